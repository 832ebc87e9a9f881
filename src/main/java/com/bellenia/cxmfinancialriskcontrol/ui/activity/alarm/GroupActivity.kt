/*
 * Lets the user choose among groups shown in an expandable list, loaded by a company request from
 * RiskControlApi. initViews runs the setup in order: screen and status bar adaptation, the request
 * via onPreInit, adapter creation over items, and then listener objects that each receive this
 * activity. The selection fields are not private, so those objects can read and change them.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm

import com.bellenia.cxmfinancialriskcontrol.R
import app.alarm.GroupConfirmClickListener
import app.alarm.GroupDataCallback
import app.alarm.GroupFinishClickListener
import app.alarm.GroupItemChildClickListener
import app.alarm.GroupReloadListener

import app.api.RiskControlApi

import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

import android.support.v7.widget.LinearLayoutManager

import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.AlarmListExpandableItemAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.ItemAlarmListBean
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_group.*

class GroupActivity : BaseActivity() {
    // lateinit, and bindListeners reads it, so initRecyclerView has to run first.
    lateinit var expandableAdapter: AlarmListExpandableItemAdapter
    // A concrete ArrayList of MultiItemEntity, the entry type the expandable adapter is built
    // from.
    var items = ArrayList<MultiItemEntity>()
    // A set, so adding the same alarm bean twice keeps one entry, judged by the bean's equals and
    // hashCode. The group-name fields below are plain lists and allow repeats.
    var selectedAlarms = mutableSetOf<ItemAlarmListBean>()
    var selectedGroupNames = mutableListOf<String>()
    var groupNames = mutableListOf<String>()

    // With no network no request is made, and loadingTip shows its network error state instead of
    // the loading state.
    fun loadGroups() {
        if (NetworkUtils.isNetworkConnected(this)) {
            loadingTip.loading()
            RiskControlApi.instance.getCompanies(GroupDataCallback(this))
        } else {
            loadingTip.showInternetError()
        }
    }

    private fun bindListeners() {
        ivQrBack.setOnClickListener(GroupFinishClickListener(this))
        expandableAdapter.setOnItemChildClickListener(GroupItemChildClickListener(this))
        tvToMonitoring.setOnClickListener(GroupConfirmClickListener(this))
        loadingTip.setReloadListener(GroupReloadListener(this))
    }

    private fun initRecyclerView() {
        expandableAdapter = AlarmListExpandableItemAdapter(items)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = expandableAdapter
    }

    override fun onPreInit() {
        loadGroups()
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        tvTitle.text = "分组选择"

        // The fetch begins before the adapter and listeners are set up, so those steps run while
        // it may still be in progress.
        onPreInit()
        initRecyclerView()
        bindListeners()
    }

    override fun getLayoutId() = R.layout.activity_group
}
