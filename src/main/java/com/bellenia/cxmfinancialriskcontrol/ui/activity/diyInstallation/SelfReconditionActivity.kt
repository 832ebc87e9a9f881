/*
 * Vehicle search screen for self-service maintenance. A RecyclerView backed by CarListAdapter
 * shows carList. Separate listener classes handle the back icon, the search-type dialog, key
 * presses and text changes in the search field, and taps on results. loadCarPage and searchCar
 * follow one pattern: check the network, show loading, then hand the page to RiskControlApi along
 * with a callback. mSerachDialog and mCarListAdapter are created lazily on first use.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

import app.api.RiskControlApi
import app.listeners.ReconditionCloseClickListener
import app.listeners.ReconditionDialogClickListener
import app.listeners.SearchResultItemClickListener
import app.listeners.SearchTextWatcher
import app.listeners.SearchTypeDialogListener2
import app.listeners.SelfReconditionCarSearchCallback
import app.listeners.SelfReconditionSearchKeyListener
import app.listeners.VehicleSearchCallback
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.CarListAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.SearchCarBean
import com.bellenia.cxmfinancialriskcontrol.widget.SerachDialog
import kotlinx.android.synthetic.main.activity_self_recondition.*

class SelfReconditionActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_self_recondition
    // Created on first access, which happens in setListeners when its click listener is attached.
    val mSerachDialog: SerachDialog by lazy {SerachDialog(this)}
    val mCarListAdapter: CarListAdapter by lazy { CarListAdapter() }
    // Handed to the adapter in initRecyclerView. It starts empty, so nothing is listed until data
    // is set.
    var carList: MutableList<SearchCarBean.DataBean> = ArrayList()
    // Starts at 1. Nothing in this class changes it, since both request methods take the page as
    // an argument.
    var currentPage = 1
    override fun onPreInit() {
        tvTitle.text = "自助检修"
    }


    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, this.application)
        StatusBarUtils.setImmersive(this)
        this.onPreInit()
        initRecyclerView()
        setListeners()
    } /**
     * 初始化车型列表
     */

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        rv.layoutManager = layoutManager
        rv.adapter = mCarListAdapter
        mCarListAdapter.setNewData(carList)
    }
    private fun setListeners(){
        ivQrBack.setOnClickListener (ReconditionCloseClickListener(this))
        mSerachDialog.setOnClickListener(SearchTypeDialogListener2(this))
        tvDown.setOnClickListener(ReconditionDialogClickListener(this))
        etSearch.setOnKeyListener(SelfReconditionSearchKeyListener(this))
        etSearch.addTextChangedListener(SearchTextWatcher(this))
        mCarListAdapter.setOnItemClickListener(SearchResultItemClickListener(this))
    }



    fun loadCarPage(page: Int) {
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            // Paging without a keyword reports to VehicleSearchCallback, while searchCar reports
            // to SelfReconditionCarSearchCallback, so the two kinds of result go to different
            // handlers.
            RiskControlApi.instance.getVehicleInfo(page, VehicleSearchCallback(this))
        } else {
            // When offline, only a toast is shown: no request is made and no loading indicator
            // appears.
            showToast("请检查网络")
        }
    }

    fun searchCar(page: Int, value: String) {
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.searchCars(page, value, SelfReconditionCarSearchCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard for the window that holds the given view; flag 0 asks for no extra
        // hide options.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
