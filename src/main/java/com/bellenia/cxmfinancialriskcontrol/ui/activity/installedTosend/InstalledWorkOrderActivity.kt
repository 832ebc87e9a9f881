/*
 * Collects an installation work order from a form and passes it to the next screen. initViews sets
 * the title and limits the date range to the current year. It then builds a date picker that
 * slides up from the bottom, loads the company from shared preferences, and attaches listener
 * objects that each receive this activity. Contact, city and technician choices come back through
 * onActivityResult and fill the form, areaCode and technicianId. submitOrder checks the form in a
 * fixed order, stops at the first failure with a toast, and sends a SaveOrderBean to
 * InstalledSaveCarInfoActivity.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.provider.ContactsContract
import android.view.Gravity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import app.installed.listeners.InstalledWorkOrderCloseListener
import app.installed.listeners.NoOpDateListener
import app.installed.listeners.WorkOrderCityClickListener
import app.installed.listeners.WorkOrderContactsClickListener
import app.installed.listeners.WorkOrderDatePickedListener
import app.installed.listeners.WorkOrderSubmitClickListener
import app.installed.listeners.WorkOrderTechnicianClickListener
import app.installed.listeners.WorkOrderTimeChangeListener
import app.installed.listeners.WorkOrderToggleListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils
import app.constants.PreferenceKeys
import app.resources.ResourceIds.ViewIds as ResourceIds
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.SaveOrderBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 安装工单
 */
class InstalledWorkOrderActivity : BaseActivity() {
    /**
     * onActivityResult tells the three picker results apart only by these request codes, so they
     * must stay distinct.
     */
    val cityRequestCode = 564
    val technicianRequestCode = 565
    /**
     * Copied unchanged into the bean at submit time. It is public, so code outside the class can
     * change it.
     */
    var examine = 2 //审核、不审核的标记
    private var serverTimeTypeDefault = 1 //默认的服务时间类型
    /**
     * A value of 2 makes submitOrder require the tvTime text and send it as serverTime. Any other
     * value skips both.
     */
    var serverTimeType = 1 //服务时间类型

    /**
     * Stays null until a city result arrives, and submitOrder refuses to continue while it is
     * null.
     */
    var areaCode: String? = null //地区码
    /**
     * Holds the Int extra widened to Long. It stays null until a technician result arrives.
     */
    private var technicianId: Long? = null //技师ID
    private var companyName: String? = null
    /**
     * Read in onPreInit. submitOrder dereferences it with !!, so a null here makes the submit
     * throw.
     */
    private var companyId: Int? = null
    /**
     * Both range bounds are filled in initViews before initTimePicker, because setRangDate reads
     * them when the picker is built.
     */
    private val startDate: Calendar by lazy {
        Calendar.getInstance()
    }
    private val endDate: Calendar by lazy {
        Calendar.getInstance()
    }
    private var pendingText: String? = null
    var picker: TimePickerView? = null
    val contactRequestCode = 288



    override fun getLayoutId(): Int {
        return R.layout.activity_quick_order


    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        val tvTitle = findViewById<TextView>(ResourceIds.tvTitle)
        tvTitle.text = "安装派单"

        // Calendar months are zero-based, so 0 is January and 11 is December. The range therefore
        // runs from January 1 to December 31 of the current year. Only the date fields are set, so
        // both ends keep the current time of day.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        startDate.set(year, 0, 1)
        endDate.set(year, 11, 31)

        initTimePicker()

        // Loading the company before binding listeners means the company text is already filled in
        // when the form becomes interactive.
        onPreInit()
        bindListeners()

    }

