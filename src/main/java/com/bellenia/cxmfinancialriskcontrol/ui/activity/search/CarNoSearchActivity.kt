/*
 * Lets the user search vehicles by plate keyword, with history tags loaded from shared preferences
 * and a paged result list. Each handler is a separate listener object constructed with this
 * activity. initViews must run onPreInit before the adapters are built, because the tag adapter
 * wraps historyList. The adapters must exist before initListeners registers on them. search sends
 * searchType, keyword and paging to RiskControlApi with a CarNoSearchCallback. saveHistory appends
 * the current entry, writes the history back as JSON and refreshes the tags.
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
import app.search.listeners.CarNoBackClickListener
import app.search.listeners.CarNoClearHistoryListener
import app.search.listeners.CarNoFilterClickListener
import app.search.listeners.CarNoHistoryTagClickListener
import app.search.listeners.CarNoItemClickListener
import app.search.listeners.CarNoKeyListener
import app.search.listeners.CarNoLoadMoreListener
import app.search.listeners.CarNoSearchCallback
import app.search.listeners.CarNoSearchTypeListener
import listeners.HistoryTagAdapter
import app.search.listeners.CarNoTextWatcher
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.SearHistoryAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.CarListBean
import com.bellenia.cxmfinancialriskcontrol.bean.SearchHistoryBean
import com.bellenia.cxmfinancialriskcontrol.widget.SerachDialog
import com.zhy.view.flowlayout.TagAdapter
import app.constants.PreferenceKeys
import app.util.JsonUtils
import kotlinx.android.synthetic.main.activity_carno_serach.*
import java.util.stream.Collectors

class CarNoSearchActivity : BaseActivity() {

    //搜索dialog
    val mSerachDialog by lazy {
        SerachDialog(this)
    }

    //历史标签适配器
    lateinit var mTagAdapter: TagAdapter<SearchHistoryBean.DataBean>

    //搜索车牌适配器
    lateinit var mSearHistoryAdapter: SearHistoryAdapter

    /**
     * Read by search: while true, the loading indicator is not shown before the request.
     */
    var isLoading = false

    /**
     * Sent to the server as a Long by search and stored as the tag of each saved history entry;
     * starts at 1.
     */
    var searchType = 1 //搜索类型

    /**
     * Replaced by the deserialized copy in onPreInit when stored JSON exists; otherwise it stays a
     * fresh empty bean.
     */
    private var mSearchHistoryBean: SearchHistoryBean = SearchHistoryBean()//搜索历史
    /**
     * After history is loaded, this is the same list object as mSearchHistoryBean.dataBeanList.
     */
    var historyList = mutableListOf<SearchHistoryBean.DataBean>()

    var carList = mutableListOf<CarListBean.DataBean.ListBean>()

    /**
     * Saved by saveHistory; search takes its own keyword argument instead of reading this field.
     */
    var keyword = ""//关键字

    /**
     * Defaults of 20 rows per page with numbering from 1; search receives paging as arguments
     * rather than reading these.
     */
    var pageSize = 20   //搜索条数

    var pageNum = 1;//分页条数

    /**
     * 保存搜索记录
     */
    fun saveHistory() {
        // Adds the current keyword with searchType as its tag, then persists the whole history
        // under the search-history key.
        val dataBean = SearchHistoryBean.DataBean()
        dataBean.tag = searchType
        dataBean.name = keyword
        historyList.add(dataBean)
        // java.util.stream needs API 24 (N), so older devices store the list as is; e.g. history
        // [A, B] plus keyword A is saved there as [A, B, A].
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // distinct drops equal entries, then the predicate PredicateHelper.distinctByKey
            // builds from getName filters the rest. The result is a new list, so historyList is
            // reassigned and the tag adapter rebuilt over it.
            val list =
                historyList.stream().distinct().filter(PredicateHelper.distinctByKey(SearchHistoryBean.DataBean::getName)).collect(Collectors.toList())
            mSearchHistoryBean.dataBeanList = list
            historyList = list
            val s = JsonUtils.toJson(mSearchHistoryBean, true)//序列化
            SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getSearchHistoryKey(), s)
            initTagAdapter()
        } else {
            mSearchHistoryBean.dataBeanList = historyList
            val s = JsonUtils.toJson(mSearchHistoryBean, true)
            SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getSearchHistoryKey(), s)
            // The list object is unchanged here, so the existing adapter is only notified;
            // initTagAdapter must already have run or the lateinit access throws.
            mTagAdapter.notifyDataChanged()
        }


    }

    /**
     * 注册 监听器
     */
    private fun initListeners() {
        tvCancel.setOnClickListener(CarNoBackClickListener(this))//取消搜索
        tfl.setOnTagClickListener(CarNoHistoryTagClickListener(this))//点击历史标签
        // Needs mSearHistoryAdapter, so initAdapter must run before this method.
        mSearHistoryAdapter.setOnLoadMoreListener(CarNoLoadMoreListener(this), rv)//加载更多监听
        ivClear.setOnClickListener(CarNoClearHistoryListener(this))//清除历史记录
        mSearHistoryAdapter.setOnItemClickListener(CarNoItemClickListener(this))//点击 item
        mSerachDialog.setOnClickListener(CarNoSearchTypeListener(this))//筛选
        tvSearchDown.setOnClickListener(CarNoFilterClickListener(this))//筛选
        etSearch.setOnKeyListener(CarNoKeyListener(this))//点击软件盘上的确定 搜索
        etSearch.addTextChangedListener(CarNoTextWatcher(this))//输入框 输入监听
    }


    /**
     * 初始化 搜索适配器
     */
    private fun initAdapter() {
        mSearHistoryAdapter = SearHistoryAdapter(carList)
        mSearHistoryAdapter.disableLoadMoreIfNotFullPage(rv)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mSearHistoryAdapter
    }

    /**
     * 初始化 tag 适配器
     */
    private fun initTagAdapter() {
        // Called again by saveHistory on API 24+, because historyList then refers to a new list.
        mTagAdapter = HistoryTagAdapter(this, historyList)
        tfl.adapter = mTagAdapter

    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard(view: View) {
        val imm = view.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for no special hide behaviour; the view's window token selects the window.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * 预初始化 初始化一些数据
     */
    override fun onPreInit() {
        // A null or empty stored string leaves the defaults in place: an empty bean and an empty
        // list.
        val carSearchJson =
            SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getSearchHistoryKey())
        if (!carSearchJson.isNullOrEmpty()) {
            //反序列化
            mSearchHistoryBean = JsonUtils.fromJson(carSearchJson, SearchHistoryBean::class.java)
            historyList = mSearchHistoryBean.dataBeanList
        }
    }

    /**
     * 初始化控件
     */

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)//设置屏幕适配
        StatusBarUtils.setImmersive(this)//设置沉浸式状态栏
        // Must precede initTagAdapter so the tag adapter wraps the loaded history rather than the
        // empty default.
        onPreInit()//预初始化
        initAdapter()//初始化车牌适配器
        initTagAdapter()//初始化 历史标签适配器
        initListeners()//初始化 监听器
    }

    /**
     * 搜索
     */
    fun search(keyword: String, pageNum: Int, pageSize: Int) {
        // Offline, only a toast appears; no request is sent, so the callback never runs.
        if (NetworkUtils.isNetworkConnected(this)) {
            if (!isLoading)
                showLoading()//等待搜索 没有loading时显示
            RiskControlApi.instance.searchCarList(
                searchType.toLong(),
                keyword,
                pageNum,
                pageSize,
                CarNoSearchCallback(this)
            )
        } else {
            showToast("请检查网络")
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_carno_serach
}
