/*
 * Lists every device of the vehicle passed in the launching intent, collects per-device repair
 * results returned from another activity, and submits the final form. onPreInit turns each device
 * entry into a CustomDeviceReconditionBean with stateType 0. onActivityResult copies the returned
 * RecondBean onto mCurrDeviceListBean, marks it with stateType 1 and refreshes the device count on
 * the submit button. The adapter, the devices list and mCurrDeviceListBean are shared across these
 * steps, so setupRecycler must run before onPreInit. submitData sends a string map through
 * RiskControlApi only when a network connection exists.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

import com.bellenia.cxmfinancialriskcontrol.R
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import app.api.RiskControlApi
import app.constants.PreferenceKeys
import app.listeners.ReconditionItemClickListener
import app.listeners.ReconditionSubmitCallback
import app.listeners.RemarkSubmitClickListener
import app.listeners.SubmitFinishClickListener
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils
import app.resources.ResourceIds
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.ReconditionDevicesAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.CustomDeviceReconditionBean
import com.bellenia.cxmfinancialriskcontrol.bean.RecondBean
import com.bellenia.cxmfinancialriskcontrol.bean.SearchVehicleInfoBean
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview

class SelfReconditionSubmitActivity : BaseActivity() {

    var vehicleData: SearchVehicleInfoBean.DataBean? = null
    var position = 0
    /**
     * lateinit: must be assigned before a result reaches onActivityResult, or the first field
     * write there throws UninitializedPropertyAccessException.
     */
    lateinit var mCurrDeviceListBean: CustomDeviceReconditionBean
    /**
     * Holds the int stored under the company id preference key, or -1 when none is stored.
     */
    var savedType: Int? = null
    lateinit var mReconditionDevicesAdapter: ReconditionDevicesAdapter
    /**
     * Results arriving with any other request code are ignored by onActivityResult.
     */
    val requestCode = 409
    /**
     * Shared with the adapter: setupRecycler hands this same list to ReconditionDevicesAdapter,
     * and onActivityResult counts over it.
     */
    var devices = mutableListOf<CustomDeviceReconditionBean>()
    var selectedDevices = mutableListOf<CustomDeviceReconditionBean>()
    @JvmField var params = mutableMapOf<String, String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_self_recondition_submit
    }

    private fun setupListeners() {
        findViewById<ImageView>(ResourceIds.ViewIds.ivQrBack).setOnClickListener(SubmitFinishClickListener(this))
        mReconditionDevicesAdapter.setOnItemClickListener(ReconditionItemClickListener(this))
        findViewById<TextView>(ResourceIds.ViewIds.tvSubmit).setOnClickListener(RemarkSubmitClickListener(this))
    }

    private fun setupRecycler() {
        mReconditionDevicesAdapter = ReconditionDevicesAdapter(devices)
        // MyRecycleview serves as the layout manager here, and scrolling is switched off through
        // it.
        val layoutManager = MyRecycleview(this)
        layoutManager.setScrollEnabled(false)
        findViewById<RecyclerView>(ResourceIds.ViewIds.rv).layoutManager = layoutManager
        findViewById<RecyclerView>(ResourceIds.ViewIds.rv).adapter = mReconditionDevicesAdapter
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        findViewById<TextView>(ResourceIds.ViewIds.tvTitle).text = "自助检修"
        // setupRecycler must come first because onPreInit calls setNewData on the lateinit
        // adapter, and setupListeners also attaches to that adapter.
        setupRecycler()
        onPreInit()
        setupListeners()
    }

    @SuppressLint("SetTextI18n")
    override fun onPreInit() {
        // A missing extra leaves vehicleData null; then no views are filled and the device list
        // stays empty.
        vehicleData = intent.getSerializableExtra("data") as SearchVehicleInfoBean.DataBean?
        savedType = SharedPrefsHelper.getInstance().getIntWithDefault(PreferenceKeys.SettingKeys.getCompanyIdKey(), -1)
        vehicleData?.let {
            findViewById<TextView>(ResourceIds.ViewIds.tvCarNo).text = vehicleData?.vin
            findViewById<TextView>(ResourceIds.ViewIds.tvVIN).text = vehicleData?.color
            // Each entry becomes a fresh bean with stateType 0; onActivityResult sets 1 and counts
            // only those, so 0 marks a device with no result yet.
            for (deviceListBean in vehicleData!!.deviceList) {
                val customDevice = CustomDeviceReconditionBean()
                customDevice.address = deviceListBean.address
                customDevice.deviceId = deviceListBean.deviceId
                customDevice.deviceInfoName = deviceListBean.deviceInfoName
                customDevice.deviceStatus = deviceListBean.deviceStatus
                customDevice.guid = deviceListBean.guid
                customDevice.time = deviceListBean.time
                customDevice.stateType = 0
                // vehicleId comes from the vehicle rather than the device entry, so every bean
                // built in one run shares it.
                customDevice.vehicleId = vehicleData!!.vehicleId
                devices.add(customDevice)
            }
            // devices is the same list the adapter was built with in setupRecycler, so this passes
            // that list back to refresh the view.
            mReconditionDevicesAdapter.setNewData(devices)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            // The cast is non-null: a result with null data or without the "recondBean" extra
            // throws here.
            val recondBean = data?.getSerializableExtra("recondBean") as RecondBean
            when (recondBean.overhaulType) {
                1 -> {
                    /**仅检修*/
                    mCurrDeviceListBean.installImg = recondBean.installImg + ";" + recondBean.installImgTwo
                    mCurrDeviceListBean.installSite = recondBean.installSite
                    mCurrDeviceListBean.overhaulType = recondBean.overhaulType
                    mCurrDeviceListBean.groupImg = recondBean.groupImg
                }

                2 -> {
                    /**更换设备*/
                    mCurrDeviceListBean.installImg = recondBean.installImg + ";" + recondBean.installImgTwo
                    mCurrDeviceListBean.installSite = recondBean.installSite
                    mCurrDeviceListBean.overhaulType = recondBean.overhaulType
                    mCurrDeviceListBean.groupImg = recondBean.groupImg
                    // Only type 2 also copies replaceGuid; otherwise the three branches copy the
                    // same four fields.
                    mCurrDeviceListBean.replaceGuid = recondBean.replaceGuid
                }
                3 -> {
                    /**重新安装*/
                    mCurrDeviceListBean.installImg = recondBean.installImg + ";" + recondBean.installImgTwo
                    mCurrDeviceListBean.installSite = recondBean.installSite
                    mCurrDeviceListBean.overhaulType = recondBean.overhaulType
                    mCurrDeviceListBean.groupImg = recondBean.groupImg
                }
            }
            // Set even when overhaulType is outside 1 to 3, in which case no fields were copied
            // but the device still counts as handled.
            mCurrDeviceListBean.stateType = 1
            mReconditionDevicesAdapter.notifyDataSetChanged()
            // Recounted from scratch over devices, so a second result for the same device does not
            // raise the number; results for 2 of 3 devices give 提交(共检修2台设备).
            var count = 0
            for (device in devices) {
                if (device.stateType == 1) {
                    count++
                }
            }
            findViewById<TextView>(ResourceIds.ViewIds.tvSubmit).text = "提交(共检修${count}台设备)"
        }
    }

    /**
     * Loading is shown only when a request is actually sent and ReconditionSubmitCallback receives
     * the response; offline, only a toast appears.
     */
    fun submitData(map: Map<String, String>) {
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.submitForm(map, ReconditionSubmitCallback(this))
        } else {
            showToast("请检查网络")
        }
    }
}
