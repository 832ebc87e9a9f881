/*
 * Settings page that shows the two refresh intervals and a cache size, and opens dialogs or other
 * screens through listener classes. initViews first writes the estimated cache size. onPreInit
 * then reads both intervals from preferences into fields and labels, and setListeners wires the
 * rows and dialogs. clearCache, which is public, wipes every preference except the token, account
 * and password keys.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.me

import com.bellenia.cxmfinancialriskcontrol.R
import app.constants.PreferenceKeys
import app.me.listeners.MeSettingsActionListener
import app.me.listeners.MeSettingsAlarmPushOpenListener
import app.me.listeners.MeSettingsCloseListener
import app.me.listeners.MeSettingsFirstDialogListener
import app.me.listeners.MeSettingsSecondDialogListener
import app.me.listeners.MeSettingsWorkOrderPushOpenListener
import app.me.listeners.MonitoringTimeDialogListener
import app.me.listeners.TraceTimeDialogListener
import app.platform.PredicateHelper
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.widget.RefreshTimeDialog
import com.bellenia.cxmfinancialriskcontrol.widget.TraceRefreshTimeDialog

/**
 * 设置页面
 */
class MeSettingsActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_me_settings

    /**
     * Both dialogs are lazy, but setListeners touches them, so they are built during initViews
     * rather than on first show.
     */
    val mRefreshTimeDialog by lazy { RefreshTimeDialog(this) }                       // 监控刷新Dialog
    val mTraceRefreshTimeDialog: TraceRefreshTimeDialog by lazy { TraceRefreshTimeDialog(this) } // 轨迹回放刷新Dialog

    private var unusedCounter = 0                                                     // 未使用计数
    private var monitoringTime = "10秒"  // 当前选中监控刷新时间
    private var traceTime = "10秒"       // 当前选中轨迹回放刷新时间

    /**
     * Missing keys fall back to "10秒", the same value the fields start with, so the labels read
     * 10秒 until a choice is saved.
     */
    override fun onPreInit() {
        // 初始化监控刷新时间
        monitoringTime = SharedPrefsHelper.getInstance()
            .getStringWithDefault(PreferenceKeys.SettingKeys.getMonitoringTimeKey(), "10秒")

        traceTime = SharedPrefsHelper.getInstance()
            .getStringWithDefault(PreferenceKeys.SettingKeys.getTraceTimeKey(), "10秒")

        // 控件显示化
        findViewById<TextView>(R.id.tvMonitoringTime).text = monitoringTime
        findViewById<TextView>(R.id.tvTraceTime).text = traceTime
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, this.application)
        StatusBarUtils.setImmersive(this)

        findViewById<TextView>(R.id.tvTitle).text = "设置"

        refreshCacheSize()

        onPreInit()

        setListeners()
    }

    private fun setListeners() {
        findViewById<ImageView>(R.id.ivQrBack).setOnClickListener(
            MeSettingsCloseListener(
                this
            )
        )
        findViewById<LinearLayout>(R.id.llMonitoringRefreshTime).setOnClickListener(
            MeSettingsFirstDialogListener(
                this
            )
        )
        findViewById<LinearLayout>(R.id.llTraceTime).setOnClickListener(
            MeSettingsSecondDialogListener(
                this
            )
        )
        findViewById<LinearLayout>(R.id.llAlarmPushSetting).setOnClickListener(
            MeSettingsAlarmPushOpenListener(
                this
            )
        )
        findViewById<LinearLayout>(R.id.llWorkOrderPushSetting).setOnClickListener(
            MeSettingsWorkOrderPushOpenListener(
                this
            )
        )
        findViewById<LinearLayout>(R.id.llClearCache).setOnClickListener(
            MeSettingsActionListener(
                this
            )
        )

        // Dialog choices go to MonitoringTimeDialogListener and TraceTimeDialogListener, each
        // holding this activity.
        mRefreshTimeDialog.setOnClickListener(
            MonitoringTimeDialogListener(
                this
            )
        )
        mTraceRefreshTimeDialog.setOnClickListener(
            TraceTimeDialogListener(
                this
            )
        )
    }

    /**
     * Estimates the size as the character count of the preference map's toString, not bytes on
     * disk; e.g. a map printing as {a=1} yields 5, which PredicateHelper.formatSize turns into a
     * label.
     */
    private fun refreshCacheSize() {
        val allValues = SharedPrefsHelper.getInstance().getAll()

        findViewById<TextView>(R.id.tvCache).text =
            PredicateHelper.formatSize(
                this,
                allValues.toString().length.toLong()
            )
    }

    fun clearCache() {
        val allValues = SharedPrefsHelper.getInstance().getAll()

        // With nothing stored, the method returns without a toast and leaves the label as it was.
        if (allValues.isEmpty())
            return

        for (entry in allValues.entries) {
            val key = entry.key

            // 这些键在清除缓存时保留
            if (key == PreferenceKeys.SettingKeys.getTokenKey() || key == PreferenceKeys.SettingKeys.getAccountKey()
                || key == PreferenceKeys.SettingKeys.getPasswordKey()
            ) {
                continue
            }

            SharedPrefsHelper.getInstance().remove(key)
        }

        // The label is set to a fixed 0KB rather than recomputed through refreshCacheSize.
        findViewById<TextView>(R.id.tvCache).text = "0KB"

        showToast("清除缓存成功")
    }
}