    private fun bindListeners() {
        findViewById<ImageView>(ResourceIds.ivQrBack).setOnClickListener(InstalledWorkOrderCloseListener(this))
        findViewById<RadioGroup>(ResourceIds.rgServiceTime)
            .setOnCheckedChangeListener(WorkOrderTimeChangeListener(this))
        findViewById<CheckBox>(ResourceIds.checkboxIsAudit)
            .setOnCheckedChangeListener(WorkOrderToggleListener(this))
        findViewById<ImageView>(ResourceIds.ivAddressList).setOnClickListener(WorkOrderContactsClickListener(this))
        findViewById<LinearLayout>(ResourceIds.llGoopoo).setOnClickListener(WorkOrderCityClickListener(this))
        findViewById<LinearLayout>(ResourceIds.llSYDB).setOnClickListener(WorkOrderTechnicianClickListener(this))
        findViewById<TextView>(ResourceIds.tvNext).setOnClickListener(WorkOrderSubmitClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as the user backing out of a picker, leaves every
        // field as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == contactRequestCode) {
                var cursor: Cursor? = null
                try {
                    // A null intent or URI, or a failed query, ends in the catch block, which
                    // shows 未知错误. The phone field is then left unchanged.
                    val contactData = data!!.data
                    // 得到ContentResolver对象
                    val cr = contentResolver
                    // A null projection returns every column of the chosen contact row.
                    cursor = cr.query(contactData!!, null, null, null, null)
                    // 游标移动到第一项
                    if (cursor == null || !cursor.moveToFirst()) {
                        throw Throwable("数据库游标不存在")
                    }
                    // 取得联系人名字
                    val nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                    val name = cursor.getString(nameFieldColumnIndex)
                    var phone: String
                    // 取得电话号码
                    val numberFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    phone = cursor.getString(numberFieldColumnIndex)
                    // The cursor is closed here on success. The catch block closes it for failures
                    // that happen earlier.
                    cursor.close()
                    // Hyphens and spaces are both removed. For example,
                    // 138-0013-8000 becomes 13800138000, which is the 11 characters submitOrder
                    // requires.
                    if (phone.contains("-")) {
                        phone = phone.replace("-", "")
                    }
                    if (phone.contains(" ")) {
                        phone = phone.replace(" ", "")
                    }
                    val edtCarOwnerCall = findViewById<EditText>(ResourceIds.edtCarOwnerCall)
                    edtCarOwnerCall.setText(phone)
                } catch (e: Throwable) {
                    cursor?.close()
                    showToast("未知错误")
                    return
                }
            } else if (requestCode == cityRequestCode) {
                // If data is null, both values are null, which clears areaCode so that submitOrder
                // asks for a city again.
                val cityName = data?.getStringExtra("cityName")
                val areaCode = data?.getStringExtra("cityCode")
                val tvGoopoo = findViewById<TextView>(ResourceIds.tvGoopoo)
                tvGoopoo.text = cityName
                // The local areaCode shadows the field, so the qualified this is needed to write
                // the field.
                this@InstalledWorkOrderActivity.areaCode = areaCode
            } else if (requestCode == technicianRequestCode) {
                // A missing extra yields -1. A null intent yields null, which leaves technicianId
                // null.
                val technicianId = data?.getIntExtra("technicianId", -1)
                val technicianName = data?.getStringExtra("technicianName")
                val tvSYDB = findViewById<TextView>(ResourceIds.tvSYDB)
                tvSYDB.text = technicianName
                this@InstalledWorkOrderActivity.technicianId = technicianId?.toLong()
            }
        }
    }

    override fun onPreInit() {
        companyName = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getCompanyNameKey())
        companyId = SharedPrefsHelper.getInstance().getInt(PreferenceKeys.SettingKeys.getCompanyIdKey())
        // The company view is updated only when a name is stored; otherwise it keeps its layout
        // text.
        if (companyName != null){
            val tvCompany = findViewById<TextView>(ResourceIds.tvCompany)
            tvCompany.text = companyName
        }
    }



    /**
     * 时间选择器
     */
    private fun initTimePicker() {
        // The six flags turn on the year, month, day, hour, minute and second columns. The picker
        // opens on the current moment, limited to startDate and endDate.
        picker = TimePickerBuilder(
            this@InstalledWorkOrderActivity,
            WorkOrderDatePickedListener(this)
        )
            .setTimeSelectChangeListener(NoOpDateListener.instance)
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .isDialog(true)
            .setTitleText("服务时间")
            .setTitleSize(18)
            .setTitleColor(Color.BLACK)
            .setSubmitColor(Color.BLACK)
            .setCancelColor(resources.getColor(R.color.light_blue_700))
            .setBgColor(Color.WHITE)
            .setTextColorOut(Color.BLACK)
            .setCancelText("取消")
            .setSubmitText("确定")
            .setDate(Calendar.getInstance())
            .setRangDate(startDate, endDate)
            .setContentTextSize(18)
            .build()
        val dialog: Dialog? = picker?.getDialog()

        // In dialog mode, the container is stretched to full width with no side margins and
        // anchored at the bottom. The window gets bottom gravity and a slide animation, so the
        // picker appears as a bottom sheet.
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            picker?.getDialogContainerLayout()!!.layoutParams = params
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            }
        }
    }

    /**
     * Formats with a 24-hour clock and seconds, so 9:05 PM gives 21:05:00 in the time part. Each
     * call creates a new formatter, which uses the default locale and time zone.
     */
    fun formatDate(date: Date): String {
        @SuppressLint("SimpleDateFormat") val sdf =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        //        日期转字符串
        return sdf.format(date)
    }



    /**
     * 提交工单
     */
    fun submitOrder() {
        val tvGoopoo = findViewById<TextView>(ResourceIds.tvGoopoo)
        val cityName = tvGoopoo.text.toString()
        cityName.trim()
        val edtAddress = findViewById<EditText>(ResourceIds.edtAddress)
        val address = edtAddress.text.toString().trim()
        val edtCarOwnerName = findViewById<EditText>(ResourceIds.edtCarOwnerName)
        val carOwnerName = edtCarOwnerName.text.toString().trim()
        val edtCarOwnerCall = findViewById<EditText>(ResourceIds.edtCarOwnerCall)
        val carOwnerCall = edtCarOwnerCall.text.toString().trim()
        val edtRemark = findViewById<EditText>(ResourceIds.edtRemark)
        val remark = edtRemark.text.toString().trim()
        val tvTime = findViewById<TextView>(ResourceIds.tvTime)
        val serverTime = tvTime.text.trim().toString()
        // Checks run in this order, and only the first failing one shows its toast.
        if (areaCode == null) {
            showToast("请选择服务地区")
            return
        }
        if (address.isEmpty()) {
            showToast("请输入详细地址")
            return
        }
        if (technicianId == null) {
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
        // The trimmed text must be exactly 11 characters long. For example, 13800138000 passes and
        // 1380013800 does not.
        if (carOwnerCall.length != 11) {
            showToast("请输入正确的手机号")
            return
        }
        // Under any other serverTimeType, an empty time is accepted.
        if (serverTimeType == 2 && serverTime.isEmpty()) {
            showToast("请选择服务时间")
            return
        }
        val bean = SaveOrderBean()
        bean.address = address
        bean.areaCode = areaCode
        // The earlier null check ensures technicianId is non-null here. toInt narrows the Long
        // back to the Int the bean takes.
        bean.technicianId =  technicianId!!.toInt()
        bean.companyId =companyId!!
        bean.examine = examine
        bean.serverTimeType = serverTimeType
        // Name and phone are packed into one field, joined by a comma. For example, contact A with
        // 13800138000 gives A,13800138000.
        bean.contactPhone = "$carOwnerName,$carOwnerCall"
        if (serverTimeType == 2) {
            bean.serverTime = serverTime
        }
        // An empty remark leaves the bean's remark unset instead of sending an empty string.
        if (remark.isNotEmpty()) {
            bean.remark = remark
        }
        //跳转到保存车辆信息界面
        val intent = Intent(this, InstalledSaveCarInfoActivity::class.java)
        // The next screen must read the bean under this exact key.
        intent.putExtra("saverOrderBean", bean)
        startActivity(intent)
    }


}
