/*
 * Lets the user choose how a GPS device reports its position back, in one of four modes: interval
 * or chase with a minute slider, a routine time, weekdays plus a time, or up to four fixed times.
 * initViews builds the time picker, binds every listener and then calls onPreInit, which reads the
 * BackIntervalBean extra, fills the widgets with the saved values and sets mode. Afterwards
 * onClick switches mode and the visible panels, onTimeSelect writes a picked time into the view
 * chosen by timeTarget, and onCheckedChanged keeps selectedWeekDays in step with the weekday
 * boxes. The three send methods post settings through RiskControlApi, and the Back key returns
 * isSet to the caller.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import app.api.RiskControlApi
import com.bellenia.cxmfinancialriskcontrol.R
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import app.listeners2.GPSBackSetCallback
import app.listeners2.GPSBackSetFallbackCallback
import app.listeners2.GPSBackSetResultCallback
import app.listeners2.GpsBackSetClickListener
import app.listeners2.GPSBackSetSaveClick
import app.listeners2.GPSBackSetOption0Click
import app.listeners2.GPSBackSetOption1Click
import app.listeners2.GPSBackSetOption2Click
import app.listeners2.GPSBackSetOption4Click
import app.listeners2.GPSBackSetOption5Click
import app.listeners2.GPSBackSetOption6Click
import app.listeners2.GPSBackSetOption3Click
import app.listeners2.GPSBackSetSeekListener
import app.listeners2.GPSBackSetPickerInterceptor
import app.listeners2.TimeFormatter
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.BackIntervalBean
import com.bellenia.cxmfinancialriskcontrol.bean.ChaseBean
import com.bellenia.cxmfinancialriskcontrol.bean.WeekBean
import com.bellenia.cxmfinancialriskcontrol.widget.TimePickerDialog
import com.bellenia.cxmfinancialriskcontrol.widget.WeekDialog
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import org.jaaksi.pickerview.picker.TimePicker
import org.jaaksi.pickerview.widget.DefaultCenterDecoration

/**
 * The activity is its own listener for the four mode buttons, the time picker's result and the
 * seven weekday checkboxes. Every other view gets a listener object from app.listeners2, each
 * built with this activity.
 */
