/*
 * Shows a vehicle's stop events as a paged list. onPreInit reads the vehicle id from the
 * jumpStopEventBean extra and requests page 1. initAdapter then binds dataList to the RecyclerView
 * with load-more enabled. The load-more listener and the response callback each receive this
 * activity, and a request is sent only when a network is connected.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring

import com.bellenia.cxmfinancialriskcontrol.R
import app.api.RiskControlApi
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.StopEventAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.JumpStopEventBean
import com.bellenia.cxmfinancialriskcontrol.bean.StopEventBean
import app.listeners2.StopEventCloseListener
import app.listeners2.StopEventLoadMoreListener
import app.listeners2.StopEventCallback
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_stop_event.*

class StopEventActivity : BaseActivity(){
    // Built over dataList in initAdapter, so it shows whatever that list holds.
    lateinit var mStopEventAdapter: StopEventAdapter
    var dataList:MutableList<StopEventBean.DataBean.ListBean> = ArrayList()
    private var jumpBean: JumpStopEventBean? = null
    var vehicleId = 0
    // Page counter starting at 1, which the first request in onPreInit uses.
    var pageNum = 1

    private fun initListeners() {
        ivQrBack.setOnClickListener(StopEventCloseListener(this))
        mStopEventAdapter.setOnLoadMoreListener(
            StopEventLoadMoreListener(this), rv)
    }

    private fun initAdapter() {
        mStopEventAdapter = StopEventAdapter(dataList)
        mStopEventAdapter.setEnableLoadMore(true)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mStopEventAdapter
    }
    override fun onPreInit() {
        jumpBean = intent.getParcelableExtra<Parcelable>("jumpStopEventBean") as JumpStopEventBean
        // When the bean is present, the vehicle id is kept in the field and page 1 is requested.
        if(null!=jumpBean){
            vehicleId = jumpBean!!.vehicleId
            loadStopEvents(vehicleId, pageNum)
        }

    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, this.application)
        StatusBarUtils.setImmersive(this)
        tvTitle.text = "停车事件"
        // onPreInit issues the first request before initAdapter creates mStopEventAdapter.
        onPreInit()
        initAdapter()
        initListeners()
    }

    // With no connection it only shows a toast and sends nothing. Otherwise the response goes to
    // StopEventCallback. The parameters shadow the fields of the same names.
    fun loadStopEvents(vehicleId: Int, pageNum:Int){
        if(NetworkUtils.isNetworkConnected(this)) {
            RiskControlApi.instance.getStopEvents(vehicleId, pageNum, StopEventCallback(this))
        } else{
            showToast("请检查网络")
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_stop_event
    }
}
