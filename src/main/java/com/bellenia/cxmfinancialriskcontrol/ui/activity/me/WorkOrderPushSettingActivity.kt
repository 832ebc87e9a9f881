/*
 * Holds two reminder switches, one for overtime work orders and one for items awaiting audit, and
 * keeps them in shared preferences. onPreInit reads both flags, defaulting to false when they are
 * unset, and sets the checkboxes. initListeners only afterwards registers the activity as their
 * listener, so setting the initial state does not fire onCheckedChanged and does not write the
 * values back. Each later toggle updates the matching field and the stored preference straight
 * away.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.me

import com.bellenia.cxmfinancialriskcontrol.R
import app.resources.ResourceIds.ViewIds
import app.constants.PreferenceKeys
import android.util.Log
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import app.me.listeners.WorkOrderPushCloseListener
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity

class WorkOrderPushSettingActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    /**
     * Mirrors the stored overtime flag; false until onPreInit reads it.
     */
    var overtimeRemind:Boolean = false
    var auditRemind:Boolean = false

    override fun onPreInit() {
        // getBooleanWithDefault returns false when the key has never been written, so both
        // reminders start switched off.
        overtimeRemind = SharedPrefsHelper.getInstance().getBooleanWithDefault(PreferenceKeys.overtimeKey(),false)
        auditRemind = SharedPrefsHelper.getInstance().getBooleanWithDefault(PreferenceKeys.auditKey(),false)

        val cbOvertime = findViewById(ViewIds.cbOvertime) as CheckBox
        // Set before any listener is attached, so this assignment isn't treated as a user toggle.
        cbOvertime.isChecked = overtimeRemind

        val cbToAudit = findViewById(ViewIds.cbToAudit) as CheckBox
        cbToAudit.isChecked = auditRemind
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        val tvTitle = findViewById(ViewIds.tvTitle) as TextView
        tvTitle.text = "工单推送设置"
        onPreInit()
        initListeners()
    }

    private fun initListeners() {
        val ivQrBack = findViewById(ViewIds.ivQrBack) as ImageView
        ivQrBack.setOnClickListener(WorkOrderPushCloseListener(this))

        val cbOvertime = findViewById(ViewIds.cbOvertime) as CheckBox
        cbOvertime.setOnCheckedChangeListener(this)

        val cbToAudit = findViewById(ViewIds.cbToAudit) as CheckBox
        cbToAudit.setOnCheckedChangeListener(this)
    }

    override  fun getLayoutId():Int =  R.layout.activity_work_order_push_setting

    /**
     * Dispatches by the id of the checkbox that changed; ids other than the two checkboxes fall
     * through and change nothing.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Tag used only for the log lines below.
        var TAG = "TAG"
        when (buttonView.id) {
            ViewIds.cbOvertime -> {
                if (isChecked) {
                    Log.e(TAG, "超时工单提醒YES")
                } else {
                    Log.e(TAG, "超时工单提醒NO")
                }
                overtimeRemind = isChecked
                // Written on every toggle, so the setting is kept even if the screen is closed
                // without any confirm step.
                SharedPrefsHelper.getInstance().putBoolean(PreferenceKeys.overtimeKey(), isChecked)
            }

            ViewIds.cbToAudit -> {
                if (isChecked) {
                    Log.e(TAG, "待审核提醒YES")
                } else {
                    Log.e(TAG, "待审核提醒NO")
                }
                auditRemind = isChecked
                SharedPrefsHelper.getInstance().putBoolean(PreferenceKeys.auditKey(), isChecked)
            }
        }
    }
}
