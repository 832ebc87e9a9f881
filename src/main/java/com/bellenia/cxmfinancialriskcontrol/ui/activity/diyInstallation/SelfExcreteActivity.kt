/*
 * Self-service removal screen: the user picks a search type, types a value and gets a list of
 * matching vehicles, then taps one to load its details. initViews sets the title, attaches the
 * lazily created list adapter to rv with the searchResults list, and registers listener objects
 * that receive this activity. The searchCarByValue and fetchVehicleInfo requests run only when the
 * network is connected, show a loading state and pass their results to callback objects.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.inputmethod.InputMethodManager

import app.api.RiskControlApi
import app.listeners.BackClickListener
import app.listeners.ExcreteItemClickListener
import app.listeners.ExcreteTextWatcher
import app.listeners.SearchCarCallback
import app.listeners.SearchTypeDialogListener
import app.listeners.SelfExcreteSearchKeyListener
import app.listeners.ShowSearchDialogListener
import app.listeners.VehicleInfoCallback
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.R

import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.CarListAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.SearchCarBean
import com.bellenia.cxmfinancialriskcontrol.widget.SerachDialog

import kotlinx.android.synthetic.main.activity_self_excrete.*

/**
 * 自助拆卸
 */

class SelfExcreteActivity : BaseActivity() {
    // Both are lazy, so the adapter and the dialog are built on first use; in this class that
    // first use is initRecyclerView and setListeners.
    val mCarListAdapter by lazy { CarListAdapter() }
    val mSerachDialog by lazy { SerachDialog(this) }

    /**
     * 当前页
     */
    var pageNumber: Int = 1

    /**
     * 搜索结果
     */
    var searchResults: MutableList<SearchCarBean.DataBean> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_self_excrete
    }

    override fun onPreInit() {
        tvTitle.text = "自助拆"
        
    }


    fun hideKeyboard(view: View) {
        //关闭软键盘
        val im = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for no special hide behaviour. The token ties the request to the window that
        // holds the given view.
        im.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // onPreInit runs first so the title is set before the list and listeners are set up.
    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        onPreInit()
        initRecyclerView()
        setListeners()

    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this@SelfExcreteActivity)
        rv.layoutManager = linearLayoutManager
        rv.adapter = mCarListAdapter
        // The adapter starts with searchResults, which is empty until a search fills it.
        mCarListAdapter.setNewData(searchResults)
    }

    private fun setListeners() {
        /*
        // 返回
         */
        ivQrBack.setOnClickListener(BackClickListener(this))
        /*
        // 选择搜索类型
         */
        mSerachDialog.setOnClickListener(SearchTypeDialogListener(this))
        /*
        // 显示搜索类型列表
         */
        tvDown.setOnClickListener(ShowSearchDialogListener(this))
        /*
        // 键盘搜索按钮监听
         */
        etSearch.setOnKeyListener(SelfExcreteSearchKeyListener(this))
        /*
        // 输入变化监听
         */
        etSearch.addTextChangedListener(ExcreteTextWatcher(this))
        /**
         * 单项点击监听
         */
        mCarListAdapter.setOnItemClickListener(ExcreteItemClickListener(this))
    }

    /**
     * 车辆列表
     */
    fun searchCarByValue(type: Int, value: String) {
        // With no connection, no loading state is shown and no request is made; the user only sees
        // a toast.
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.searchCars(type, value, SearchCarCallback(this))
        }
        else showToast("请检查网络")
    }

    /**
     * 车辆详情
     */
    fun fetchVehicleInfo(excreteId: Int) {
        // Same guard as searchCarByValue: offline, only the toast appears and VehicleInfoCallback
        // is never created.
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.getVehicleInfo(excreteId, VehicleInfoCallback(this))
        }
        else showToast("请检查网络")
    }
}
