/*
 * Lists devices page by page for the companyId and groupId taken from the launching Intent, with
 * popups to filter by device model, install type and server status. initViews reads the extras in
 * onPreInit, which calls onPostInit to request the device models and page 1. This happens before
 * the RecyclerView adapter and listeners are set up. The public fields (page, pageSize,
 * isLoadMore, filter ids, lists) are shared state for the listener and callback classes, which all
 * receive this activity. The four request methods differ only in the RiskControlApi endpoint and
 * the callback they use.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList

import com.bellenia.cxmfinancialriskcontrol.R
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

import app.api.RiskControlApi

import app.listener.DeviceModelPopupListener
import app.listener.DeviceModelsCallback
import app.listener.DeviceTypeClickListener
import listener.InstallTypeClickListener
import app.listener.LoadMoreListener
import app.listener.NewDeviceLoadCallback
import app.listener.NewDeviceLoadMoreCallback
import app.listener.NewDeviceRefreshCallback
import app.listener.NewDeviceRetryCallback
import app.listener.RefreshListener
import listener.ServerStatusClickListener
import app.listener.ServiceTypeClickListener
import app.listener.TruckLoadingClickListener

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.NewDeviceAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceModelsBean
import com.bellenia.cxmfinancialriskcontrol.bean.NewDeviceBean
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.deviceList.PopDeviceMode
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.deviceList.PopInstallType
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.deviceList.PopServerStatus
import com.lxj.xpopup.enums.PopupPosition

import popup.PopupFactory

import kotlinx.android.synthetic.main.activity_new_all_device.*

class NewAllDeviceActivity : BaseActivity() {

    // Read as a Long but passed on as Int via toInt(), which keeps only the low 32 bits of ids
    // outside the Int range.
    var companyId: Long = 0L
    var groupId: Int = 0

    var installTypeId: Int = 0
    var pageSize = 20
    // Starts at 1, so the first request asks for page 1 with pageSize 20 items.
    var page = 1
    // Read by every request method: when true, the pull-to-refresh spinner is not switched on for
    // that request.
    var isLoadMore = false
    var deviceModeId = 0
    var truckLoadingTypeId = 0
    var serverStatusId = 0

    var deviceList = mutableListOf<NewDeviceBean.DataBean.ListBean>()

    // Starts empty and is not filled anywhere in this class. Its contents at the time the popup
    // opens are what PopDeviceMode receives.
    var deviceModels = mutableListOf<DeviceModelsBean.DataBean>()

    val mNewDeviceAdapter: NewDeviceAdapter by lazy {
        NewDeviceAdapter()
    }

    /**
     * 获取设备型号
     */
    private fun loadCompanyData() {
        // With no connection only a toast is shown, no request is made and deviceModels keeps its
        // current contents.
        if (NetworkUtils.isNetworkConnected(this)) {
            val userService = RiskControlApi.instance
            userService.getDeviceModels(DeviceModelsCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    /**
     * Initial listeners
     */
    private fun initListeners() {
        srf.setOnRefreshListener(RefreshListener(this))
        // Load-more is tied to rv, so the mNewDeviceAdapter lazy instance must already exist;
        // first use creates it.
        this.mNewDeviceAdapter.setOnLoadMoreListener(LoadMoreListener(this), rv)
        tvDeviceType.setOnClickListener(ServiceTypeClickListener(this))
        tvTruckLoadingType.setOnClickListener(TruckLoadingClickListener(this))
        tvService.setOnClickListener(DeviceTypeClickListener(this))
    }

    /**
     * Initial RecyclerView
     */
    private fun initRecyclerView() {
        srf.setColorSchemeColors(
                srf.resources.getColor(R.color.refresh_scheme_1),
                srf.resources.getColor(R.color.refresh_scheme_2),
                srf.resources.getColor(R.color.refresh_scheme_3)
        )
        rv.layoutManager = LinearLayoutManager(this)
        // Called before rv.adapter is assigned on the next line.
        this.mNewDeviceAdapter.disableLoadMoreIfNotFullPage(rv)
        rv.adapter = this.mNewDeviceAdapter
    }

    override fun onPostInit() {
        loadCompanyData()
        // Uses the current page field, which is 1 on first launch.
        requestDevices(companyId.toInt(), groupId, page, pageSize)
    }

    override fun onPreInit() {
        // A missing extra falls back to 0 for both ids, and requests are still sent with those
        // zeros.
        companyId = intent.getLongExtra("companyId", 0)
        groupId = intent.getIntExtra("groupId", 0)
        // The network requests therefore start inside onPreInit, before initViews reaches
        // initRecyclerView.
        onPostInit()
    }

    override fun getLayoutId(): Int = R.layout.activity_new_all_device

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        // Must stay before initRecyclerView because it fills companyId and groupId. It also starts
        // the first requests, so srf is set refreshing before its colour scheme is applied.
        onPreInit()
        initRecyclerView()
        initListeners()
    }

    fun showFilterPopup(v: View) {
        // 按点击的筛选项弹出对应的弹窗
        when (v.id) {
            // Any view id other than these three falls through the when and shows nothing.
            R.id.tvDeviceType -> showDeviceModePopup(v)
            R.id.tvTruckLoadingType -> {
                PopupFactory.PopupBuilder(this)
                        .atView(v)
                        .position(PopupPosition.Bottom)
                        .asCustom(PopInstallType(this))
                        .apply {
                            // The cast lets show and setOnClickListener use the popup's own type.
                            // It throws ClassCastException if asCustom returns a different object.
                            this as PopInstallType
                            this.show()
                            // this@NewAllDeviceActivity is needed because inside apply `this`
                            // refers to the popup, not the activity.
                            this.setOnClickListener(InstallTypeClickListener(this@NewAllDeviceActivity))

                        }
            }
            R.id.tvService -> {
                PopupFactory.PopupBuilder(this)
                        .atView(v)
                        .position(PopupPosition.Bottom)
                        .asCustom(PopServerStatus(this))
                        .apply {
                            this as PopServerStatus
                            this.show()
                            this.setOnClickListener(ServerStatusClickListener(this@NewAllDeviceActivity))
                        }
            }
        }
    }

    private fun showDeviceModePopup(v: View) {
        PopupFactory.PopupBuilder(this)
                .atView(v)
                .position(PopupPosition.Bottom)
                .asCustom(PopDeviceMode(this, deviceModels))
                .apply {
                    // Same pattern as the other popups, except that the current deviceModels list
                    // is passed to PopDeviceMode.
                    this as PopDeviceMode
                    this.show()
                    this.setOnClickListener(DeviceModelPopupListener(this@NewAllDeviceActivity))
                }
    }

    // Takes page and ids as parameters rather than reading the fields, so the caller decides which
    // page is fetched. The result goes to NewDeviceLoadCallback.
    fun requestDevices(companyId: Int, groupId: Int, page: Int, pageSize: Int) {

        if (NetworkUtils.isNetworkConnected(this)) {
            if (!isLoadMore) {
                // Only a non-load-more request turns the spinner on. Turning it off is left to the
                // callback.
                srf.isRefreshing = true
            }
            RiskControlApi
                    .instance
                    .getDevicePage(companyId, groupId, page, pageSize, NewDeviceLoadCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    // serverStatusType is sent as the third argument of getDevicePageByInstall, and the result is
    // handled by NewDeviceRefreshCallback.
    fun requestDevicesByServer(companyId: Int, groupId: Int, page: Int, pageSize: Int, serverStatusType: Int) {

        if (NetworkUtils.isNetworkConnected(this)) {
            if (!isLoadMore) {
                srf.isRefreshing = true
            }
            RiskControlApi
                    .instance
                    .getDevicePageByInstall(companyId, groupId, serverStatusType, page, pageSize, NewDeviceRefreshCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    // The installTypeId parameter shadows the field of the same name, so the field is not read
    // here.
    fun requestDevicesByInstallType(companyId: Int, groupId: Int, page: Int, pageSize: Int, installTypeId: Int) {

        if (NetworkUtils.isNetworkConnected(this)) {
            if (!isLoadMore) {
                srf.isRefreshing = true
            }
            RiskControlApi
                    .instance
                    .getNewDevices(companyId, groupId, installTypeId, page, pageSize, NewDeviceLoadMoreCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    // Sends installType through getNewDevicesByStatus, and the result goes to
    // NewDeviceRetryCallback. The connectivity and spinner handling match the other request
    // methods.
    fun requestDevicesPaged(companyId: Int, groupId: Int, page: Int, pageSize: Int, installType: Int) {

        if (NetworkUtils.isNetworkConnected(this)) {
            if (!isLoadMore) {
                srf.isRefreshing = true
            }
            RiskControlApi
                    .instance
                    .getNewDevicesByStatus(companyId, groupId, installType, page, pageSize, NewDeviceRetryCallback(this))
        } else {
            showToast("请检查网络")
        }
    }
}
