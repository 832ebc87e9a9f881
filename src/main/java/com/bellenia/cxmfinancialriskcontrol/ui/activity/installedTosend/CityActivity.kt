/*
 * Shows a searchable city list. initViews adapts the screen, starts the city request, builds the
 * RecyclerView with an index bar and a divider, and then hands the cancel button, row clicks,
 * search box and reload action to listener objects that each receive this activity, whose list
 * fields are public. setupRecyclerView must run before setListeners, because it creates the
 * lateinit adapter.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import app.api.RiskControlApi

import app.decoration.IndexBarAdapter

import app.installed.listeners.CityBackListener
import app.installed.listeners.CityItemClickListener
import app.installed.listeners.CityLoadCallback
import app.installed.listeners.CityReloadListener
import app.installed.listeners.CitySearchWatcher

import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.CitySelectAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.CityBean
import com.bellenia.cxmfinancialriskcontrol.widget.MyDividerItemDecoration

import kotlinx.android.synthetic.main.activity_city.*

class CityActivity : BaseActivity() {

    lateinit var mAdapter: CitySelectAdapter
    var indexBarAdapter: IndexBarAdapter? = null

    // Both adapters get this same list object in setupRecyclerView, so change it in place;
    // assigning a new list here would leave both adapters on the old one.
    var cityList: MutableList<CityBean.DataBean> = mutableListOf()
    var filteredList: MutableList<CityBean.DataBean> = mutableListOf()

    var searchKeyword = ""

    // When online, it shows the loading state and starts the request with a callback bound to this
    // activity; when offline, it only shows the network error in loadingTip and makes no request.
    fun requestCities() {
        if (NetworkUtils.isNetworkConnected(this)) {
            loadingTip.loading()
            RiskControlApi.instance.getCities(CityLoadCallback(this))
        } else {
            loadingTip.showInternetError()
        }
    }

    private fun setListeners() {
        tvCancel.setOnClickListener(CityBackListener(this))
        mAdapter.setOnItemClickListener(CityItemClickListener(this))
        etSearch.addTextChangedListener(CitySearchWatcher(this))
        loadingTip.setReloadListener(CityReloadListener(this))
    }


    private fun setupRecyclerView() {
        mAdapter = CitySelectAdapter(cityList)
        indexBarAdapter = IndexBarAdapter(this, cityList)

        val linearLayoutManager = LinearLayoutManager(this)
        rv.layoutManager = linearLayoutManager
        rv.adapter = mAdapter
        // The adapter is assigned just above, so the !! cannot fail here.
        rv.addItemDecoration(indexBarAdapter!!)
        rv.addItemDecoration(
                MyDividerItemDecoration(
                        this,
                        1,
                        1
                )
        )

        // The index bar shares rv's layout manager and shows the pressed letter in tvSideBarHint.
        indexBar.setmPressedShowTextView(tvSideBarHint)
                .setNeedRealIndex(true)
                .setmLayoutManager(linearLayoutManager)
    }

    override fun onPreInit() {
        requestCities()

    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun initViews() {

        ScreenWidthAdapter.adaptWidth(this, application)

        StatusBarUtils.setImmersive(this)

        // Starts the city request before the RecyclerView and its adapter exist.
        onPreInit()

        setupRecyclerView()

        // Must follow setupRecyclerView, since it reads the lateinit mAdapter, which throws if
        // still unset.
        setListeners()

    }

    override fun getLayoutId(): Int = R.layout.activity_city

}
