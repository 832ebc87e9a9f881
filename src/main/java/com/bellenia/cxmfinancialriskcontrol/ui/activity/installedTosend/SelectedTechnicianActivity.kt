/*
 * Lets the user pick a technician from a city's list, shown in a RecyclerView with an index bar
 * and a section decoration. initViews calls onPreInit, which starts the network load for the
 * intent's cityCode. It then builds the adapter and the index views over dataList and binds the
 * cancel, item, search and reload listeners. The same dataList instance goes to the adapter, the
 * decoration and the index bar, so all three share it as their source.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.api.RiskControlApi
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.SelectedSydbAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.CusSydbBean
import app.decoration.IndexBarAdapter
import kotlinx.android.synthetic.main.activity_selected_technician.*
import app.installed.listeners.TechnicianFinishClickListener
import app.installed.listeners.TechnicianItemClickListener
import app.installed.listeners.TechnicianLoadCallback
import app.installed.listeners.TechnicianReloadListener
import app.installed.listeners.TechnicianSearchWatcher
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

class SelectedTechnicianActivity: BaseActivity() {

    var dataList = mutableListOf<CusSydbBean.DataBean>()
    var filteredList = mutableListOf<CusSydbBean.DataBean>()
    var searchKeyword =""
    /**
     * Null when the intent has no "cityCode" extra, in which case no load is started.
     */
    var cityCode:String?=null
    lateinit var sydbAdapter: SelectedSydbAdapter
    var indexDecoration: IndexBarAdapter? = null

    override fun getLayoutId() = R.layout.activity_selected_technician

    /** 事件绑定统一管理 */
    private fun bindListeners() {
        tvCancel.setOnClickListener(TechnicianFinishClickListener(this))
        sydbAdapter.setOnItemClickListener(TechnicianItemClickListener(this))
        etSearch.addTextChangedListener(TechnicianSearchWatcher(this))
        loadingTip.setReloadListener(TechnicianReloadListener(this))
    }

    /** 初始化 RecyclerView */
    private fun setupRecyclerView() {
        sydbAdapter = SelectedSydbAdapter(dataList)
        indexDecoration = IndexBarAdapter(this, dataList)
        val manager = LinearLayoutManager(this)
        rv.layoutManager = manager
        rv.adapter = sydbAdapter
        rv.addItemDecoration(indexDecoration!!)

        // Links the bar to the hint text view and to the same layout manager as rv, then gives it
        // dataList and redraws it with invalidate.
        indexBar!!.setmPressedShowTextView(tvSideBarHint).setNeedRealIndex(true).setmLayoutManager(manager)
        indexBar.setmSourceDatas(dataList).invalidate()
        indexDecoration!!.setData(dataList)
    }

    override fun onPreInit() {
        cityCode =intent.getStringExtra("cityCode")
        // let skips the fetch on null, so loadingTip then shows neither the loading state nor an
        // error.
        cityCode?.let { fetchTechnicians(it) }
    }

    /** 隐藏软键盘 */
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** 初始化控件 */
    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        // onPreInit runs before setupRecyclerView, so the request is sent before sydbAdapter is
        // initialized.
        onPreInit()
        setupRecyclerView()
        bindListeners()
    }

    /** 按城市编码加载数据，无网络时显示网络错误 */
    fun fetchTechnicians(code:String) {
        // With a connection, loadingTip shows its loading state and TechnicianLoadCallback, which
        // receives this activity, gets the result. Without one, loadingTip shows the network error
        // and no request is made.
        if (NetworkUtils.isNetworkConnected(this)) {
            loadingTip.loading()
            RiskControlApi.instance.getCityData(code, TechnicianLoadCallback(this))
        } else {
            loadingTip.showInternetError()
        }
    }


}
