/*
 * Shows the devices of the first vehicle in the dispatch order received through the intent,
 * displays how many there are, and submits either an overhaul or a dismantle request through
 * RiskControlApi. initViews runs onPreInit, which reads the order and sets labels and the count,
 * before initRecyclerView builds the adapter over deviceOverhauls and before bindListeners
 * attaches the back, item child and submit listeners. Each listener and callback object receives
 * this activity.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import com.bellenia.cxmfinancialriskcontrol.R
import app.api.RiskControlApi
import app.installed.listeners.DeviceChildClickListener
import app.installed.listeners.DeviceInfoBackClickListener
import app.installed.listeners.DeviceSubmitClickListener
import app.installed.listeners.InstalledDeviceInfoSubmitCallback
import app.installed.listeners.InstalledDeviceInfoSubmitCallback2
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.OverhaulDeviceInfoAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.DismantleOrderBean
import kotlinx.android.synthetic.main.installed_activity_install_car_overhaul_info.*

class InstalledDeviceInfoActivity : BaseActivity() {

    lateinit var mAdapter: OverhaulDeviceInfoAdapter
    lateinit var mDismantleOrderBean: DismantleOrderBean
    var jumpType = -1
    // Replaced in onPreInit by the first vehicle's device list; the adapter is built afterwards,
    // so it shows that list, not this empty initial one.
    var deviceOverhauls = mutableListOf<DismantleOrderBean.VehicleListBean.DeviceOverhaulBean>()
    var totalCount = 0

    @SuppressLint("SetTextI18n")
    private fun bindListeners() {
        ivQrBack.setOnClickListener(DeviceInfoBackClickListener(this))
        mAdapter.setOnItemChildClickListener(DeviceChildClickListener(this))
        tvNext.setOnClickListener( DeviceSubmitClickListener(this) )
    }

    @SuppressLint("SetTextI18n")
    private fun initRecyclerView() {
        rv.layoutManager = LinearLayoutManager(this)
        // The adapter gets the list object held right now; reassigning deviceOverhauls later would
        // not change what the adapter received.
        mAdapter = OverhaulDeviceInfoAdapter(deviceOverhauls)
        rv.adapter = mAdapter
    }

    // Counts list entries, not quantities: two entries show 2 whatever their num values, and an
    // empty list shows 0.
    fun updateTotalCount() {
        totalCount = 0
        totalCount = deviceOverhauls.size
        tvTotal.text = totalCount.toString()
    }

    @SuppressLint("SetTextI18n")
    override fun onPreInit() {
        mDismantleOrderBean = intent.getSerializableExtra("dismantleOrderBean") as DismantleOrderBean
        // vehicleList must have at least one entry, or this index throws; only the first vehicle's
        // devices are used.
        deviceOverhauls = mDismantleOrderBean.vehicleList[0].deviceOverhauls
        jumpType = intent.getIntExtra("jumpType",-1)
        // For a jumpType other than 1 or 2, neither the labels nor tvTotal are updated.
        when(jumpType){
            1 -> {
                tvTitle.text = "拆机派单"
                tvTip1.text = "共拆除 "
                updateTotalCount()
                tvTip2.text = " 台设备"
            }
            2 -> {
                tvTitle.text = "检修派单"
                tvTip1.text = "共检修 "
                updateTotalCount()
                tvTip2.text = " 台设备"
            }
        }
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        onPreInit()
        initRecyclerView()
        bindListeners()
    }

    override fun getLayoutId(): Int = R.layout.installed_activity_install_car_overhaul_info


    // Sends orderStatus to saveCodeJson with InstalledDeviceInfoSubmitCallback2 handling the
    // reply; offline, it shows a toast and returns.
    fun overhaulDevice(orderStatus: String) {
        if (!NetworkUtils.isNetworkConnected(this)) {
            showToast("请检查网络")
            return
        }
        showLoading()
        RiskControlApi.instance.saveCodeJson(orderStatus, InstalledDeviceInfoSubmitCallback2(this))
    }

    // Unlike overhaulDevice, this posts to submitVehicleInfo, and
    // InstalledDeviceInfoSubmitCallback handles the reply.
    fun dismantleDevice(vehicleStatus: String) {
        if (!NetworkUtils.isNetworkConnected(this)) {
            showToast("请检查网络")
            return
        }
        showLoading()
        RiskControlApi.instance.submitVehicleInfo(vehicleStatus, InstalledDeviceInfoSubmitCallback(this))
    }

}
