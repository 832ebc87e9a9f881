/*
 * Lists a device's install records page by page. onPreInit reads deviceId and requests page 1, and
 * the reply is handed to DisassemblingRecordLoadCallback. The back, load-more and reload listeners
 * each receive this activity. recordList backs the adapter, and isLoadingMore decides whether a
 * request covers the screen with the loading state.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring

import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import app.api.RiskControlApi
import android.support.v7.widget.LinearLayoutManager
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.MonitoringInstallRecordAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.InstallRecordBean
import kotlinx.android.synthetic.main.activity_disassembling_record.*
import app.listeners2.DisassemblingRecordBackListener
import app.listeners2.DisassemblingRecordLoadCallback
import app.listeners2.DisassemblingRecordLoadMoreListener
import app.listeners2.DisassemblingRecordReloadListener

class DisassemblingRecordActivity : BaseActivity() {

    @JvmField var deviceId: Long = 0
    lateinit var mMonitoringInstallRecordAdapter: MonitoringInstallRecordAdapter
    var recordList = mutableListOf<InstallRecordBean.DataBean.ListBean>()
    /**
     * Starts at 1; this class reads it only for the first request and never advances it.
     */
    var pageNo = 1
    var isLoadingMore = false

    override fun onPreInit() {
        deviceId = intent.getLongExtra("deviceId", 0)

        loadInstallRecords(deviceId, pageNo)
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)

        StatusBarUtils.setImmersive(this)

        // onPreInit sends the first request before initRecyclerView builds the adapter and
        // attaches it to rv.
        onPreInit()

        initRecyclerView()

        bindClickListeners()
    }

    private fun initRecyclerView() {
        // The adapter is built over recordList.
        mMonitoringInstallRecordAdapter = MonitoringInstallRecordAdapter(recordList)

        mMonitoringInstallRecordAdapter.disableLoadMoreIfNotFullPage(rv)

        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mMonitoringInstallRecordAdapter
    }

    private fun bindClickListeners() {
        ivBack.setOnClickListener(DisassemblingRecordBackListener(this))

        loadingTip.setReloadListener(DisassemblingRecordReloadListener(this))

        mMonitoringInstallRecordAdapter.setOnLoadMoreListener(DisassemblingRecordLoadMoreListener(this), rv)
    }

    /**
     * The pageNo parameter shadows the property, so the request uses the argument. When
     * isLoadingMore is true the full loading state is skipped and the list stays in view; without
     * a connection the network error is shown whatever the flag.
     */
    public fun loadInstallRecords(id: Long, pageNo: Int) {
        if (NetworkUtils.isNetworkConnected(this)) {
            if (!isLoadingMore) {
                loadingTip.loading()
            }

            RiskControlApi.instance.getInstallRecords(
                id,
                pageNo,
                DisassemblingRecordLoadCallback(this)
            )
        } else {
            loadingTip.showInternetError()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_disassembling_record
    }
}
