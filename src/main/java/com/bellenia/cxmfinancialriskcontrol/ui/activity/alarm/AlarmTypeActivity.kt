/*
 * Shows a list of alarm types for the user to pick from, fetching them over the network and
 * showing them in a RecyclerView. initViews drives the setup in order: it adapts the screen width
 * and status bar, starts the fetch through onPreInit, builds the adapter over alarmTypes, and then
 * wires the click and reload handlers, each of which is an object given this activity.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm

import com.bellenia.cxmfinancialriskcontrol.R
import app.alarm.AlarmTypeBackClickListener
import app.alarm.AlarmTypeCodeCallback
import app.alarm.AlarmTypeConfirmClickListener
import app.alarm.AlarmTypeItemChildClickListener
import app.alarm.AlarmTypeReloadListener
import app.alarm.AlarmTypeViewAllClickListener

import app.api.RiskControlApi

import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

import android.support.v7.widget.LinearLayoutManager

import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.AlarmTypeAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmTypeBean

import kotlinx.android.synthetic.main.activity_alarm_type.*

class AlarmTypeActivity : BaseActivity() {
    // lateinit, so initRecyclerView must assign it before bindListeners reads it, or the access
    // throws UninitializedPropertyAccessException.
    lateinit var alarmTypeAdapter: AlarmTypeAdapter
    var alarmTypes = mutableListOf<AlarmTypeBean>()
    // Like alarmTypes this list is not private, so the callback and listener objects handed this
    // activity can read and change it.
    var selectedTypes = mutableListOf<AlarmTypeBean>()

    // Without a connection no request is sent, and loadingTip shows its network error state
    // instead of the loading state.
    fun loadAlarmTypes() {
        if (NetworkUtils.isNetworkConnected(this)) {
            loadingTip.loading()
            RiskControlApi.instance.getAlarmCodes(AlarmTypeCodeCallback(this))
        } else {
            loadingTip.showInternetError()
        }
    }

    private fun bindListeners() {
        ivQrBack.setOnClickListener(AlarmTypeBackClickListener(this))
        viewAll.setOnClickListener(AlarmTypeViewAllClickListener(this))
        alarmTypeAdapter.setOnItemChildClickListener(AlarmTypeItemChildClickListener(this))
        tvConfirm.setOnClickListener(AlarmTypeConfirmClickListener(this))
        loadingTip.setReloadListener(AlarmTypeReloadListener(this))
    }

    private fun initRecyclerView() {
        alarmTypeAdapter = AlarmTypeAdapter(alarmTypes)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = alarmTypeAdapter
    }

    override fun onPreInit() {
        loadAlarmTypes()
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        tvTitle.text = "报警类型选择"

        // The request starts before the adapter exists, so the RecyclerView setup below runs while
        // the fetch may still be in progress.
        onPreInit()
        initRecyclerView()
        bindListeners()
    }

    override fun getLayoutId() = R.layout.activity_alarm_type

}