class GPSBackSetActivity : BaseActivity(), View.OnClickListener, TimePicker.OnTimeSelectListener,
    CompoundButton.OnCheckedChangeListener {

    var enabled: Boolean = false
    var isSet: Boolean = false
    @JvmField var deviceId = -1
    /**
     * Ends up holding data.model. Its values 1 to 4 choose which saved value onPreInit shows and
     * which mode button starts selected.
     */
    private var model = 0
    /**
     * 1 for the GW005W device model and 0 for any other, as set in onPreInit.
     */
    var deviceType = 0
    private var weekDialog: WeekDialog? = null
    private var timePicker: TimePicker? = null
    /**
     * Chooses the TextView that onTimeSelect fills: 0 is the routine time, 3 is the week time, and
     * 2, 4, 5 and 6 are the four fixed times in order. Any other value makes a selection write
     * nothing.
     */
    var timeTarget = 0
    private var device: ChaseBean.DataBean.DevicesBean? = null
    /**
     * Built on first access, which happens in initTimePicker when the picker is given its dialog.
     */
    val mTimeDialog by lazy {
        TimePickerDialog(this)
    }
    /**
     * mStartDate and mEndDate are only used to bound the picker's date range in initTimePicker.
     */
    private val mStartDate by lazy {
        Calendar.getInstance()
    }
    private val mEndDate by lazy {
        Calendar.getInstance()
    }
    private var weekBeans: MutableList<WeekBean> = ArrayList()
    var times: MutableList<String> = ArrayList()
    private var weekSet: MutableSet<String> = LinkedHashSet()
    /**
     * Holds the weekday numbers "1" (Monday) to "7" (Sunday) as strings, added and removed by
     * onCheckedChanged. Because it is a set, ticking the same day twice stores it once.
     */
    var selectedWeekDays: MutableSet<String> = mutableSetOf()
    /**
     * 24-hour hours and minutes, so 2:30 pm is formatted as "14:30".
     */
    private val timeFormat = SimpleDateFormat("HH:mm")
    /**
     * The selected mode as text, "1" to "4", matching the button that is selected. It stays "2" if
     * the saved model is outside 1 to 4.
     */
    var mode = "2"
    private var lastModel = ""
    private var lastTime = ""

    private var lastMinute = ""
    /**
     * The interval in minutes as text, for example "5" for GW005W devices and "10" for all others,
     * until a saved interval or the slider changes it.
     */
    var chaseInterval = ""

    /**
     * Supplies the layout that BaseActivity inflates, so every findViewById below looks up this
     * layout's views.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_back_set2
    }

    @SuppressLint("SetTextI18n")
    override fun onPreInit() {
        // The cast is non-null, so the activity fails here if the "backIntervalBean" extra is
        // missing or has another type. The next line likewise requires its data to be non-null.
        val backIntervalBean =
            intent.getSerializableExtra("backIntervalBean") as BackIntervalBean
        val data = backIntervalBean.data!!
        deviceId = intent.getIntExtra("deviceId", -1)
        model = intent.getIntExtra("model", -1)
        model = data.model
        // 根据设备型号区分设备类型
        deviceType = if (data.deviceModel == "GW005W") 1 else 0

        // 根据设备类型初始化UI
        if (deviceType == 1) {
            findViewById<LinearLayout>(R.id.ll_default).visibility = View.GONE
            findViewById<TextView>(R.id.tvChaseModel).text = "间隔模式"
            findViewById<SeekBar>(R.id.sb).max = 999
            findViewById<SeekBar>(R.id.sb).progress = 5
            chaseInterval = "5" // 默认5分钟
            findViewById<TextView>(R.id.tvChaseTime).text =
                "${chaseInterval}分钟"
        } else {
            findViewById<LinearLayout>(R.id.ll_default).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvChaseModel).text = "追车模式"
            findViewById<SeekBar>(R.id.sb).max = 150
            findViewById<SeekBar>(R.id.sb).progress = 10
            chaseInterval = 10.toString()
            findViewById<TextView>(R.id.tvChaseTime).text =
                "${chaseInterval}分钟"
        }
        // Only the saved value of the current model is loaded, and the other panels keep their
        // layout defaults. For model 1, a saved model1 of 30 puts "30分" in the label, moves the
        // slider to 30 and makes chaseInterval "30", replacing the type default set above.
        when (model) {
            1 -> {
                findViewById<TextView>(R.id.tvChaseTime).text = data.model1.toString() + "分"
                findViewById<SeekBar>(R.id.sb).progress = data.model1
                chaseInterval = data.model1.toString()
            }

            2 -> findViewById<TextView>(R.id.tvRoutineTime).text = data.model2
            3 -> {
                val weekDays = data.model3
                // week must be non-null here. Entries 1 to 6 tick Monday to Saturday, and any
                // other value ticks Sunday. The listeners are already bound by initViews, so each
                // tick also runs onCheckedChanged and selectedWeekDays ends up holding the saved
                // days.
                for (weekDay in weekDays!!.week) {
                    when (weekDay) {
                        1 -> findViewById<CheckBox>(R.id.cbMonday).isChecked = true
                        2 -> findViewById<CheckBox>(R.id.cbTuesday).isChecked = true
                        3 -> findViewById<CheckBox>(R.id.cbWednesday).isChecked = true
                        4 -> findViewById<CheckBox>(R.id.cbThursday).isChecked = true
                        5 -> findViewById<CheckBox>(R.id.cbFriday).isChecked = true
                        6 -> findViewById<CheckBox>(R.id.cbSaturday).isChecked = true
                        else -> findViewById<CheckBox>(R.id.cbSunday).isChecked = true
                    }
                }
                findViewById<TextView>(R.id.tvWeekTime).text = data.model3?.time
            }

            else -> {
                val times4 = data.model4
                if (times4 != null) {
                    if (times4.size >= 1) {
                        findViewById<TextView>(R.id.tvFixTimeOne).text = times4[0]
                    }
                    if (times4.size >= 2) {
                        findViewById<TextView>(R.id.tvFixTimeTwo).text = times4[1]
                    }
                    if (times4.size >= 3) {
                        findViewById<TextView>(R.id.tvFixTimeThree).text = times4[2]
                    }
                    if (times4.size >= 4) {
                        findViewById<TextView>(R.id.tvFixTimeFour).text = times4[3]
                    }
                }
            }
        }
        // Selects the mode button and shows only the panel for the saved model, using the same
        // visibility sets as onClick. A model outside 1 to 4 selects no button and keeps mode at
        // "2".
        when (model) {
            1 -> {
                mode = "1"
                findViewById<View>(R.id.rbCarChase).isSelected = true
                findViewById<TextView>(R.id.tvChaseTime).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_sb).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llRoutineTime).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llFixTime).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llWeekModel).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llWeekTime).visibility = View.GONE
            }

            2 -> {
                mode = "2"
                findViewById<View>(R.id.rbRoutine).isSelected = true
                findViewById<TextView>(R.id.tvChaseTime).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.llRoutineTime).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llFixTime).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_sb).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llWeekModel).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llWeekTime).visibility = View.GONE
            }

            3 -> {
                mode = "3"
                findViewById<View>(R.id.rbWeek).isSelected = true
                findViewById<LinearLayout>(R.id.llWeekModel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llWeekTime).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvChaseTime).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.llRoutineTime).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llFixTime).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_sb).visibility = View.GONE
            }

            4 -> {
                mode = "4"
                findViewById<View>(R.id.rbFixed).isSelected = true
                findViewById<LinearLayout>(R.id.llFixTime).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvChaseTime).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.llRoutineTime).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llWeekModel).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llWeekTime).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_sb).visibility = View.GONE
            }
        }

    }

    /**
     * The order matters. The picker and listeners exist before onPreInit runs, so restoring the
     * weekday checkboxes goes through onCheckedChanged and fills selectedWeekDays.
     */
    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        val txTitle = findViewById<TextView>(R.id.tvTitle)
        txTitle.text = "GPS回传设置"
        initTimePicker()
        bindClickListeners()
        onPreInit()
    }

    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.ivQrBack).setOnClickListener(GPSBackSetSaveClick(this))
        findViewById<View>(R.id.rbRoutine).setOnClickListener(this)
        findViewById<View>(R.id.rbCarChase).setOnClickListener(this)
        findViewById<View>(R.id.rbFixed).setOnClickListener(this)
        findViewById<View>(R.id.rbWeek).setOnClickListener(this)
        findViewById<TextView>(R.id.tvRoutineTime).setOnClickListener(GPSBackSetOption0Click(this))
        findViewById<TextView>(R.id.tvChaseTime).setOnClickListener(GPSBackSetOption1Click(this))
        findViewById<TextView>(R.id.tvFixTimeOne).setOnClickListener(GPSBackSetOption2Click(this))
        findViewById<TextView>(R.id.tvFixTimeTwo).setOnClickListener(GPSBackSetOption4Click(this))
        findViewById<TextView>(R.id.tvFixTimeThree).setOnClickListener(GPSBackSetOption5Click(this))
        findViewById<TextView>(R.id.tvFixTimeFour).setOnClickListener(GPSBackSetOption6Click(this))
        findViewById<TextView>(R.id.tvWeekTime).setOnClickListener(GPSBackSetOption3Click(this))
        findViewById<CheckBox>(R.id.cbMonday).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cbTuesday).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cbWednesday).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cbThursday).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cbFriday).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cbSaturday).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cbSunday).setOnCheckedChangeListener(this)
        findViewById<SeekBar>(R.id.sb).setOnSeekBarChangeListener(GPSBackSetSeekListener(this))
        findViewById<TextView>(R.id.tvSave).setOnClickListener(GpsBackSetClickListener(this))
    }

    private fun initTimePicker() {
        // Calendar months are zero-based, so this range runs from 1 January to 31 December 2020.
        // Hour, minute and second keep whatever the calendar held when it was first created.
        mStartDate[2020, 0] = 1
        mEndDate[2020, 11] = 31
        val start = mStartDate.timeInMillis
        val end = mEndDate.timeInMillis
        val decoration = DefaultCenterDecoration(this)
        decoration.setLineColor(resources.getColor(R.color.c_515f61))
        decoration.setLineWidth(0.5f)
        // The activity is passed as the select listener, so a confirmed choice arrives in
        // onTimeSelect. The dialog shown is mTimeDialog, and the initial selection is the current
        // moment.
        timePicker = TimePicker.Builder(this, 24, this).dialog(mTimeDialog)
            .setContainsEndDate(true)
            .setSelectedDate(Date().time)
            .setInterceptor(GPSBackSetPickerInterceptor(this, decoration))
            .setTimeMinuteOffset(1)
            .setRangDate(start, end).setFormatter(TimeFormatter())
            .create()
    }


    /**
     * Each branch sets mode even when its button is already selected, but changes the selection
     * and panels only when it is not. A second tap on the same mode therefore leaves the screen as
     * it is. tvChaseTime is made INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rbCarChase -> {
                Log.e("TAG", "追车模式")
                mode = "1"
                if (!findViewById<View>(R.id.rbCarChase).isSelected) {
                    findViewById<View>(R.id.rbCarChase).isSelected = true
                    findViewById<View>(R.id.rbRoutine).isSelected = false
                    findViewById<View>(R.id.rbWeek).isSelected = false
                    findViewById<View>(R.id.rbFixed).isSelected = false
                    findViewById<TextView>(R.id.tvChaseTime).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_sb).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.llRoutineTime).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llFixTime).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llWeekModel).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llWeekTime).visibility = View.GONE
                }
            }

            R.id.rbRoutine -> {
                Log.e("TAG", "常规模式")
                mode = "2"
                if (!findViewById<View>(R.id.rbRoutine).isSelected) {
                    findViewById<View>(R.id.rbRoutine).isSelected = true
                    findViewById<View>(R.id.rbWeek).isSelected = false
                    findViewById<View>(R.id.rbCarChase).isSelected = false
                    findViewById<View>(R.id.rbFixed).isSelected = false
                    findViewById<LinearLayout>(R.id.llRoutineTime).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvChaseTime).visibility = View.INVISIBLE
                    findViewById<LinearLayout>(R.id.llFixTime).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llWeekModel).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llWeekTime).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_sb).visibility = View.GONE
                }
            }

            R.id.rbWeek -> {
                mode = "3"
                Log.e("TAG", "星期模式")
                if (!findViewById<View>(R.id.rbWeek).isSelected) {
                    findViewById<View>(R.id.rbWeek).isSelected = true
                    findViewById<View>(R.id.rbCarChase).isSelected = false
                    findViewById<View>(R.id.rbRoutine).isSelected = false
                    findViewById<View>(R.id.rbFixed).isSelected = false
                    findViewById<LinearLayout>(R.id.llWeekModel).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.llWeekTime).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.llRoutineTime).visibility = View.GONE
                    findViewById<TextView>(R.id.tvChaseTime).visibility = View.INVISIBLE
                    findViewById<LinearLayout>(R.id.llFixTime).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_sb).visibility = View.GONE
                }
            }

            R.id.rbFixed -> {
                mode = "4"
                Log.e("TAG", "固定时间点模式")
                if (!findViewById<View>(R.id.rbFixed).isSelected) {
                    findViewById<View>(R.id.rbFixed).isSelected = true
                    findViewById<View>(R.id.rbWeek).isSelected = false
                    findViewById<View>(R.id.rbCarChase).isSelected = false
                    findViewById<View>(R.id.rbRoutine).isSelected = false
                    findViewById<LinearLayout>(R.id.llFixTime).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvChaseTime).visibility = View.INVISIBLE
                    findViewById<LinearLayout>(R.id.llRoutineTime).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llWeekModel).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llWeekTime).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_sb).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Back finishes with RESULT_OK and returns isSet under "isSet", whether or not anything was
     * saved. Other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent()
            intent.putExtra("isSet", isSet)
            setResult(RESULT_OK, intent)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * date must be non-null. The chosen time is written as HH:mm into the view for timeTarget, for
     * example "07:05" into tvFixTimeTwo when timeTarget is 4.
     */
    override fun onTimeSelect(picker: TimePicker?, date: Date?) {
        val time = timeFormat.format(date!!)
        when (timeTarget) {
            0 -> findViewById<TextView>(R.id.tvRoutineTime).text = time
            2 -> findViewById<TextView>(R.id.tvFixTimeOne).text = time
            3 -> findViewById<TextView>(R.id.tvWeekTime).text = time
            4 -> findViewById<TextView>(R.id.tvFixTimeTwo).text = time
            5 -> findViewById<TextView>(R.id.tvFixTimeThree).text = time
            6 -> findViewById<TextView>(R.id.tvFixTimeFour).text = time
        }
    }

    /**
     * The request is sent only when a network is connected, and the loading indicator is shown
     * first. The result is handled by GPSBackSetCallback, and when offline a toast is shown and no
     * request is made.
     */
    fun sendRoutineTime(deviceId: String, model: String, time: String) {
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.setDeviceTime(
                deviceId, model, time,
                GPSBackSetCallback(this)
            )
        } else {
            showToast("请检查网络")
        }
    }

    /**
     * Follows the same pattern for a weekday schedule: a connectivity check, then loading, then
     * setWeekBackTime. The reply goes to GPSBackSetResultCallback, and weekdays is passed through
     * unchanged.
     */
    fun submitTimeSettings(
        deviceId: String,
        mode: String,
        time: String,
        weekdays: String
    ) {
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.setWeekBackTime(
                deviceId, mode, time, weekdays,
                GPSBackSetResultCallback(this)
            )
        } else {
            showToast("请检查网络")
        }
    }

    /**
     * Sends the interval in minutes through setMinuteBackTime after the same connectivity check
     * and loading step. The reply goes to GPSBackSetFallbackCallback.
     */
    fun sendChaseInterval(deviceId: String, model: String, minute: String) {
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.setMinuteBackTime(
                deviceId, model, minute,
                GPSBackSetFallbackCallback(this)
            )
        } else {
            showToast("请检查网络")
        }
    }



    /**
     * Each weekday box maps to a fixed number, Monday "1" to Saturday "6". The else branch covers
     * cbSunday as "7", and would also cover any other button given this listener. Unchecking a day
     * that is not in the set leaves it unchanged.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.cbMonday -> if (isChecked) selectedWeekDays.add("1") else selectedWeekDays.remove("1")
            R.id.cbTuesday -> if (isChecked) selectedWeekDays.add("2") else selectedWeekDays.remove("2")
            R.id.cbWednesday -> if (isChecked) selectedWeekDays.add("3") else selectedWeekDays.remove("3")
            R.id.cbThursday -> if (isChecked) selectedWeekDays.add("4") else selectedWeekDays.remove("4")
            R.id.cbFriday -> if (isChecked) selectedWeekDays.add("5") else selectedWeekDays.remove("5")
            R.id.cbSaturday -> if (isChecked) selectedWeekDays.add("6") else selectedWeekDays.remove("6")
            else -> if (isChecked) selectedWeekDays.add("7") else selectedWeekDays.remove("7")
        }
    }
}
