/*
 * Screen for sending commands to the device whose integer id arrives in the intent extra
 * "deviceId". initViews sets the title and calls onPreInit, which starts the getBackInterval and
 * getRebootRecords requests through RiskControlApi. Listeners are then attached, and each callback
 * and listener object is given this activity. A RESULT_OK result for request code 136 that carries
 * isSet = true repeats the getBackInterval request.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.api.RiskControlApi
import app.listeners2.DeviceBindClickListener
import app.listeners2.DeviceRebootRecordCallback
import app.listeners2.GpsBackSetClickListener2
import app.listeners2.IssuedInstructionsCloseClickListener
import app.listeners2.IssuedInstructionsLoadCallback
import app.listeners2.IssuedInstructionsReloadListener
import app.listeners2.IssuedInstructionsStringCallback
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.BackIntervalBean
import com.bellenia.cxmfinancialriskcontrol.bean.ChaseBean
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceRebootRecordBean
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip

class IssuedInstructionsActivity : BaseActivity(){
    @JvmField var deviceId:Int?=null
    var selectedInterval=0
    var retryCount=0
    /**
     * Because this and mBackIntervalBean are lateinit, reading either before something assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mDeviceRebootRecordBean:DeviceRebootRecordBean
    lateinit var mBackIntervalBean:BackIntervalBean

    var chaseDevice:ChaseBean.DataBean.DevicesBean?=null
    /**
     * onActivityResult compares against this value and ignores results with any other request
     * code.
     */
    val requestCode=136
    var message=""

    override fun getLayoutId()=R.layout.activity_issued_instructions

    override fun onPreInit() {
        // If the extra is missing, the id is -1, and that value is passed to both loads.
        deviceId=intent.getIntExtra("deviceId",-1)
        if(deviceId!=null) {
            loadDeviceInfo(deviceId!!)
            loadRebootRecord(deviceId!!)
        }else showToast("此车辆没有绑定设备")

    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this,application)
        StatusBarUtils.setImmersive(this)


        findViewById<TextView>(R.id.tvTitle).text="下发指令"

        // Both requests start here, before setupListeners wires the click and reload handlers.
        onPreInit()

        setupListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode && data != null) {
                val isSet= data.getBooleanExtra("isSet",false)
                // A reload needs RESULT_OK, this request code, non-null data and an isSet extra of
                // true; a missing extra counts as false.
                if(isSet) loadDeviceInfo(deviceId!!)
            }
        }
    }



    /**
     * When offline, only a toast is shown; when online, DeviceRebootRecordCallback receives the
     * getRebootRecords reply.
     */
    fun loadRebootRecord(deviceId:Int){
        if(NetworkUtils.isNetworkConnected(this))
            RiskControlApi.instance.getRebootRecords(deviceId,DeviceRebootRecordCallback(this))
        else showToast("请检查网络")
    }
    /**
     * This requests getDeviceStatus, not the back interval, and shows the BaseActivity loading
     * indicator instead of the LoadingTip.
     */
    fun loadBackInterval(deviceId:Int){
        if(NetworkUtils.isNetworkConnected(this)){
            showLoading()

            RiskControlApi.instance.getDeviceStatus(deviceId,IssuedInstructionsStringCallback(this))
        }
        else showToast("请检查网络")
    }
    /**
     * Despite its name, this requests getBackInterval. The LoadingTip shows loading when online,
     * or the internet error state when offline; its reload listener is attached in setupListeners.
     */
    fun loadDeviceInfo(deviceId:Int){
        if (NetworkUtils.isNetworkConnected(this)){

            findViewById<LoadingTip>(R.id.loadingTip).loading()
            RiskControlApi.instance.getBackInterval(deviceId,
                IssuedInstructionsLoadCallback(this))
        }
     else findViewById<LoadingTip>(R.id.loadingTip).showInternetError()
    }

    /**
     * Each handler receives this activity as its only constructor argument.
     */
    private fun setupListeners(){
        findViewById<ImageView>(R.id.ivQrBack).setOnClickListener(IssuedInstructionsCloseClickListener(this))
        findViewById<TextView>(R.id.tvReboot).setOnClickListener(DeviceBindClickListener(this))
        findViewById<LinearLayout>(R.id.llGps).setOnClickListener(GpsBackSetClickListener2(this))
        findViewById<LoadingTip>(R.id.loadingTip).setReloadListener(IssuedInstructionsReloadListener(this))
    }
}
