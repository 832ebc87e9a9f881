/*
 * Shows a paged list of alarm records in a swipe-to-refresh RecyclerView that can be filtered by
 * group, alarm type, time range, risk rank or search key. initViews sets the top padding, builds
 * the adapter, and then registers listener objects that each receive this fragment, so they can
 * call back into its public load methods and fields. Each load method checks connectivity, records
 * in type which query ran, turns on the refresh spinner unless loadOrRefresh is set, and passes a
 * callback to RiskControlApi. Filters chosen on other screens arrive through onActivityResult and
 * restart loading from page 1.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment

import com.bellenia.cxmfinancialriskcontrol.R
import app.api.RiskControlApi
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import app.ui.listener.AlarmAddClickListener
import app.ui.listener.AlarmDateSelectListener
import app.ui.listener.AlarmDialogClickListener
import app.ui.listener.AlarmGroupClickListener
import listener.AlarmItemClickListener
import listener.AlarmListCallback
import app.ui.listener.AlarmLoadMoreListener
import listener.AlarmRefreshListener
import app.ui.listener.AlarmRiskRankListener
import app.ui.listener.AlarmSearchCallback
import app.ui.listener.AlarmSearchClearListener
import listener.AlarmSearchDownListener
import listener.AlarmSearchKeyListener
import app.ui.listener.AlarmSearchTypeListener
import app.ui.listener.AlarmViewClickListener
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.baidu.mapapi.model.LatLng
import com.bellenia.cxmfinancialriskcontrol.MainActivity
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.AlarmAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmBean
import com.bellenia.cxmfinancialriskcontrol.bean.LocationBean
import com.bellenia.cxmfinancialriskcontrol.widget.AlarmSearchDialog
import com.bellenia.cxmfinancialriskcontrol.widget.SelectDateDialog
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.alarmFragment.PopAlarmType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import kotlinx.android.synthetic.main.fragment_alarm.*

/**
 * 报警信息
 */
class AlarmFragment : BaseFragment() {

    // onActivityResult matches returned results against these two request codes.
    val checkworkplesRequestCode = 86
    val AlarmTypesRequestCode = 151
    // Assigned only in initView, so reading it before initViews has run throws
    // UninitializedPropertyAccessException.
    lateinit var mAlarmAdapter: AlarmAdapter
    var start = 0
    var location: LatLng? = null

    // While false, each load method turns on the swipe-refresh spinner before it sends its
    // request; onActivityResult resets it to false before a new filtered load.
    var loadOrRefresh = false
    // Which load method ran last (0 to 5)
    var type = 0
    // Passed to AlarmAdapter when initView builds the adapter.
    var list: MutableList<AlarmBean.DataBean.ListBean> = ArrayList()
    // Lazy, so activity!! is only evaluated on first use in initListener, and that call throws if
    // the fragment is detached at that moment.
    val mSelectDateDialog: SelectDateDialog by lazy { SelectDateDialog(activity!!) }
    var sortKey = "plateNum"
    var name = ""
    // lazyLoad and both onActivityResult branches reset this to 1 before loading.
    var page = 1
    private var totalPages = 1
    // Filter strings taken from result Intents; checkworkss holds the "checkIds" extra.
    var typeCodes = ""
    var checkworkss = ""
    var startTime = ""
    var endTime = ""

    val mSerachDialog: AlarmSearchDialog by lazy { AlarmSearchDialog(activity!!) }

    override fun initViews() {
        activity?.let {
            ScreenWidthAdapter.adaptWidth(it, it.application)
            StatusBarUtils.setImmersive(it)
            val act = it as MainActivity
            act.statusBarHeight
            // The top padding is half the status bar height plus 20 px, so a 48 px bar gives 44;
            // the cast throws if the host is not MainActivity.
            llContent.setPadding(0, act.statusBarHeight / 2 + 20, 0, 0)
        }
        // initView must run first, because initListener registers listeners on mAlarmAdapter.
        initView()
        initListener()
    }

    private fun initView() {
        activity?.let {
            srf.setColorSchemeColors(
                it.resources.getColor(R.color.refresh_scheme_1),
                it.resources.getColor(R.color.refresh_scheme_2),
                it.resources.getColor(R.color.refresh_scheme_3)
            )
        }
        // The adapter and layout manager must be attached before initListener passes rv to
        // setOnLoadMoreListener.
        mAlarmAdapter = AlarmAdapter(list)
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = mAlarmAdapter
    }

