/*
 * Shows one monitoring device's details. The device bean and a vehicle id come in through the
 * intent, the detail is requested from RiskControlApi, and the reply goes to
 * DeviceDetailsCallback. The back, instruction, alarm-history, disassembly-record and reload
 * actions are wired to listener classes that each receive this activity.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring

import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import app.api.RiskControlApi
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.MonitorDeviceBean
import kotlinx.android.synthetic.main.activity_device_details.*
import app.listeners2.AlarmHistoryClickListener
import app.listeners2.DeviceDetailsCallback
import app.listeners2.DeviceDetailsCloseListener
import app.listeners2.DeviceDetailsReloadListener
import app.listeners2.IssueInstructionClickListener
import app.listeners2.OpenDisassemblingRecordListener

class DeviceDetailsActivity : BaseActivity() {

    /**
     * Both are set from the starting intent in onPreInit: vehicleId is -1 when its extra is
     * missing, and device stays null when no deviceBean was passed.
     */
    var device: MonitorDeviceBean.DataBean? = null
    var vehicleId: Int? = null

    override fun onPreInit() {
        device = intent.getParcelableExtra<MonitorDeviceBean.DataBean>("deviceBean")

        vehicleId = intent.getIntExtra("vehicleId", -1)

        // Without a device no request is made; with one, its id must be non-null or the !! throws.
        device?.let {
            val id = it.id!!.toLong()
            loadDeviceDetail(id)
        }
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)

        StatusBarUtils.setImmersive(this)

        // onPreInit runs before bindClickListeners, so the first request starts before the reload
        // listener is attached.
        onPreInit()

        bindClickListeners()
    }

    private fun bindClickListeners() {
        ivBack.setOnClickListener(DeviceDetailsCloseListener(this))
        llIssue.setOnClickListener(IssueInstructionClickListener(this))
        llAlarmRecord.setOnClickListener(AlarmHistoryClickListener(this))
        llDisassemblyRecord.setOnClickListener(OpenDisassemblingRecordListener(this))
        loadingTip.setReloadListener(DeviceDetailsReloadListener(this))
    }

    /**
     * With a connection the loading state is shown and the request is sent; without one only the
     * network error is shown and nothing is sent.
     */
    fun loadDeviceDetail(id: Long) {
        if (NetworkUtils.isNetworkConnected(this)) {
            loadingTip.loading()

            RiskControlApi.instance.getDeviceDetail(id, DeviceDetailsCallback(this))
        } else {
            loadingTip.showInternetError()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_details
    }
}
