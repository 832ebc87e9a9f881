/*
 * Shows the followed vehicles as a paged list with pull-to-refresh. initViews first builds
 * FollowAdapter over followList and then attaches the refresh, load-more, item-child and
 * monitoring-button listeners, each given this fragment. bindListeners must run after setupViews
 * because it reads the lateinit adapter. lazyLoad asks for the first page, and the response goes
 * to FollowCarCallback.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist

import com.bellenia.cxmfinancialriskcontrol.R
import app.resources.ResourceIds.ViewIds
import app.api.RiskControlApi
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import carlist.FollowCarCallback
import carlist.FollowItemClickListener
import carlist.FollowLoadMoreListener
import carlist.FollowRefreshListener
import carlist.FollowToMonitoringClickListener
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.FollowAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.ItemFollowCarBean

class FollowFragment : BaseFragment() {

    /**
     * The same list instance is passed to FollowAdapter in setupViews, so it is the list the
     * adapter is built over.
     */
    var followList = mutableListOf<ItemFollowCarBean.DataBean>()
    var dataList = mutableListOf<ItemFollowCarBean.DataBean>()
    var selectedIds = mutableListOf<String>()
    lateinit var mFollowAdapter: FollowAdapter
    /**
     * These are the defaults lazyLoad passes to requestList, so the first load asks for page 1
     * with 20 items.
     */
    var pageSize = 20
    var pageNo = 1
    var loading = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_car_follow
    }

    override fun initViews() {
        setupViews()
        bindListeners()
    }

    override fun lazyLoad() {
        requestList(pageNo, pageSize)
    }

    private fun bindListeners() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.sfrf).setOnRefreshListener(FollowRefreshListener(this))
        // Load-more needs both the listener and the rv RecyclerView, and it relies on
        // mFollowAdapter already having been set by setupViews.
        mFollowAdapter.setOnLoadMoreListener(FollowLoadMoreListener(this), requireView().findViewById(ViewIds.rv))
        mFollowAdapter.setOnItemChildClickListener(FollowItemClickListener(this))
        requireView().findViewById<TextView>(ViewIds.tvToMonitoring).setOnClickListener(FollowToMonitoringClickListener(this))
    }


    private fun setupViews() {
        activity?.apply {
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.sfrf).setColorSchemeColors(
                resources.getColor(R.color.refresh_scheme_1),
                resources.getColor(R.color.refresh_scheme_2),
                resources.getColor(R.color.refresh_scheme_3),
            )
        }
        mFollowAdapter = FollowAdapter(followList)
        mFollowAdapter.disableLoadMoreIfNotFullPage(requireView().findViewById(ViewIds.rv))
        requireView().findViewById<RecyclerView>(ViewIds.rv).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mFollowAdapter
        }
    }

    /**
     * The arguments shadow the pageNo and pageSize fields, so callers choose the page, and the
     * fields themselves are not updated here.
     */
    fun requestList(pageNo: Int, pageSize: Int) {
        //如果在加载更多，不显示刷新动画
        if (!loading) requireView().findViewById<SwipeRefreshLayout>(ViewIds.sfrf).isRefreshing = true
        // When offline, no request is made; the spinner is stopped and a toast is shown.
        if (NetworkUtils.isNetworkConnected(activity)) {
            // The response is handled by FollowCarCallback, which receives this fragment.
            RiskControlApi.instance.getFollowCars(
                pageNo,
                pageSize,
                FollowCarCallback(this)
            )
        } else {
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.sfrf).isRefreshing = false
            showToast("请检查网络")
        }
    }

}
