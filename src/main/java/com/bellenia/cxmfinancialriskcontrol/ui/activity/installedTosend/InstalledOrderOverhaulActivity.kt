/*
 * Collects the details of an overhaul dispatch order on one screen and hands them to
 * InstalledCarInfoActivity as a DismantleOrderBean. initViews limits the date picker to the
 * current year, builds it, loads the company name and id from shared preferences through
 * onPreInit, and attaches listener objects that each receive this activity. The listeners, and the
 * contact, city and technician screens through onActivityResult, feed state back into public
 * fields such as serverTimeType, examineFlag, faultType, areaCode and technicianId. submitOrder
 * checks those fields and the text inputs in a fixed order, and it builds the bean and starts the
 * next screen only when every check passes.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import com.bellenia.cxmfinancialriskcontrol.R
import app.constants.PreferenceKeys

import app.installed.listeners.ContactPermissionClickListener
import app.installed.listeners.NoOpDateSelectListener2
import app.installed.listeners.OpenCityClickListener
import app.installed.listeners.OpenTechnicianClickListener
import app.installed.listeners.OverhaulCheckedListener
import app.installed.listeners.OverhaulClickListener
import app.installed.listeners.OverhaulDialogClickListener
import app.installed.listeners.OverhaulFinishClickListener
import app.installed.listeners.OverhaulReasonListener
import app.installed.listeners.OverhaulSwitchListener
import app.installed.listeners.TimeSelectListener

import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.DismantleOrderBean
import com.bellenia.cxmfinancialriskcontrol.widget.OverhaulWhyDialog

import com.bigkoo.pickerview.builder.TimePickerBuilder

import com.bigkoo.pickerview.view.TimePickerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 创建订单-->检修
 */
class InstalledOrderOverhaulActivity : BaseActivity() {

    /**
     * Created on first access, which happens in bindClickListeners, so the dialog is built during
     * initViews and not when the activity is constructed.
     */
    val mWhyDialog by lazy { OverhaulWhyDialog(this) }
    /**
     * Each bound is a separate Calendar instance, so moving the start of the range never shifts
     * the end.
     */
    private val startDate by lazy { Calendar.getInstance() }
    private val endDate by lazy { Calendar.getInstance() }

    var companyName: String? = null

    /**
     * Read from shared preferences in onPreInit, and submitOrder copies it into the bean with a
     * non-null assertion.
     */
    var companyId: Int? = null

    /**
     * Nullable because it is only assigned in initTimePicker, after the activity has been
     * constructed.
     */
    var timePicker: TimePickerView? = null

    /**
     * Null until the technician screen returns a result, and submitOrder will not continue while
     * it is null. The result arrives as an Int, is stored as a Long and is converted back to Int
     * for the bean.
     */
    var technicianId: Long? = null

    var timeText: String? = null

    /**
     * Set from the cityCode extra that the city screen returns, and a null value blocks
     * submission.
     */
    var areaCode: String? = null

    /**
     * onActivityResult compares requestCode against these three values to pick a branch, so the
     * values must stay distinct.
     */
    val technicianRequestCode = 0x235

    val cityRequestCode = 0x234

    val contactRequestCode = 0x120


    var serviceMode: Int = 1    //服务方式

    /**
     * A value of 2 makes submitOrder require a service time and copy it into the bean. Any other
     * value leaves serverTime unset.
     */
    var serverTimeType: Int = 1 //服务时间类型

    /**
     * Copied unchanged into the bean's examine field.
     */
    var examineFlag: Int = 2

    var faultTypeLabel: String = "请选择故障类型"  //故障名称

    /**
     * -1 means no fault type has been chosen yet, and submitOrder stops on it. The bean stores it
     * as a string.
     */
    var faultType: Int = -1  //故障类型

    override fun getLayoutId(): Int {
        return R.layout.layout_installed_order_overhaul
    }


