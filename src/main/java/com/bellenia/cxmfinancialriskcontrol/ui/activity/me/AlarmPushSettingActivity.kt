/*
 * Lets the user switch six alarm push types on or off, each backed by a boolean preference.
 * initViews runs onPreInit, which reads every preference into a field and its checkbox, with false
 * when a key is absent. setListeners then makes this activity the change listener of all six
 * boxes. From then on onCheckedChanged keeps each field and its stored preference equal to the
 * box, so the preferences hold the lasting state and the fields only mirror them.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.me

import com.bellenia.cxmfinancialriskcontrol.R
import app.constants.PreferenceKeys
import app.me.listeners.AlarmPushCloseListener
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils
import android.util.Log
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity

/**
 * 报警信息推送设置页面
 */
class AlarmPushSettingActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    override fun getLayoutId(): Int = R.layout.activity_alarm_push_setting

    /**
     * Each flag below mirrors one checkbox and one PreferenceKeys entry; onPreInit and
     * onCheckedChanged fix which box goes with which key.
     */
    private var outageAlarm = false                // 断电报警选中
    private var dismantleAlarm = false      // 拆机报警选中
    private var overSpeedAlarm = false      // 超速报警选中
    private var railAlarm = false
    private var seAlarm = false
    private var fromProvinceAlarm = false              // 离省报警选中

    /**
     * Loads the saved state and pushes it into the checkboxes; missing keys read as false, so a
     * first visit shows all six unchecked.
     */
    override fun onPreInit() {
        // 检查当前设置
        outageAlarm = SharedPrefsHelper.getInstance().getBooleanWithDefault(PreferenceKeys.OUTAGE_ALARM, false)
        dismantleAlarm = SharedPrefsHelper.getInstance().getBooleanWithDefault(PreferenceKeys.DISMANTLE_ALARM, false)
        overSpeedAlarm = SharedPrefsHelper.getInstance().getBooleanWithDefault(PreferenceKeys.OVER_SPEED_ALARM, false)
        railAlarm = SharedPrefsHelper.getInstance().getBooleanWithDefault(PreferenceKeys.RAIL_ALARM, false)
        seAlarm = SharedPrefsHelper.getInstance().getBooleanWithDefault(PreferenceKeys.SE_ALARM, false)
        fromProvinceAlarm = SharedPrefsHelper.getInstance().getBooleanWithDefault(PreferenceKeys.FROM_PROVINCE_ALARM, false)

        findViewById<CheckBox>(R.id.cbOutage).isChecked = outageAlarm
        findViewById<CheckBox>(R.id.cbDismantle).isChecked = dismantleAlarm
        findViewById<CheckBox>(R.id.cbOverSpeed).isChecked = overSpeedAlarm
        findViewById<CheckBox>(R.id.cbRail).isChecked = railAlarm
        findViewById<CheckBox>(R.id.cbSE).isChecked = seAlarm
        findViewById<CheckBox>(R.id.cbFromProvince).isChecked = fromProvinceAlarm
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, this.application)
        StatusBarUtils.setImmersive(this)

        findViewById<TextView>(R.id.tvTitle).text = "报警信息推送设置"

        // Runs before setListeners, so setting isChecked while restoring does not reach
        // onCheckedChanged and rewrite the same values.
        onPreInit()

        setListeners()
    }

    private fun setListeners() {
        findViewById<ImageView>(R.id.ivQrBack).setOnClickListener(
            AlarmPushCloseListener(
                this
            )
        )
        // All six boxes share this activity as their listener; onCheckedChanged tells them apart
        // by view id.
        findViewById<CheckBox>(R.id.cbOutage).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cbDismantle).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cbOverSpeed).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cbRail).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cbSE).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cbFromProvince).setOnCheckedChangeListener(this)
    }

    /**
     * Each change is written to SharedPrefsHelper at once, with no separate save step, so leaving
     * the page by any route keeps it. Ids outside the six fall through the when and do nothing.
     */
    override fun onCheckedChanged(p0: CompoundButton, isChecked: Boolean) {
        when (p0.id) {
            R.id.cbOutage -> {
                // The if/else only chooses the log line; the stored value is always isChecked,
                // e.g. unticking writes false under OUTAGE_ALARM.
                outageAlarm = if (isChecked) {
                    Log.e("TAG", "断电报警YES")
                    true
                } else {
                    Log.e("TAG", "断电报警NO")
                    false
                }
                SharedPrefsHelper.getInstance().putBoolean(PreferenceKeys.OUTAGE_ALARM, isChecked)
            }
            R.id.cbDismantle -> {
                dismantleAlarm = if (isChecked) {
                    Log.e("TAG", "拆机报警YES")
                    true
                } else {
                    Log.e("TAG", "拆机报警NO")
                    false
                }
                SharedPrefsHelper.getInstance().putBoolean(PreferenceKeys.DISMANTLE_ALARM, isChecked)
            }
            R.id.cbOverSpeed -> {
                overSpeedAlarm = if (isChecked) {
                    Log.e("TAG", "超速报警YES")
                    true
                } else {
                    Log.e("TAG", "超速报警NO")
                    false
                }
                SharedPrefsHelper.getInstance().putBoolean(PreferenceKeys.OVER_SPEED_ALARM, isChecked)
            }
            R.id.cbRail -> {
                // Rail and SE take isChecked directly, with no log line, but store it the same
                // way.
                railAlarm = isChecked
                SharedPrefsHelper.getInstance().putBoolean(PreferenceKeys.RAIL_ALARM, isChecked)
            }
            R.id.cbSE -> {
                seAlarm = isChecked
                SharedPrefsHelper.getInstance().putBoolean(PreferenceKeys.SE_ALARM, isChecked)
            }
            // Same pattern as the outage branch, stored under FROM_PROVINCE_ALARM.
            R.id.cbFromProvince -> {
                fromProvinceAlarm = if (isChecked) {
                    Log.e("TAG", "离省报警YES")
                    true
                } else {
                    Log.e("TAG", "离省报警NO")
                    false
                }
                SharedPrefsHelper.getInstance().putBoolean(PreferenceKeys.FROM_PROVINCE_ALARM, isChecked)
            }
        }
    }
}
