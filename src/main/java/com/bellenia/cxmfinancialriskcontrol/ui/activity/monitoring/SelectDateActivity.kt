/*
 * Lets the user pick a date range and a date mode: two bottom-sheet pickers choose the start and
 * end days, and a radio group sets either isToday or a numeric dateType. Both pickers are limited
 * to the current calendar year. initViews sets that range first, then builds both pickers, wires
 * the views to listener objects that each receive this activity, and finally checks the today
 * button. The state fields are public, so those listener objects can reach them, and formatDate
 * renders a Date as yyyy-MM-dd.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring

import com.bellenia.cxmfinancialriskcontrol.R
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.Event
import com.bellenia.cxmfinancialriskcontrol.bean.EventSelectDateBean
import com.bigkoo.pickerview.builder.TimePickerBuilder
import app.listeners2.SelectDatePickerClickListener
import app.listeners2.SelectDateEndClickListener
import app.listeners2.SelectDateConfirmListener
import app.listeners2.StartTimePickedListener
import app.listeners2.NoOpDatePickListener
import app.listeners2.SelectEndDateListener
import app.listeners2.EmptyDateListener
import app.listeners2.SelectDateCloseListener
import com.bigkoo.pickerview.view.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.activity_select_date.*

class SelectDateActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener {
    // Created on first access. initViews moves it to 1 January of the current year before either
    // picker is built, and both pickers take it as the lower bound of their range.
    private val startDate: Calendar by lazy {
        Calendar.getInstance()
    }
    // Upper bound shared by both pickers, set to 31 December of the current year in initViews.
    private val endDate: Calendar by lazy {
        Calendar.getInstance()
    }
    var startPicker: TimePickerView? = null
    var endPicker: TimePickerView? = null
    // Holds 1, 2 or 3 from rbDateType1, rbDateType2 or rbDateType3. Checking rbToday leaves it
    // unchanged, so it keeps its last value, which starts at 1.
    var dateType = 1
    var startTime = ""
    var endTime = ""
    var isToday = false
    var dateBean: EventSelectDateBean = EventSelectDateBean()
    // Event carrying the selection bean, created with the code 288.
    var event =
        Event<EventSelectDateBean>(288)

    // Builds the end-date picker with the same year-long range, styling and wheels (year, month
    // and day only) as the start picker. Only the title and listeners differ, and a confirmed pick
    // goes to SelectEndDateListener, which is given this activity. Today is preselected.
    private fun initEndDatePicker() {

        //结束日期选择
        endPicker = TimePickerBuilder(this, SelectEndDateListener(this))
            .setTimeSelectChangeListener(EmptyDateListener.INSTANCE)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setTitleText("结束时间")
            .setTitleSize(18)
            .setTitleColor(Color.BLACK)
            .setCancelColor(Color.BLACK)
            .setSubmitColor(resources.getColor(R.color.theme_blue))
            .setTextColorCenter(Color.BLACK)
            .setTextColorOut(Color.BLACK)
            .setCancelText("取消")
            .setSubmitText("确定")
            .setDate(Calendar.getInstance())
            .setRangDate(startDate, endDate)
            .setContentTextSize(18)
            .build()


        // Turns the dialog into a bottom sheet: the content container fills the width with no side
        // margins and sits at the bottom, and the window slides in at bottom gravity. This runs
        // only when the picker returns a dialog.
        endPicker?.getDialog()?.run {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            endPicker?.getDialogContainerLayout()!!.run {
                layoutParams = params
            }
            window?.run {
                setWindowAnimations(R.style.picker_view_slide_anim)
                setGravity(Gravity.BOTTOM)
            }
        }
    }

    // The radio group reports to onCheckedChanged, and each click handler is a separate object
    // holding this activity.
    private fun initListeners() {
        rg.setOnCheckedChangeListener(this)
        ivQrBack.setOnClickListener(SelectDateCloseListener(this))
        tvStartTime.setOnClickListener(
            SelectDatePickerClickListener(this)
        )
        tvEndTime.setOnClickListener(
            SelectDateEndClickListener(this)
        )
        tvConfirm.setOnClickListener(
            SelectDateConfirmListener(
                this
            )
        )
    }

    // Builds the start-date picker, showing only the year, month and day wheels, limited to
    // startDate through endDate, with today preselected. A confirmed pick goes to
    // StartTimePickedListener, which is given this activity.
    private fun initStartDatePicker() {
        //开始日期选择
        startPicker = TimePickerBuilder(this, StartTimePickedListener(this))
            .setTimeSelectChangeListener(NoOpDatePickListener.INSTANCE)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setTitleText("开始时间")
            .setTitleSize(18)
            .setTitleColor(Color.BLACK)
            .setCancelColor(Color.BLACK)
            .setSubmitColor(resources.getColor(R.color.theme_blue))
            .setTextColorCenter(Color.BLACK)
            .setTextColorOut(Color.BLACK)
            .setCancelText("取消")
            .setSubmitText("确定")
            .setDate(Calendar.getInstance())
            .setRangDate(startDate, endDate)
            .setContentTextSize(18)
            .build()

        startPicker?.getDialog()?.run {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            startPicker?.getDialogContainerLayout()!!.run {
                layoutParams = params
            }
            window?.run {
                setWindowAnimations(R.style.picker_view_slide_anim)
                setGravity(Gravity.BOTTOM)
            }
        }
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, this.application)
        StatusBarUtils.setImmersive(this)
        tvTitle.text = "选择时间"
        // Calendar months are zero-based, so 0 is January and 11 is December. The range runs from
        // 1 January to 31 December of the current year, keeping the current time of day.
        startDate.set(startDate.get(Calendar.YEAR), 0, 1)
        endDate.set(endDate.get(Calendar.YEAR), 11, 31)
        // The range calendars must be set before this point, since both builders are handed
        // startDate and endDate.
        initStartDatePicker()
        initEndDatePicker()
        onPreInit()
        initListeners()
        // Checked after initListeners so that onCheckedChanged runs and sets isToday to true,
        // while dateType keeps 1.
        rbToday.isChecked = true
    }

    // Empty here, although initViews calls it between building the pickers and wiring the
    // listeners.
    override fun onPreInit() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_select_date
    }

    // Only the today button sets isToday without touching dateType. For example, checking
    // rbDateType3 and then rbToday leaves isToday true and dateType 3. Any other id changes
    // nothing.
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rbToday -> {
                isToday = true
            }
            R.id.rbDateType3 -> {
                isToday = false
                dateType = 3
            }
            R.id.rbDateType1 -> {
                isToday = false
                dateType = 1
            }
            R.id.rbDateType2 -> {
                isToday = false
                dateType = 2
            }
        }
    }

    // Makes a new formatter on each call, using the default locale and time zone. Month and day
    // are zero-padded, so the fifth day of the third month gives yyyy-03-05.
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }
}
