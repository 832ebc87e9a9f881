/*
 * Form screen for creating a dismantle order. It collects service area, address, technician,
 * contact name and phone, an optional service time, an audit flag and a remark, then validates
 * them in submitDismantleOrder. A valid form is packed into a DismantleOrderBean and forwarded to
 * InstalledCarInfoActivity with jumpType 1. The public fields are shared state: listener classes
 * built with this activity and onActivityResult write them, and submitDismantleOrder reads them.
 * Company id and name come from shared preferences in onPreInit. initViews must set the date range
 * before building the time picker, because the picker reads startDate and endDate when it is
 * built.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import app.resources.ResourceIds
import app.constants.PreferenceKeys
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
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
import app.installed.listeners.ContactsPermissionClickListener
import app.installed.listeners.CityPickClickListener
import app.installed.listeners.DatePickedListener
import app.installed.listeners.DismantleClickListener
import app.installed.listeners.DismantleTimeChangeListener
import app.installed.listeners.DismantleToggleListener
import app.installed.listeners.InstalledOrderDismantleCloseListener
import app.installed.listeners.NoOpDateSelectListener
import app.installed.listeners.TechnicianPickClickListener
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.DismantleOrderBean
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "DEPRECATION")
class InstalledOrderDismantleActivity : BaseActivity() {
    // 服务地区
    var areaCode: String? = null

    /**
     * These three request codes tell the picker results apart in onActivityResult; each must equal
     * the code used when its picker is launched.
     */
    val technicianRequestCode = 0x235
    val cityRequestCode = 0x234
    val contactRequestCode = 0x120
    private var defaultMode: Int = 1
    /**
     * The value 2 makes a service time mandatory and copies it into the order; with any other
     * value the time is neither checked nor sent.
     */
    var serverTimeType: Int = 1
    /**
     * Default 2; copied unchanged into the order's examine field.
     */
    var examineStatus: Int = 2
    /**
     * Stays null until a technician result arrives, and the null check in submitDismantleOrder
     * relies on that.
     */
    var technicianId: Long? = null
    /**
     * Read from preferences in onPreInit and copied into every submitted order.
     */
    var companyId: Int? = null
    private var companyName: String? = null
    var pendingText: String? = null

    // 时间选择
    var timePickerView: TimePickerView? = null

    /**
     * Both calendars start at the moment of first access and are moved to the year's first and
     * last day in initViews.
     */
    private val startDate: Calendar by lazy { Calendar.getInstance() }
    private val endDate: Calendar by lazy { Calendar.getInstance() }

    private fun bindClickListeners() {
        findViewById<ImageView>(ResourceIds.ViewIds.ivQrBack).setOnClickListener(InstalledOrderDismantleCloseListener(this))
        findViewById<RadioGroup>(ResourceIds.ViewIds.rgServiceTime).setOnCheckedChangeListener(DismantleTimeChangeListener(this))
        findViewById<CheckBox>(ResourceIds.ViewIds.checkboxIsAudit).setOnCheckedChangeListener(DismantleToggleListener(this))
        findViewById<ImageView>(ResourceIds.ViewIds.ivAddressList).setOnClickListener(ContactsPermissionClickListener(this))
        findViewById<LinearLayout>(ResourceIds.ViewIds.llGoopoo).setOnClickListener(CityPickClickListener(this))
        findViewById<LinearLayout>(ResourceIds.ViewIds.llSYDB).setOnClickListener(TechnicianPickClickListener(this))
        findViewById<TextView>(ResourceIds.ViewIds.tvNext).setOnClickListener(DismantleClickListener(this))
    }

    /**
     * The six true flags show year, month, day, hour, minute and second wheels, which match the
     * formatDate pattern. The picked date goes to DatePickedListener, and scroll changes go to a
     * listener that does nothing.
     */
    private fun initTimePicker() {
        // 服务时间选择器
        timePickerView = TimePickerBuilder(this, DatePickedListener(this))
                .setTimeSelectChangeListener(NoOpDateSelectListener.INSTANCE)
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .isDialog(true)
                .setTitleText("服务时间")
                .setTitleSize(18)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(this.resources.getColor(ResourceIds.ColorIds.colorPrimaryDark))
                .setTextColorCenter(Color.BLACK)
                .setTextColorOut(Color.BLACK)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDate(Calendar.getInstance())
                .setRangDate(startDate, endDate)//开始、结束时间
                .setContentTextSize(18)
                .build()

        // In dialog mode the picker content is stretched to full width, pinned to the bottom and
        // given a slide animation; this block is skipped when no dialog exists.
        var mDialogAllDate = timePickerView?.getDialog()
        mDialogAllDate?.let {
            val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM)

            params.leftMargin = 0
            params.rightMargin = 0
            timePickerView?.getDialogContainerLayout()!!.layoutParams = params
            val dialogWindow = it.window
            //添加动画
            dialogWindow?.setWindowAnimations(ResourceIds.StyleIds.picker_view_slide_anim);
            dialogWindow?.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * The checks run in order, and the first failing one shows its toast and stops. For example,
     * with area, address and technician set, a name given and phone "1380000000" (10 characters),
     * the length check fails with the wrong-number toast. The length check counts characters, not
     * digits.
     */
    fun submitDismantleOrder() {
        val carCity = findViewById<TextView>(ResourceIds.ViewIds.tvGoopoo).text.toString().trim()
        val carAddress = findViewById<EditText>(ResourceIds.ViewIds.edtAddress).text.toString().trim()
        val carOwnerName = findViewById<EditText>(ResourceIds.ViewIds.edtCarOwnerName).text.toString().trim()
        val carOwnerCall = findViewById<EditText>(ResourceIds.ViewIds.edtCarOwnerCall).text.toString().trim()
        val carRemark = findViewById<EditText>(ResourceIds.ViewIds.edtRemark).text.toString().trim()
        val serverTime = findViewById<TextView>(ResourceIds.ViewIds.tvTime).text.toString().trim()

        when {
            areaCode == null -> showToast("请选择服务地区")
            carAddress.isEmpty() -> showToast("请输入详细地址")
            technicianId == null -> showToast("请选择技师")
            carOwnerName.isEmpty() -> showToast("请输入联系姓名")
            carOwnerCall.isEmpty() -> showToast("请输入联系电话")
            carOwnerCall.length != 11 -> showToast("请输入正确的手机号")
            // A missing time only blocks submission when serverTimeType is 2.
            serverTimeType == 2 && serverTime.isEmpty() -> showToast("请选择服务时间")

            else -> {
                val dismantleOrder = DismantleOrderBean()
                dismantleOrder.address = carAddress
                dismantleOrder.areaCode = areaCode
                dismantleOrder.removeCause = "清货拆机"
                // The Long technician id is narrowed to Int for the order.
                dismantleOrder.technicianId = technicianId!!.toInt()
                dismantleOrder.companyId = companyId!!
                dismantleOrder.examine = examineStatus // 审核
                dismantleOrder.serverTimeType = serverTimeType // 服务时间类型
                // Name and phone are joined with a comma, so name "A" and phone 13800000000 give
                // "A,13800000000".
                dismantleOrder.contactPhone = "$carOwnerName,$carOwnerCall"
                if (serverTimeType == 2) {
                    dismantleOrder.serverTime = serverTime
                }
                if (carRemark.isNotEmpty()) {
                    dismantleOrder.remark = carRemark
                }

                val intent = Intent(this, InstalledCarInfoActivity::class.java)
                // putExtra accepts the bean, so the bean is Serializable or Parcelable. jumpType 1
                // marks this as the dismantle flow for the next screen.
                intent.putExtra("dismantleOrderBean", dismantleOrder)
                intent.putExtra("jumpType", 1)
                startActivity(intent)
            }
        }
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)

        findViewById<TextView>(ResourceIds.ViewIds.tvTitle).text = "拆机派单"
        // Calendar months are zero-based, so the range runs from 1 January to 31 December of the
        // current year.
        startDate.set(startDate.get(Calendar.YEAR), 0, 1)
        endDate.set(endDate.get(Calendar.YEAR), 11, 31)
        // Built only after the range is set, because setRangDate reads startDate and endDate at
        // build time.
        initTimePicker()
        // Loads company data before the listeners can trigger submission.
        onPreInit()
        bindClickListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so earlier selections stay unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == contactRequestCode) {
                // 取出电话的返回uri
                try {
                    // A null intent, null uri, missing row or missing column all end in the catch
                    // below, which shows one generic error toast.
                    val uri = data!!.data
                    val resolver = contentResolver
                    if (uri != null) {
                        // 创建游标
                        val cursor = resolver.query(uri, null, null, null, null)
                        try {
                        // Only the first row of the returned uri is read.
                        if (cursor != null && cursor.moveToFirst()) {
                            // 根据ContantsContract.Contents.Phones 生成常量 PhoneLookup 获取姓名
                            val contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
                            val contactPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            cursor.close()
                            // 注意手机的格式并不统一，要自己做一些处理，看看手机里面存的是什么格式
                            var telephone: String
                            // Dashes and spaces are both removed. For example, "138-0000 0000"
                            // becomes "13800000000".
                            if (contactPhone.contains("-")) {
                                telephone = contactPhone.replace("-", "").replace(" ", "")
                            } else if (contactPhone.contains(" ")) {
                                telephone = contactPhone.replace(" ", "")
                            } else {
                                telephone = contactPhone
                            }
                            findViewById<EditText>(ResourceIds.ViewIds.edtCarOwnerCall).setText(telephone)
                        } else {
                            throw Throwable("数据库游标不存在")
                        }
                        } finally {
                            // Closes the cursor on every path, including when the name or number
                            // read throws.
                            cursor?.close()
                        }
                    } else throw NullPointerException()
                } catch (e: Throwable) {
                    showToast("未知错误")
                }
            } else if (requestCode == cityRequestCode) {
                // If data is null, both values are null, so the label is cleared and areaCode
                // stays null, which keeps validation failing.
                val cityName = data?.getStringExtra("cityName")
                val cityCode = data?.getStringExtra("cityCode")
                findViewById<TextView>(ResourceIds.ViewIds.tvGoopoo).text = cityName
                areaCode = cityCode
            } else if (requestCode == technicianRequestCode) {
                // This gives -1 when the extra is absent but data exists, and null when data
                // itself is null.
                val technicianId = data?.getIntExtra("technicianId", -1)
                val technicianName = data?.getStringExtra("technicianName")
                findViewById<TextView>(ResourceIds.ViewIds.tvSYDB).text = technicianName
                // The qualified this is needed because the local technicianId shadows the field.
                this@InstalledOrderDismantleActivity.technicianId = technicianId?.toLong()
            }
        }
    }

    override fun onPreInit() {
        companyName = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getCompanyNameKey())
        // The id is kept as read, with no fallback.
        companyId = SharedPrefsHelper.getInstance().getInt(PreferenceKeys.SettingKeys.getCompanyIdKey())
        companyName?.let { findViewById<TextView>(ResourceIds.ViewIds.tvCompany).text = companyName }
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date): String {
        // For example, the 5 March 2024 at 14:07:09 formats to "2024-03-05 14:07:09".
        @SuppressLint("SimpleDateFormat") val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return dateFormat.format(date)
    }

    /**
     * The layout must contain every view id looked up in this class.
     */
    override fun getLayoutId(): Int = ResourceIds.LayoutIds.activity_installed_order_dismanle_v1_0_2
}
