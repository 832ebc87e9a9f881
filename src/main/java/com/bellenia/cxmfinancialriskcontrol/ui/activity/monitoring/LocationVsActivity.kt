/*
 * Shows a location comparison for a monitored device passed in as the parcelable extra
 * "deviceBean". initViews sets the title and then runs onPreInit. When the bean is present,
 * onPreInit requests getLocationVs for its id, and LocationVsLoadCallback handles the reply. Back
 * and reload listeners are attached last.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring

import android.widget.ImageView
import android.widget.TextView
import app.api.RiskControlApi
import app.listeners2.LocationVsCloseClickListener
import app.listeners2.LocationVsLoadCallback
import app.listeners2.LocationVsReloadListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.MonitorDeviceBean
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip

class LocationVsActivity : BaseActivity(){

     /**
      * This stays null when the intent has no deviceBean, and then no request is made.
      */
     var monitorDevice: MonitorDeviceBean.DataBean? = null

    override fun getLayoutId()=R.layout.activity_location_vs

    override fun onPreInit() {
        monitorDevice=intent.getParcelableExtra("deviceBean")
        monitorDevice?.let {
            // If the bean exists but its id is null, id!! throws NullPointerException; otherwise
            // the id is widened to Long for the API.
            loadLocation(monitorDevice?.id!!.toLong())
        }
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this,application)
        StatusBarUtils.setImmersive(this)

        findViewById<TextView>(R.id.tvTitle).text="定位对比"

        onPreInit()

        setupListeners()
    }


    fun loadLocation(deviceId:Long){

        // When online, the LoadingTip shows loading before the request. When offline, it shows the
        // internet error state and nothing is sent.
        if(NetworkUtils.isNetworkConnected(this)){
            findViewById<LoadingTip>(R.id.loadingTip).loading()
            RiskControlApi.instance.getLocationVs(deviceId,
                LocationVsLoadCallback(this))

        }
        else findViewById<LoadingTip>(R.id.loadingTip).showInternetError()
    }



    /**
     * Reload taps on the LoadingTip go to LocationVsReloadListener, which is constructed with this
     * activity.
     */
    private fun setupListeners(){
        findViewById<ImageView>(R.id.ivQrBack).setOnClickListener(LocationVsCloseClickListener(this))
        findViewById<LoadingTip>(R.id.loadingTip).setReloadListener(LocationVsReloadListener(this))
    }
}