    private fun initListener() {
        srf.setOnRefreshListener(AlarmRefreshListener(this))
        mAlarmAdapter.setOnLoadMoreListener(AlarmLoadMoreListener(this), rv)
        tvAlarmType.setOnClickListener(AlarmAddClickListener(this))
        tvDeviceSplit.setOnClickListener(AlarmGroupClickListener(this))
        tvAlarmTime.setOnClickListener(AlarmDialogClickListener(this))
        tvRiskRank.setOnClickListener(AlarmViewClickListener(this))
        tvCancel.setOnClickListener(AlarmSearchClearListener(this))
        mSelectDateDialog.onClickListener = AlarmDateSelectListener(this)
        mSerachDialog.onClickListener = AlarmSearchTypeListener(this)
        tvSearchDown.setOnClickListener(AlarmSearchDownListener(this))
        etSearch.setOnKeyListener(AlarmSearchKeyListener(this))
        mAlarmAdapter.setOnItemClickListener(AlarmItemClickListener(this))
    }

    // Each lazy load restarts at page 1 with the unfiltered query, and loadFirstPage receives the
    // page number as its start argument.
    override fun lazyLoad() {
        page = 1
        loadFirstPage(page)
    }

    override fun hideLoading() {
        // The synthetic view reference can be null once the view is gone, and this check keeps the
        // call from failing then.
        if (srf != null) {
            srf.isRefreshing = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 21 paired with the group request, or 22 paired with the alarm-type
        // request, triggers a reload; any other combination is ignored.
        if (resultCode == 21) {
            if (requestCode == checkworkplesRequestCode && data != null) {
                checkworkss = data.getStringExtra("checkIds")
                val groupName = data.getStringExtra("groupName")
                // The group button shows the chosen group's name in place of its default label.
                tvDeviceSplit.text = groupName
                page = 1
                loadOrRefresh = false
                loadByCompany(page, checkworkss)
            }
        } else if (resultCode == 22 && requestCode == AlarmTypesRequestCode && data != null) {
            typeCodes = data.getStringExtra("typeCodes")
            data.getStringExtra("tag")
            page = 1
            loadOrRefresh = false
            loadByTypes(page, typeCodes)
        }
    }

    fun showTypePopup(view: View) {
        // The popup is anchored directly below the tapped view, and its click listener is attached
        // after show().
        val popup = XPopup.Builder(context)
            .atView(view)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(activity?.let { PopAlarmType(it) }) as PopAlarmType
        popup.show()
        popup.setOnClickListener(AlarmRiskRankListener(this))
    }

    // Sets type to 1 and queries by risk rank, showing a toast when offline.
    fun loadAlarms(start: Int, riskRank: Int) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            type = 1
            if (!loadOrRefresh) {
                srf.isRefreshing = true
            }
            RiskControlApi.instance.getAlarmsByAlarmType(start, riskRank, AlarmListCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    fun loadFirstPage(start: Int) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            type = 0
            // The three filter buttons go back to their default labels, because this is the
            // unfiltered query (type 0).
            tvDeviceSplit.text = "分组"
            tvAlarmType.text = "报警类型"
            tvRiskRank.text = "风险等级"
            if (!loadOrRefresh) {
                srf.isRefreshing = true
            }
            // When offline, this method sends no request and shows no toast.
            RiskControlApi.instance.getAlarms(start, AlarmListCallback(this))
        }
    }

    fun loadByCompany(start: Int, companyIds: String) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            type = 3
            if (!loadOrRefresh) {
                srf.isRefreshing = true
            }
            RiskControlApi.instance.getAlarmsByCompanies(start, companyIds, AlarmListCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    fun loadByTypes(start: Int, typeCodes: String) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            type = 2
            if (!loadOrRefresh) {
                srf.isRefreshing = true
            }
            RiskControlApi.instance.getAlarmsByType(start, typeCodes, AlarmListCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    fun loadByTime(start: Int, startTime: String, endTime: String) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            type = 4
            if (!loadOrRefresh) {
                srf.isRefreshing = true
            }
            RiskControlApi.instance.getAlarmsByTime(start, startTime, endTime, AlarmListCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    // Unlike the other loaders, this sends the request through searchAlarms and hands the result
    // to AlarmSearchCallback instead of AlarmListCallback.
    fun loadByRiskRank(start: Int, searchKey: String, riskRankCode: String) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            type = 5
            if (!loadOrRefresh) {
                srf.isRefreshing = true
            }
            RiskControlApi.instance.searchAlarms(start, searchKey, riskRankCode, AlarmSearchCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    fun updateLocation(locationBean: LocationBean) {
        // Only the LatLng is kept from the bean.
        location = locationBean.latLng
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding the keyboard uses the token of the window that holds the given view.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Delegates to hideLoading, so calling it stops the refresh spinner.
    fun getLoadingDialog() = hideLoading()

    override fun getLayoutId(): Int {
        return R.layout.fragment_alarm
    }
}
