/*
 * Searches devices by keyword with the same layout of parts as the plate search: stored history
 * tags, a paged result list and handler objects constructed with this activity. initViews loads
 * the stored history in onPreInit before building the adapters, and only then registers listeners
 * on them. search calls RiskControlApi.searchDevices with the keyword, paging and a
 * DevicesNoSearchCallback. searchType is not part of that request and only becomes the tag of
 * saved history entries. saveHistory persists the history under the device-history key.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.search

import android.content.Context
import android.os.Build
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.api.RiskControlApi
import app.platform.PredicateHelper
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils
import app.search.listeners.DevicesNoSearchClearListener
import app.search.listeners.DevicesNoSearchKeyListener
import app.search.listeners.DevicesNoSearchLoadMoreListener
import app.search.listeners.DevicesNoSearchCallback
import app.search.listeners.DevicesNoBackClickListener as DevicesNoSearchBackClickListener
import app.search.listeners.DevicesNoSearchTagClickListener
import app.search.listeners.DevicesNoSearchTextWatcher
import listeners.HistoryTagAdapter
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.SearDeviceHistoryAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.SearchDeviceBean
import com.bellenia.cxmfinancialriskcontrol.bean.SearchHistoryBean
import com.bellenia.cxmfinancialriskcontrol.widget.SerachDialog
import com.zhy.view.flowlayout.TagAdapter
import app.constants.PreferenceKeys
import app.util.JsonUtils
import kotlinx.android.synthetic.main.activity_device_serach.*
import java.util.stream.Collectors

class DevicesNoSearchActivity : BaseActivity() {

    //搜索dialog
    private val mSerachDialog by lazy {
        SerachDialog(this)
    }

    /**
     * Stored as the tag of each saved history entry; search does not send it.
     */
    var searchType = 0  //搜索类型

    lateinit var mTagAdapter: TagAdapter<SearchHistoryBean.DataBean>

    /**
     * While true, search skips showing the loading indicator before sending a request.
     */
    var isLoading = false

    //适配器
    lateinit var mSearDeviceHistoryAdapter: SearDeviceHistoryAdapter

    /**
     * Replaced by the deserialized history in onPreInit when JSON is stored under the
     * device-history key; otherwise it stays an empty bean.
     */
    private var mSearchHistoryBean: SearchHistoryBean = SearchHistoryBean()//搜索历史

    /**
     * Once history is loaded, this is the same object as mSearchHistoryBean.dataBeanList.
     */
    var historyList = mutableListOf<SearchHistoryBean.DataBean>()

    var deviceList = mutableListOf<SearchDeviceBean.DataBean.ListBean>()

    /**
     * Saved by saveHistory; search uses its keyword argument instead.
     */
    var keyword = ""//关键字

    /**
     * Defaults of 20 rows per page with numbering from 1; search receives paging as arguments.
     */
    var pageSize = 20   //搜索条数

    var pageNum = 1;//分页条数

    /**
     * 保存搜索记录
     */
    fun saveHistory() {
        // Adds the current keyword with searchType as its tag, then writes the whole history as
        // JSON.
        val dataBean = SearchHistoryBean.DataBean()
        dataBean.tag = searchType
        dataBean.name = keyword
        historyList.add(dataBean)

        // Streams need API 24 (N); below that the list is stored unfiltered, e.g. [X] plus keyword
        // X becomes [X, X].
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // distinct drops equal entries, then the PredicateHelper.distinctByKey predicate keyed
            // on getName filters the rest. The result is a new list, hence the reassignment and
            // the rebuilt tag adapter.
            val list =
                historyList.stream().distinct().filter(PredicateHelper.distinctByKey(SearchHistoryBean.DataBean::getName))
                    .collect(Collectors.toList())
            mSearchHistoryBean.dataBeanList = list
            historyList = list
            val s = JsonUtils.toJson(mSearchHistoryBean, true)//序列化
            SharedPrefsHelper.getInstance()
                .putString(PreferenceKeys.SettingKeys.getDevicesNoHistoryKey(), s)
            initTagAdapter()
        } else {
            mSearchHistoryBean.dataBeanList = historyList
            val s = JsonUtils.toJson(mSearchHistoryBean, true)
            SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getDevicesNoHistoryKey(), s)
            // The list object is unchanged here, so the existing adapter is only notified; it must
            // already have been built by initTagAdapter.
            mTagAdapter.notifyDataChanged()
        }
    }


    /**
     * 注册 监听器
     */
    private fun initListeners() {
        tvCancel.setOnClickListener(DevicesNoSearchBackClickListener(this))//取消搜索
        tfl.setOnTagClickListener(DevicesNoSearchTagClickListener(this))//点击历史标签
        // Needs the adapter from initAdapter, which initViews runs first.
        mSearDeviceHistoryAdapter.setOnLoadMoreListener(
            DevicesNoSearchLoadMoreListener(this),
            rv
        )//加载更多监听
        ivClear.setOnClickListener(DevicesNoSearchClearListener(this))//清除历史记录
        etSearch.setOnKeyListener(DevicesNoSearchKeyListener(this))//点击软件盘上的确定 搜索
        etSearch.addTextChangedListener(DevicesNoSearchTextWatcher(this))//输入框 输入监听
    }


    /**
     * 初始化 搜索适配器
     */
    private fun initAdapter() {
        mSearDeviceHistoryAdapter = SearDeviceHistoryAdapter(deviceList)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mSearDeviceHistoryAdapter
    }

    /**
     * 初始化 tag 适配器
     */
    private fun initTagAdapter() {
        // Rebuilt by saveHistory on API 24+, since historyList then refers to a new list.
        mTagAdapter = HistoryTagAdapter(this, historyList)
        tfl.adapter = mTagAdapter
    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard(view: View) {
        val imm = view.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for no special hide behaviour; the view's window token picks the window.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * 预初始化 初始化一些数据
     */
    override fun onPreInit() {
        // A null or empty stored string leaves the empty defaults in place.
        val carSearchJson =
            SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getDevicesNoHistoryKey())
        if (!carSearchJson.isNullOrEmpty()) {
            //反序列化
            mSearchHistoryBean =
                JsonUtils.fromJson(carSearchJson, SearchHistoryBean::class.java)
            historyList = mSearchHistoryBean.dataBeanList
        }
    }

    /**
     * 初始化控件
     */

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)//设置屏幕适配
        StatusBarUtils.setImmersive(this)//设置沉浸式状态栏
        // Runs before the adapters so the tag adapter wraps the loaded history instead of the
        // empty default list.
        onPreInit()//预初始化
        initAdapter()//初始化适配器
        initTagAdapter()//初始化 历史标签适配器
        initListeners()//初始化 监听器
    }

    /**
     * 搜索
     */
    fun search(keyword: String, pageNum: Int, pageSize: Int) {
        // Offline, only a toast appears; no request is sent, so the callback is not invoked.
        if (NetworkUtils.isNetworkConnected(this)) {
            if (!isLoading)
                showLoading()//等待搜索 没有loading时显示
            // Results arrive through DevicesNoSearchCallback, which is given this activity.
            RiskControlApi.instance.searchDevices(
                keyword,
                pageNum,
                pageSize,
                DevicesNoSearchCallback(this)
            )
        } else {
            showToast("请检查网络")
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_device_serach
}
