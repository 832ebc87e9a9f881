/*
 * Shows the devices listed for the first vehicle of the dispatch order in the intent, totals their
 * quantities, and submits through either saveCodeJson or submitVehicleInfo on RiskControlApi. It
 * uses the overhaul info layout and the same start order: onPreInit reads the order and sets
 * labels and the total, initRecyclerView wraps deviceOverhauls in the adapter, and bindListeners
 * attaches only the close and submit listeners. Each listener and callback object receives this
 * activity.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import com.bellenia.cxmfinancialriskcontrol.R
import app.api.RiskControlApi
import app.installed.listeners.CloseNewDeviceInfoClickListener
import app.installed.listeners.InstalledNewDeviceInfoSubmitCallback
import app.installed.listeners.InstalledNewDeviceInfoSubmitCallback2
import app.installed.listeners.SubmitNewDeviceInfoClickListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.OverhaulNewDeviceInfoAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceInfoBean
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceModelsBean
import com.bellenia.cxmfinancialriskcontrol.bean.DismantleOrderBean
import kotlinx.android.synthetic.main.installed_activity_install_car_overhaul_info.*

class InstalledNewDeviceInfoActivity : BaseActivity() {

    lateinit var mAdapter: OverhaulNewDeviceInfoAdapter
    lateinit var mDismantleOrderBean: DismantleOrderBean
    var jumpType = -1
    // Replaced in onPreInit by the first vehicle's device list before initRecyclerView hands it to
    // the adapter.
    var deviceOverhauls = mutableListOf<DismantleOrderBean.VehicleListBean.DeviceOverhaulBean>()
    var deviceModels = mutableListOf<DeviceModelsBean.DataBean>()
    var deviceInfos = mutableListOf<DeviceInfoBean>()
    var totalCount = 0

    @SuppressLint("SetTextI18n")
    private fun bindListeners() {
        ivQrBack.setOnClickListener(CloseNewDeviceInfoClickListener(this))
        tvNext.setOnClickListener( SubmitNewDeviceInfoClickListener(this) )
    }

    @SuppressLint("SetTextI18n")
    private fun initRecyclerView() {
        rv.layoutManager = LinearLayoutManager(this)
        // The adapter receives the list object held at this point, so onPreInit has to run first
        // for it to show the order's devices.
        mAdapter = OverhaulNewDeviceInfoAdapter(deviceOverhauls)
        rv.adapter = mAdapter
    }

    // Sums the num field of every entry instead of counting entries: entries with num 2 and 3 give
    // 5, and an empty list gives 0.
    private fun updateTotalCount() {
        totalCount = 0
        deviceOverhauls.forEach {
            totalCount += it.num
        }
        tvTotal.text = totalCount.toString()
    }

    @SuppressLint("SetTextI18n")
    override fun onPreInit() {
        mDismantleOrderBean = intent.getSerializableExtra("dismantleOrderBean") as DismantleOrderBean
        // vehicleList must contain at least one vehicle, or this index throws; any later vehicles
        // are ignored.
        deviceOverhauls = mDismantleOrderBean.vehicleList[0].deviceOverhauls
        jumpType = intent.getIntExtra("jumpType",-1)
        // Labels and the total are filled only for jumpType 1 or 2; otherwise the layout's text is
        // left as it is.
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


    // Passes orderStatus to saveCodeJson, and InstalledNewDeviceInfoSubmitCallback2 handles the
    // reply; with no connection, it shows a toast and sends nothing.
    fun overhaulDevice(orderStatus: String) {
        if (!NetworkUtils.isNetworkConnected(this)) {
            showToast("请检查网络")
            return
        }
        showLoading()
        RiskControlApi.instance.saveCodeJson(orderStatus, InstalledNewDeviceInfoSubmitCallback2(this))
    }

    // Posts vehicleStatus through submitVehicleInfo, and InstalledNewDeviceInfoSubmitCallback
    // handles the reply, with the same offline check as overhaulDevice.
    fun dismantleDevice(vehicleStatus: String) {
        if (!NetworkUtils.isNetworkConnected(this)) {
            showToast("请检查网络")
            return
        }
        showLoading()
        RiskControlApi.instance.submitVehicleInfo(vehicleStatus, InstalledNewDeviceInfoSubmitCallback(this))
    }

}
