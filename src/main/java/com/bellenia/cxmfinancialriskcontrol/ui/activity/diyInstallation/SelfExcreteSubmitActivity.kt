/*
 * Lets the user mark a vehicle's devices for removal and submit them. initViews sizes the screen
 * and builds the device adapter. It then reads the vehicle passed under "data" into
 * CustomDeviceListBean rows and last attaches the click handlers, so the adapter exists before
 * rows are loaded or handlers attached. Each result that comes back under installRequestCode marks
 * the current row with stateType 1, and the submit button shows how many rows are marked.
 * submitExcreteData sends a prepared map through RiskControlApi.submitForm with
 * SelfExcreteSubmitCallback when the network is up.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

import android.annotation.SuppressLint
import android.content.Intent
import app.api.RiskControlApi
import app.constants.PreferenceKeys
import app.listeners.SelfExcreteDeviceItemClickListener
import app.listeners.SelfExcreteSubmitBackClickListener
import app.listeners.SelfExcreteSubmitCallback
import app.listeners.SelfExcreteSubmitClickListener
import app.listeners.SelfExcreteSubmitShowDialogClickListener
import app.listeners.SelfExcreteWhyListener
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.ExcreteDevicesAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.CustomDeviceListBean
import com.bellenia.cxmfinancialriskcontrol.bean.SearchVehicleInfoBean
import com.bellenia.cxmfinancialriskcontrol.widget.DismantleWhyDialog
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview
import kotlinx.android.synthetic.main.activity_excrete_submit.*

/**
 * 自助装模块--自助拆---提交
 *
 */
class SelfExcreteSubmitActivity : BaseActivity() {


    var vehicleInfo: SearchVehicleInfoBean.DataBean? = null
    // The getter is exposed to Java as getCompanyUserId, and onPreInit fills the value from the
    // company-id preference key.
    @get:JvmName("getCompanyUserId") var userId: Int?=null
    var selectedPosition = 0
    var vehicleId = 0
    private var pendingCount = 0
    // Row whose result is awaited; it must be assigned before onActivityResult receives
    // installRequestCode, or reading it throws UninitializedPropertyAccessException.
    lateinit var mCurrDeviceListBean: CustomDeviceListBean
    public lateinit var mExcreteDevicesAdapter: ExcreteDevicesAdapter

    // Only results carrying this request code update a device row in onActivityResult.
    val installRequestCode = 0x99

    // The adapter is built with this same list instance, so rows added here are the rows the list
    // shows.
    var deviceList: MutableList<CustomDeviceListBean> = mutableListOf()
    var filteredDevices: MutableList<CustomDeviceListBean> = mutableListOf()

    var paramMap: MutableMap<String, String> = mutableMapOf()

    // Created on first access, which happens when setupClickListeners assigns its listener.
    val mWhyDialog by lazy { DismantleWhyDialog(this) }

    var selectHint = "请选择"

    // 设置点击事件
    private fun setupClickListeners() {

        ivQrBack.setOnClickListener(SelfExcreteSubmitBackClickListener(this))

        tvExcreteWhy.setOnClickListener(SelfExcreteSubmitShowDialogClickListener(this))

        mWhyDialog.onClickListener = SelfExcreteWhyListener(this)

        mExcreteDevicesAdapter.setOnItemClickListener(SelfExcreteDeviceItemClickListener(this))

        // 5. 提交按钮点击事件
        tvSubmit.setOnClickListener(SelfExcreteSubmitClickListener(this))


    }

    private fun setupRecyclerView() {
        mExcreteDevicesAdapter = ExcreteDevicesAdapter(deviceList)
        val myRecycleview = MyRecycleview(this)
        myRecycleview.setScrollEnabled(false)
        rv.layoutManager = myRecycleview
        rv.adapter = mExcreteDevicesAdapter
    }

    @SuppressLint("SetTextI18n")
    override fun onPreInit() {
        vehicleInfo = intent.getSerializableExtra("data") as SearchVehicleInfoBean.DataBean?
        userId = SharedPrefsHelper.getInstance().getIntWithDefault(PreferenceKeys.SettingKeys.getCompanyIdKey(), -1)
        if (vehicleInfo != null) {
            // The !! throws a NullPointerException if the vehicle has no id, and the one on
            // deviceList below does the same for a null device list.
            vehicleId = vehicleInfo?.vehicleId!!
            tvCarNo.text = vehicleInfo?.vin
            tvVIN.text = vehicleInfo?.color
            // 转换为带拆除状态的设备列表
            for (deviceListBean in vehicleInfo?.deviceList!!) {
                // Every row starts with stateType 0 and an empty removal image, so no row counts
                // toward the submit total until a result marks it.
                val customDeviceListBean = CustomDeviceListBean(
                    deviceListBean.address,
                    deviceListBean.deviceId,
                    deviceListBean.deviceInfoName,
                    deviceListBean.deviceStatus,
                    deviceListBean.guid,
                    deviceListBean.time,
                    0,
                    ""
                )
                deviceList.add(customDeviceListBean)
            }
            // Passes the same list instance the adapter was constructed with.
            mExcreteDevicesAdapter.setNewData(deviceList)
        }
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)

        StatusBarUtils.setImmersive(this)

        tvTitle.text = "自助拆"

        // Must run before onPreInit, which calls setNewData on the lateinit adapter, and before
        // setupClickListeners, which attaches an item listener to it.
        setupRecyclerView()

        onPreInit()

        setupClickListeners()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 处理返回的拆除图片和安装位置
        if (resultCode == RESULT_OK && requestCode == installRequestCode) {

            val getRemoveImg = data?.getStringExtra("removeImg")
            val getInstallSite = data?.getStringExtra("installSite")

            // 更新当前设备的状态
            mCurrDeviceListBean.removeImg = getRemoveImg ?: ""
            mCurrDeviceListBean.stateType = 1
            mCurrDeviceListBean.installSite = getInstallSite
            mExcreteDevicesAdapter.notifyDataSetChanged() // 刷新适配器


            // Recounts all rows each time, so marking the same row twice does not inflate the
            // total; with three rows of which two have stateType 1, the button reads 提交(共拆除2台设备).
            var count = 0
            for (device in deviceList) {
                if (device.stateType == 1) {
                    count++
                }
            }


            tvSubmit.text = "提交(共拆除${count}台设备)"

        }


    }


    override fun getLayoutId() = R.layout.activity_excrete_submit


    // 提交拆除信息
    fun submitExcreteData(map: MutableMap<String, String>) {
        // When offline, no request is sent and no loading indicator appears; only the toast is
        // shown.
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.submitForm(map, SelfExcreteSubmitCallback(this))
        } else {
            showToast("请检查网络")
        }
    }
}