    /**
     * Each listener is given this activity, so its handler can reach the activity's fields and
     * methods. Touching mWhyDialog here also forces the lazy dialog to be created.
     */
    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.ivQrBack).setOnClickListener(OverhaulFinishClickListener(this))
        findViewById<RadioGroup>(R.id.rgServiceTime).setOnCheckedChangeListener(OverhaulCheckedListener(this))
        findViewById<CheckBox>(R.id.checkboxIsAudit).setOnCheckedChangeListener(OverhaulSwitchListener(this))
        findViewById<TextView>(R.id.tvServerType).setOnClickListener(OverhaulDialogClickListener(this))
        mWhyDialog.setOnClickListener(OverhaulReasonListener(this))
        findViewById<ImageView>(R.id.ivAddressList).setOnClickListener(ContactPermissionClickListener(this))
        findViewById<LinearLayout>(R.id.llGoopoo).setOnClickListener(OpenCityClickListener(this))
        findViewById<LinearLayout>(R.id.llSYDB).setOnClickListener(OpenTechnicianClickListener(this))
        findViewById<TextView>(R.id.tvNext).setOnClickListener(OverhaulClickListener(this))
    }



    /**
     * 初始化时间选择器
     */
    private fun initTimePicker() {
        // All six booleans are true, so every wheel field is shown. The initial date is now, which
        // falls inside the current year's range.
        timePicker = TimePickerBuilder(this, TimeSelectListener(this)).setTimeSelectChangeListener(NoOpDateSelectListener2.instance)
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .isDialog(true).setTitleText("服务时间").setTitleSize(18).setTitleColor(-0x1000000)
            .setSubmitColor(-0x1000000).setTitleBgColor(resources.getColor(R.color.Border_color))
            .setCancelColor(-0x1000000).setTextColorCenter(-0x1000000).setCancelText("取消").setSubmitText("确定").setDate(Calendar.getInstance()).setRangDate(startDate, endDate).setContentTextSize(18).build()
        // isDialog(true) makes the picker run inside its own dialog, and the block below moves
        // that dialog to the bottom of the screen.
        val mDialog = timePicker?.getDialog()
        if (mDialog != null) {
            // The content spans the full width and sits at the bottom with zero side margins, so
            // the picker appears as a bottom sheet.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            timePicker?.getDialogContainerLayout()!!.layoutParams = params
            // Both the window and its content are anchored to the bottom edge, and the window
            // slides in with PickerDialogAnim.
            val window = mDialog.window
            if (window != null) {

                window.setWindowAnimations(R.style.PickerDialogAnim)
                window.setGravity(Gravity.BOTTOM)
            }
        }

    }

    /**
     * 校验输入并跳转到车辆信息页
     */
    fun submitOrder() {
        // Every input is read and trimmed before validation, so an entry of only spaces counts as
        // empty.
        val tvGoopoo = findViewById<TextView>(R.id.tvGoopoo)
        val serverCity: String = tvGoopoo.text.toString().trim()

        val edtAddress = findViewById<EditText>(R.id.edtAddress)
        val address: String = edtAddress.text.toString().trim()

        val edtName = findViewById<EditText>(R.id.edtCarOwnerName)
        val carOwnerName: String = edtName.text.toString().trim()

        val edtPhone = findViewById<EditText>(R.id.edtCarOwnerCall)
        val carOwnerCall: String = edtPhone.text.toString().trim()

        val edtRemark = findViewById<EditText>(R.id.edtRemark)
        val remark: String = edtRemark.text.toString().trim()

        val tvTime = findViewById<TextView>(R.id.tvTime)
        val serverTime: String = tvTime.text.toString().trim()

        // The checks run in this order, and the first one that fails shows its toast and returns.
        // For example, with an area chosen but the address and phone both blank, only 请输入详细地址 is
        // shown.
        if (this.areaCode == null) {
            showToast("请选择服务地区")
            return
        }
        if (address.isEmpty()) {
            showToast("请输入详细地址")
            return
        }
        if (this.technicianId == null) {
            showToast("请选择技师")
            return
        }
        if (carOwnerName.isEmpty()) {
            showToast("请输入联系姓名")
            return
        }
        if (carOwnerCall.isEmpty()) {
            showToast("请输入联系电话")
            return
        }
        // Only the length is checked after trimming. "138 0000 0000" is 13 characters long and
        // fails, while any 11 characters pass.
        if (carOwnerCall.length != 11) {
            showToast("请输入正确的手机号")
            return
        }
        if (this.faultType == -1) {
            showToast("请选择故障类型")
            return
        }
        // A service time is required only when serverTimeType is 2.
        if (serverTimeType == 2 && serverTime.isEmpty()) {
            showToast("请选择服务时间")
            return
        }

        val orderInfo: DismantleOrderBean = DismantleOrderBean()
        orderInfo.address = address
        orderInfo.areaCode = this.areaCode
        orderInfo.technicianId = this.technicianId!!.toInt()
        orderInfo.companyId = this.companyId!!
        orderInfo.examine = this.examineFlag
        orderInfo.serverTimeType = this.serverTimeType
        // Name and phone are joined with a comma into one field, so name "A" with phone
        // "13800000000" becomes "A,13800000000".
        orderInfo.contactPhone = "$carOwnerName,$carOwnerCall"
        orderInfo.faultType = this.faultType.toString()

        // The optional fields are set only when they have a value, so otherwise the bean keeps its
        // own defaults.
        if (serverTimeType == 2) {
            orderInfo.serverTime = serverTime
        }
        if (remark.isNotEmpty()) {
            orderInfo.remark = remark
        }

        val intent = Intent(this, InstalledCarInfoActivity::class.java)
        // To go through this putExtra overload, DismantleOrderBean must be Serializable or
        // Parcelable.
        intent.putExtra("dismantleOrderBean", orderInfo)
        intent.putExtra("jumpType", 2)
        startActivity(intent)
    }

    /**
     * 选择联系人、地区和技师的回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result code, such as when the user backs out, leaves every field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == contactRequestCode) {
                //处理查询的结果
                try {
                    // Any failure in this branch, whether null data, a missing row or a missing
                    // column, falls into the catch below, shows one generic toast and leaves the
                    // phone field untouched.
                    val uri: Uri? = data!!.data
                    val resolver = contentResolver
                    val cursor = resolver.query(uri!!, null, null, null, null)
                    if (cursor == null || !cursor.moveToFirst()) {
                        cursor?.close()
                        throw Throwable("数据库游标不存在")
                    } else {
                        // The try/finally closes the cursor even if reading a column throws, and
                        // its value is the phone number.
                        var call = try {
                            val name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
                            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        } finally {
                            cursor.close()
                        }
                        // Both kinds of separator are removed. For example, "138 0000-0000"
                        // becomes "13800000000".
                        if (call.contains("-")) {
                            call = call.replace("-", "")
                        }
                        if (call.contains(" ")) {
                            call = call.replace(" ", "")
                        }

                        val edtPhone = findViewById<EditText>(R.id.edtCarOwnerCall)
                        edtPhone.setText(call)
                    }
                } catch (e: Throwable) {
                    showToast("未知错误")
                }
            } else if(requestCode == cityRequestCode){//获取地区信息
                // If data is null, both values are null, so the label shows empty text and
                // areaCode becomes null, which submitOrder then rejects.
                val cityName = data?.getStringExtra("cityName")//城市名称
                val cityCode = data?.getStringExtra("cityCode")//城市code
                val tvGoopoo = findViewById<TextView>(R.id.tvGoopoo)
                tvGoopoo.text = cityName
                this.areaCode = cityCode
            }else if(requestCode == technicianRequestCode){//获取技师信息
                // getIntExtra falls back to -1 when the key is absent. If data is null, the safe
                // call yields null and technicianId becomes null.
                val teId = data?.getIntExtra("technicianId", -1)//技师id
                val technicianName = data?.getStringExtra("technicianName")//技师名称
                val tvSYDB = findViewById<TextView>(R.id.tvSYDB)
                tvSYDB.text = technicianName
                this.technicianId = teId?.toLong()
            }
        }
    }

    override fun onPreInit() {
        // The company name is shown only when preferences hold one, while the id is stored as it
        // is returned.
        this.companyName = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getCompanyNameKey())
        this.companyId = SharedPrefsHelper.getInstance().getInt(PreferenceKeys.SettingKeys.getCompanyIdKey())
        if (this.companyName != null) {
            val tvCompany = findViewById<TextView>(R.id.tvCompany)
            tvCompany.text = this.companyName
        }
    }

    /**
     * 初始化界面
     */
    override fun initViews() {

        //手动适配
        ScreenWidthAdapter.adaptWidth(this, application)
        //设置状态栏透明
        StatusBarUtils.setImmersive(this)

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "检修派单"

        // Calendar months are zero-based, so 0 is January and 11 is December. set(year, month,
        // day) keeps the current time of day, so the picker range runs from January 1 to
        // December 31 of the current year at the time the screen opened. Both dates are set
        // before initTimePicker, which passes them to setRange.
        this.startDate.set(this.startDate.get(Calendar.YEAR), 0, 1)
        this.endDate.set(this.endDate.get(Calendar.YEAR), 11, 31)
        // The picker is built after the range dates are set, the company details are loaded next,
        // and listeners are attached last, once the dialog and picker exist.
        this.initTimePicker()
        this.onPreInit()

        //初始化点击事件
        this.bindClickListeners()
    }
    /**
     * 格式化日期
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(time: Date): String {
        // A new formatter is created on every call, so no instance is shared. The pattern gives
        // year-month-day followed by 24-hour time with seconds, in the device's default time zone.
        val currentTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time)
        return currentTime
    }


}
