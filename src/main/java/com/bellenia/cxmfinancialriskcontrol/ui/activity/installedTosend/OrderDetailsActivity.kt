/*
 * Shows the details of one work order. onPreInit reads the order id and type from the intent, then
 * asks RiskControlApi for the details, passing an OrderDetailCallback that holds this activity.
 * Status records and installed devices are shown in two lists. Each list has its own non-scrolling
 * layout manager and a lazily created adapter. The adapters, the record lists and selectedVehicle
 * are public, so code outside the class can fill them. Child clicks in device rows go to
 * OrderDetailsItemChildClickListener.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import android.widget.ImageView
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import app.api.RiskControlApi
import app.installed.listeners.OrderDetailCallback
import app.installed.listeners.OrderDetailsCloseListener
import app.installed.listeners.OrderDetailsItemChildClickListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import app.resources.ResourceIds.ViewIds as ResourceIds
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.OrderDetailDevicesAdapter
import com.bellenia.cxmfinancialriskcontrol.adapter.OrderDetailStatusAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.OrderDetailBean
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview

class OrderDetailsActivity : BaseActivity() {
    /**
     * Created on first access. The same instances are attached to the lists and given the click
     * listener.
     */
    val statusAdapter: OrderDetailStatusAdapter by lazy { OrderDetailStatusAdapter() }
    val devicesAdapter: OrderDetailDevicesAdapter by lazy { OrderDetailDevicesAdapter() }
    var selectedVehicle: OrderDetailBean.DataBean.VehicleListBean? = null
    /**
     * Stays -1 if the intent has no "id" extra, and the request is still sent with -1.
     */
    private var orderId: Int = -1 //工单ID
    var orderType = -1 //工单类型
    /**
     * Both lists start empty and are public, so code outside the class can replace them.
     */
    var statusRecords: List<OrderDetailBean.DataBean.VehicleListBean.StatusRecordsBean> = ArrayList<OrderDetailBean.DataBean.VehicleListBean.StatusRecordsBean>() //处理记录
    var deviceInstalls: List<OrderDetailBean.DataBean.VehicleListBean.DeviceInstallBean> = ArrayList<OrderDetailBean.DataBean.VehicleListBean.DeviceInstallBean>() //安装设备信息


    override fun getLayoutId(): Int {
        return R.layout.activity_order_details


    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        val tvTitle = findViewById<TextView>(ResourceIds.tvTitle)
        tvTitle.text = "工单详情"

        // The request is sent before initRecyclerViews attaches the adapters. Because the adapters
        // are lazy, any earlier access creates the same instances the lists receive later.
        onPreInit()
        initRecyclerViews()
        bindListeners()



    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerViews() {
        // Each list gets its own manager, since a RecyclerView layout manager can be attached to
        // only one RecyclerView.
        val statusManager = MyRecycleview(this)
        val devicesManager = MyRecycleview(this)
        statusManager.setScrollEnabled(false)
        devicesManager.setScrollEnabled(false)
        val rvStatus = findViewById<RecyclerView>(ResourceIds.rvStatus)
        rvStatus.layoutManager = statusManager
        val rvDevices = findViewById<RecyclerView>(ResourceIds.rvDevices)
        rvDevices.layoutManager = devicesManager
        val rvStatuss = findViewById<RecyclerView>(ResourceIds.rvStatus)
        rvStatuss.adapter = statusAdapter
        val rvDevicess = findViewById<RecyclerView>(ResourceIds.rvDevices)
        rvDevicess.adapter = devicesAdapter
    }

    override fun onPreInit() {
        val intent = intent
        orderId = intent.getIntExtra("id", -1)
        orderType = intent.getIntExtra("orderType", -1)
        //请求数据
        loadOrderDetail(orderId)
    }

    private fun bindListeners() {
        findViewById<ImageView>(ResourceIds.ivQrBack).setOnClickListener(OrderDetailsCloseListener(this))
        // Clicks on child views inside device rows are sent to a listener that holds this
        // activity.
        devicesAdapter.setOnItemChildClickListener(OrderDetailsItemChildClickListener(this))
    }

    private fun loadOrderDetail(orderId: Int) {
        // When offline, the method shows a toast and returns without showing the loading state or
        // sending a request, so both lists stay empty.
        if (!NetworkUtils.isNetworkConnected(this)) {
            showToast("请检查网络")
            return
        }
        showLoading()
        val riskControlApi = RiskControlApi.instance
        riskControlApi.getOrderDetail(orderId, OrderDetailCallback(this))

    }



}
