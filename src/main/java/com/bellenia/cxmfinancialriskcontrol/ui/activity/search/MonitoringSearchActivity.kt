/*
 * Drives a vehicle search screen whose searches are sent to RiskControlApi using a selectable
 * search field, and whose past keywords are kept as JSON in shared preferences and shown as tags.
 * initViews loads the stored history first, then builds the result list and tag layout, then hands
 * this activity to listener objects that call back into performSearch, saveKeyword and the public
 * fields. The history list reference is shared between historyList, searchHistory and the tag
 * adapter, so a change to it must be followed by a tag refresh or rebuild.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.search

import app.resources.ResourceIds

import app.api.RiskControlApi

import app.util.JsonUtils

import app.platform.PredicateHelper
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils

import app.constants.PreferenceKeys

import com.zhy.view.flowlayout.TagAdapter

import android.content.Context
import android.os.Build
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.MonitoringSearchAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.SearchHistoryBean
import com.bellenia.cxmfinancialriskcontrol.bean.SearchVehicleBean
import com.bellenia.cxmfinancialriskcontrol.widget.SerachDialog

import kotlinx.android.synthetic.main.activity_search.*

import listeners.HistoryTagAdapter
import app.search.listeners.MonitoringSearchBackClickListener
import app.search.listeners.MonitoringSearchClearHistoryListener
import app.search.listeners.MonitoringSearchFilterClickListener
import app.search.listeners.MonitoringSearchItemClickListener
import app.search.listeners.MonitoringSearchKeyListener
import app.search.listeners.MonitoringSearchResultCallback
import app.search.listeners.MonitoringSearchTagClickListener
import app.search.listeners.MonitoringSearchTextWatcher
import app.search.listeners.MonitoringSearchTypeDialogListener

import java.util.stream.Collectors

class MonitoringSearchActivity : BaseActivity() {

    lateinit var tagAdapter: TagAdapter<SearchHistoryBean.DataBean>
    lateinit var searchAdapter: MonitoringSearchAdapter

    /**
     * Built on first use; bindListeners is the first to touch it, so the dialog exists from
     * startup.
     */
    private val searchDialogLazy by lazy {
        SerachDialog(this)
    }

    /**
     * The default of 1 sends "plateNumber" as the search field in performSearch.
     */
    var searchType = 1
    /**
     * Wrapper that is serialized on save; its dataBeanList is replaced by historyList each time.
     */
    private var searchHistory = SearchHistoryBean()
    var historyList = mutableListOf<SearchHistoryBean.DataBean>()
    var vehicleList = mutableListOf<SearchVehicleBean.DataBean.ListBean>()
    var keyword = ""

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)

        // Must run before initTagLayout so the tag adapter receives the loaded list rather than
        // the empty default.
        onPreInit()
        initRecyclerView()
        initTagLayout()
        bindListeners()
    }

    override fun onPreInit() {
        val json = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getMonitoringHistoryKey())
        // A missing or empty preference leaves the empty default history in place.
        if (json != null && json.isNotEmpty()) {
            searchHistory = JsonUtils.fromJson(json, SearchHistoryBean::class.java)
            // Same object as searchHistory.dataBeanList from here on.
            historyList = searchHistory.dataBeanList
        }
    }

    private fun initRecyclerView() {

        searchAdapter = MonitoringSearchAdapter()

        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = searchAdapter
    }

    private fun initTagLayout() {
        // The adapter holds whatever list historyList refers to now, so a reassigned historyList
        // needs this to run again.
        tagAdapter = HistoryTagAdapter(this, historyList)
        tfl.adapter = tagAdapter
    }

    private fun bindListeners() {
        tvCancel.setOnClickListener(MonitoringSearchBackClickListener(this))
        tfl.setOnTagClickListener(MonitoringSearchTagClickListener(this))
        ivClear.setOnClickListener(MonitoringSearchClearHistoryListener(this))
        searchDialogLazy.setOnClickListener(MonitoringSearchTypeDialogListener(this))
        // searchAdapter is lateinit and set in initRecyclerView, which runs before this.
        searchAdapter.setOnItemClickListener(MonitoringSearchItemClickListener(this))
        tvSearchDown.setOnClickListener(MonitoringSearchFilterClickListener(this))
        etSearch.setOnKeyListener(MonitoringSearchKeyListener(this))
        etSearch.addTextChangedListener(MonitoringSearchTextWatcher(this))
    }

    fun performSearch(text: String) {
        // search field sent to the server for the selected search type
        val type = when (searchType) {
            1 -> "plateNumber"
            2 -> "vin"
            4 -> "guid"
            else -> "ownerName"
        }

        // When offline, no loading indicator is shown and no request is made.
        if (NetworkUtils.isNetworkConnected(this)) {

            showLoading()

            RiskControlApi.instance.searchVehicles(
                type,
                text,
                MonitoringSearchResultCallback(this)
            )
        } else {
            showToast("请检查网络")
        }
    }

    fun obtainSearchDialog(): SerachDialog {
        return searchDialogLazy
    }

    fun saveKeyword() {
        val dataBean = SearchHistoryBean.DataBean()
        dataBean.tag = searchType
        dataBean.name = keyword
        historyList.add(dataBean)
        // Stream-based de-duplication needs API 24; older devices keep duplicates.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // keep only the first entry for each name
            val distinctList = historyList.stream().distinct()
                .filter(PredicateHelper.distinctByKey(SearchHistoryBean.DataBean::getName))
                .collect(Collectors.toList())

            searchHistory.dataBeanList = distinctList
            // historyList now points to a new list the current tag adapter does not hold, so the
            // adapter is rebuilt below.
            historyList = distinctList
            //  添加并保存当次的搜索结果
            val json = JsonUtils.toJson(searchHistory, true)
            SharedPrefsHelper.getInstance()
                .putString(PreferenceKeys.SettingKeys.getMonitoringHistoryKey(), json)

            initTagLayout()
        } else {
            // historyList was not reassigned here, so the adapter still holds this same list and a
            // change notification is enough.
            searchHistory.dataBeanList = historyList
            //  添加并保存当次的搜索结果
            val json = JsonUtils.toJson(searchHistory, true)
            SharedPrefsHelper.getInstance()
                .putString(PreferenceKeys.SettingKeys.getMonitoringHistoryKey(), json)

            tagAdapter.notifyDataChanged()
        }

    }

    fun hideKeyboard(view: View){
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hides the keyboard without extra conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun getLayoutId() = ResourceIds.LayoutIds.activity_search

}
