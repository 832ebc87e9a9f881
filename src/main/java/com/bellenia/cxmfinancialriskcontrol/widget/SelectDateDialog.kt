/*
 * Shows a centered dialog with two rows, one for the start and one for the end of a range, and
 * each row opens its own time picker that slides up from the bottom. init builds both pickers once
 * and limits them to the same range from the startDate and endDate calendars. Submitting a picker
 * writes the chosen date as text into startTime or endTime. Confirm passes both strings on and
 * closes, and cancel only closes. Nothing clears startTime or endTime, so a later show and confirm
 * on the same instance reports the earlier choices.
 */
package com.bellenia.cxmfinancialriskcontrol.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import app.platform.DensityUtil

/**
 * Date range dialog. The pickers keep the start and end times; confirm reports "start,end" to
 * onClickListener, which is read at call time, so it may be set after construction.
 */
class SelectDateDialog(context: Context) {
    var context: Context
    /**
     * Created lazily on first access, which is the set call in init. It ends up as 2000-01-01 with
     * the time of day at which it was created, and it is the lower bound of both pickers.
     */
    private val startDate by lazy { Calendar.getInstance() }
    /**
     * The upper bound of both pickers. init sets it to 2020-12-31 and keeps the time of day at
     * which it was created.
     */
    private val endDate by lazy { Calendar.getInstance() }

    private val dialog: Dialog

    private val view: View

    private var pvStartTime: TimePickerView? = null
    private var pvEndTime: TimePickerView? = null
    private var pvOptions: OptionsPickerView<*>? = null
    private val densityUtil by lazy { DensityUtil() }
    /**
     * Stays empty until the start picker is submitted, then holds getTime's text for the chosen
     * date; endTime works the same way for the end picker.
     */
    private var startTime = ""
    private var endTime = ""

    interface OnClickListener {
        fun onClick(time: String)
    }

    var onClickListener: OnClickListener? = null

    init {
        this.context = context
        dialog = Dialog(context, R.style.MyDialog)
        view = View.inflate(context, R.layout.dialog_select_date, null)
        dialog.setContentView(view)
        // The inflated view has no layout params until setContentView attaches it, so this read
        // must come after that call. The width and height are then replaced so the dialog wraps
        // its content.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = layoutParams
        // Outside taps do not close the dialog, but the back key still does because cancelable
        // keeps its default.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setGravity(Gravity.CENTER)
        // Calendar months are zero-based, so (2000, 0, 1) is 1 January 2000 and (2020, 11, 31) is
        // 31 December 2020. Both must be set before the picker builders below read them as their
        // range.
        startDate[2000, 0] = 1
        endDate[2020, 11] = 31
        initStartTimePicker("开始日期")
        initEndTimePicker("结束日期")
        // Each row shows its picker's own dialog. The null-safe calls do nothing if a picker or
        // its dialog is missing.
        view.findViewById<LinearLayout>(R.id.llStartTime).setOnClickListener(View.OnClickListener {
            pvStartTime?.getDialog()?.show()
        })
        view.findViewById<LinearLayout>(R.id.llEndTime).setOnClickListener(View.OnClickListener {
            pvEndTime?.getDialog()?.show()
        })
        view.findViewById<TextView>(R.id.tvAffirm).setOnClickListener(View.OnClickListener {
            // Either part is empty while its picker has not been used.
            onClickListener?.onClick("$startTime,$endTime")
            dismiss()
        })
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener(View.OnClickListener {
            dismiss()
        })
    }

    /**
     * 格式化时间
     */
    @SuppressLint("SimpleDateFormat")
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Creates a new formatter on each call and gives text such as 2019-03-05 14:07:09, with a
        // 24-hour hour field and zero-padded parts.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }

    private fun initEndTimePicker(title: String) { //时间选择器
        // Only a submit stores the date into endTime, since the change listener is empty and
        // scrolling alone changes nothing. The picker opens on the current moment, all six setType
        // flags are true, and the range comes from startDate and endDate.
        pvEndTime = TimePickerBuilder(context) { date, _ -> endTime = getTime(date) }
            .setTimeSelectChangeListener { }
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .isDialog(true)
            .setTitleText(title)
            .setTitleSize(18)
            .setTitleColor(Color.BLACK)
            .setCancelColor(Color.BLACK)
            .setSubmitColor(context.resources.getColor(R.color.theme_blue))
            .setTextColorCenter(Color.BLACK)
            .setTextColorOut(Color.BLACK)
            .setCancelText("取消")
            .setSubmitText("确定")
            .setDate(Calendar.getInstance())
            .setRangDate(startDate, endDate)
            .setContentTextSize(18)
            .build()
        // Restyles the picker's dialog as a full-width bottom sheet. Its container fills the width
        // with no side margins and sits at the bottom, and the window slides in. The !! throws if
        // the container layout is null.
        val dialog = pvEndTime?.getDialog()
        if (null != dialog) {
            val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            pvEndTime?.getDialogContainerLayout()!!.layoutParams = params
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            }
        }
    }

    private fun initStartTimePicker(title: String) { //时间选择器
        // Same setup as the end picker, except that a submit writes into startTime.
        pvStartTime = TimePickerBuilder(context) { date, _ -> startTime = getTime(date) }.setTimeSelectChangeListener { }
                .setType(booleanArrayOf(true, true, true, true, true, true)).isDialog(true).setTitleText(title).setTitleSize(18)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(context.resources.getColor(R.color.theme_blue))
                .setTextColorCenter(Color.BLACK)
                .setTextColorOut(Color.BLACK)
                .setCancelText("取消").setSubmitText("确定").setDate(Calendar.getInstance()).setRangDate(startDate, endDate).setContentTextSize(18).build()
        // Same bottom-sheet restyling as in initEndTimePicker.
        val dialog = pvStartTime?.getDialog()
        if (null != dialog) {
            val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            pvStartTime?.getDialogContainerLayout()!!.layoutParams = params
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            }
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
    }

}
