/*
 * Shows one vehicle's alarm history in a pull-to-refresh list, loading pages from RiskControlApi
 * with optional filters. initViews reads the vehicle id from the intent and sends the first
 * unfiltered page request. It then builds the list adapter and wires each control to a listener
 * object that is given this activity. The four list loaders share one pattern: they check
 * connectivity, record the filter in requestType, turn on the spinner unless silentRefresh is set,
 * and pass the API a callback wrapping the activity. A type-filter result returned through
 * onActivityResult restarts paging at page 1 with the chosen type codes. Paging state, filter
 * values and the adapter's backing list are public fields that the listener and callback objects
 * can reach through the activity they hold.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm

import app.alarm.AlarmCodeCallback
import app.alarm.AlarmHistoryBackClickListener
import app.alarm.AlarmHistoryCallback
import app.alarm.AlarmHistoryDateSelectListener
import app.alarm.AlarmHistoryDealClickListener
import app.alarm.AlarmHistoryDealConfirmListener
import app.alarm.AlarmHistoryDialogClickListener
import app.alarm.AlarmHistoryEditToggleListener
import app.alarm.AlarmHistoryItemSelectListener
import app.alarm.AlarmHistoryLoadMoreListener
import app.alarm.AlarmHistoryPageCallback
import app.alarm.AlarmHistoryPageCallbackCopy
import app.alarm.AlarmHistoryRefreshListener
import app.alarm.AlarmHistoryReloadListener
import app.alarm.AlarmHistoryTypeCallback
import app.alarm.AlarmHistoryTypeClickListener
import app.alarm.AlarmHistoryTypeSelectListener
import app.alarm.AlarmHistoryViewClickListener
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.CompoundButton
import app.api.RiskControlApi
import com.bellenia.cxmfinancialriskcontrol.MyApp
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.AlarmHistoryAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmHistoryBean
import com.bellenia.cxmfinancialriskcontrol.widget.AlarmDealDialog
import com.bellenia.cxmfinancialriskcontrol.widget.SelectDateDialog
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.alarmFragment.PopAlarmHistoryType
import com.lxj.xpopup.enums.PopupPosition
import kotlinx.android.synthetic.main.activity_yccljl.*
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import popup.PopupFactory

class AlarmHistoryActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {

    /**
     * Set from the launching intent in onPreInit. getLongExtra yields -1 when the extra is
     * missing, so after that call this is never null.
     */
    var vehicleId: Long? = null
    /**
     * Page number passed to the loaders; onActivityResult resets it to 1 when a new type filter
     * arrives.
     */
    var pageNo: Int = 1
    var hasMore: Boolean = false
    // Filter of the last request: 0 none, 1 alarm types, 2 time range, 3 risk rank
    var requestType: Int = 0
    var lastAlarmId: Long? = null
    /**
     * When true, the four list loaders skip turning on the refresh spinner. onActivityResult
     * clears it so that a filter change shows the spinner.
     */
    var silentRefresh: Boolean = false
    /**
     * Backing list handed to AlarmHistoryAdapter at creation, so the adapter reads this same list
     * instance.
     */
    var alarmList = mutableListOf<AlarmHistoryBean>()
    lateinit var mAlarmHistoryAdapter: AlarmHistoryAdapter
    /**
     * Request code matched in onActivityResult to recognise the result of the type-filter screen.
     */
    val filterRequestCode: Int = 151
    /**
     * Alarm type codes from the last filter result, passed on to loadAlarmHistoryByTypes.
     */
    var typeCodes: String = ""
    var startTime: String = ""
    var endTime: String = ""
    var selectedPosition: Int = 0

    override fun getLayoutId() = R.layout.activity_yccljl

    /**
     * Order matters here. bindListeners uses the lateinit adapter, so initRecyclerView must run
     * before it. The first page request from onPreInit is already sent before the adapter exists.
     */
    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        onPreInit()
        initRecyclerView()
        bindListeners()
    }

    override fun onPreInit() {
        vehicleId = intent.getLongExtra("vehicleId", -1)
        // vehicleId was just set from a non-null Long, so this block always runs. It loads page 1
        // even when the id is -1.
        vehicleId?.let {
            loadAlarmHistory(pageNo, it)
        }
    }

    fun stopRefreshing() {
        srf.isRefreshing = false
    }

    /**
     * Despite its name, this only stops the refresh spinner and returns Unit.
     */
    fun getMLoadingDialog() = stopRefreshing()

    private fun initRecyclerView() {
        srf.setColorSchemeColors(
            resources.getColor(R.color.colorPrimary),
            resources.getColor(R.color.colorAccent),
            resources.getColor(R.color.primaryBg)
        )
        // The adapter wraps alarmList itself. Its load-more behaviour is set relative to rv before
        // rv is given the adapter.
        mAlarmHistoryAdapter = AlarmHistoryAdapter(alarmList)
            .apply { disableLoadMoreIfNotFullPage(rv) }
        rv.layoutManager = LinearLayoutManager(this)
        rv.apply {
            adapter = mAlarmHistoryAdapter
        }
    }

    /**
     * Each listener receives this activity, so the listener classes act on its fields and methods.
     * Reading mDialog and mSelectDateDialog here also creates them through their lazy delegates.
     */
    private fun bindListeners() {
        ivBack.setOnClickListener(AlarmHistoryBackClickListener(this@AlarmHistoryActivity))
        srf.setOnRefreshListener(AlarmHistoryRefreshListener(this@AlarmHistoryActivity))
        mAlarmHistoryAdapter.setOnLoadMoreListener(AlarmHistoryLoadMoreListener(this@AlarmHistoryActivity), rv)
        mAlarmHistoryAdapter.setOnItemChildClickListener(AlarmHistoryItemSelectListener(this@AlarmHistoryActivity))
        cbAll.setOnCheckedChangeListener(this)
        ivRedact.setOnClickListener(AlarmHistoryEditToggleListener(this@AlarmHistoryActivity))
        tvDispose.setOnClickListener(AlarmHistoryDealClickListener(this@AlarmHistoryActivity))
        mDialog.onClickListener = AlarmHistoryDealConfirmListener(this@AlarmHistoryActivity)
        tvAlarmType.setOnClickListener(AlarmHistoryTypeClickListener(this@AlarmHistoryActivity))
        tvAlarmTime.setOnClickListener(AlarmHistoryDialogClickListener(this@AlarmHistoryActivity))
        tvRiskRank.setOnClickListener(AlarmHistoryViewClickListener(this@AlarmHistoryActivity))
        mSelectDateDialog.onClickListener = AlarmHistoryDateSelectListener(this@AlarmHistoryActivity)
        loadingTip.setReloadListener(AlarmHistoryReloadListener(this@AlarmHistoryActivity))
    }

    /**
     * Lazy, so the dialog is built on first access, which happens in bindListeners.
     */
    val mDialog by lazy { AlarmDealDialog(this) }
    val mSelectDateDialog by lazy { SelectDateDialog(this) }

    fun showTypePopup(view: View?) {
        // Built on the application context, anchored to the tapped view and opened below it. The
        // item listener is attached only after show.
        val popup = PopupFactory.PopupBuilder(MyApp.context)
            .atView(view)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(PopAlarmHistoryType(this)) as PopAlarmHistoryType
        popup.show()
        popup.setOnClickListener(AlarmHistoryTypeSelectListener(this@AlarmHistoryActivity))
    }

    var checkedAlarms: MutableList<AlarmHistoryBean> = mutableListOf()
    /**
     * Each loader writes requestType before its call, so the field names the most recently sent
     * request, not the one whose reply arrives last. When offline, only a toast is shown, and
     * requestType and the spinner are left unchanged.
     */
    fun loadAlarmHistory(page: Int, vehicle: Long) {
        if (NetworkUtils.isNetworkConnected(this)) {
            requestType = 0
            if (!silentRefresh) srf.isRefreshing = true
            RiskControlApi.instance.getAlarmHistory(page, vehicle, AlarmHistoryCallback(this@AlarmHistoryActivity))
        } else {
            showToast("请检查网络")
        }
    }

    /**
     * The typeCodes parameter shadows the field of the same name; the request uses the argument.
     */
    fun loadAlarmHistoryByTypes(page: Int, vehicle:Long, typeCodes: String) {
        if (NetworkUtils.isNetworkConnected(this)) {
            requestType = 1
            if (!silentRefresh) srf.isRefreshing = true
            RiskControlApi.instance.getAlarmHistoryByType(page, vehicle, typeCodes,AlarmHistoryPageCallbackCopy(this@AlarmHistoryActivity))
        } else {
            showToast("请检查网络")
        }
    }

    /**
     * Same pattern with requestType 2, sending the start and end time strings as given.
     */
    fun loadAlarmHistoryByTime(page: Int, vehicle:Long, startTime: String, endTime: String) {
        if (NetworkUtils.isNetworkConnected(this)) {
            requestType = 2
            if (!silentRefresh) srf.isRefreshing = true
            RiskControlApi.instance.getAlarmHistoryByRange(page, vehicle, startTime, endTime,AlarmHistoryTypeCallback(this@AlarmHistoryActivity))
        } else {
            showToast("请检查网络")
        }
    }

    /**
     * Same pattern with requestType 3; riskRank is passed to the API method
     * getAlarmHistoryByAlarmType.
     */
    fun loadAlarmHistoryByRiskRank(page: Int, vehicle: Long, riskRank: Int) {
        if (NetworkUtils.isNetworkConnected(this)) {
            requestType = 3
            if (!silentRefresh) srf.isRefreshing = true
            RiskControlApi.instance.getAlarmHistoryByAlarmType(page, vehicle, riskRank,AlarmHistoryPageCallback(this@AlarmHistoryActivity))
        } else {
            showToast("请检查网络")
        }
    }

    /**
     * Unlike the list loaders, this shows the base loading dialog instead of the refresh spinner
     * and leaves requestType alone while calling handleAlarm for the vehicle.
     */
    fun loadAlarmsByVehicle(vehicle: Long) {
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.handleAlarm(vehicle, AlarmCodeCallback(this@AlarmHistoryActivity))
        } else {
            showToast("请检查网络 ")
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 22 paired with filterRequestCode is handled; any other combination does
        // nothing.
        when (resultCode) {
            22 -> when (requestCode) {
                filterRequestCode -> {
                    data?.let {
                        typeCodes = it.getStringExtra("typeCodes")
                        val tag = it.getStringExtra("tag")
                        // Inside this block, it is the vehicle id, shadowing the intent. The
                        // bottom menu is hidden and paging restarts at 1 with the spinner shown.
                        vehicleId?.let {
                            llBottomMenu.visibility = View.GONE
                            pageNo = 1
                            silentRefresh = false
                            loadAlarmHistoryByTypes(pageNo, it, typeCodes)
                        }
                    }
                }
            }
        }
    }

}
