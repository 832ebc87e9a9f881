/*
 * Lists orders in a RecyclerView inside a SwipeRefreshLayout and fetches pages through
 * RiskControlApi. The caller picks one of three request paths: the full list, a plate search or a
 * VIN search, each with its own callback object that receives this fragment. search records the
 * query, resets the paging state and chooses the path. The refresh, load-more and item-click
 * listeners also receive this fragment, so the fields below serve as state shared with them.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList

import com.bellenia.cxmfinancialriskcontrol.R
import app.resources.ResourceIds
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import app.api.RiskControlApi
import app.order.callbacks.AllItemClickListener
import app.order.callbacks.AllLoadCallback
import app.order.callbacks.AllLoadCallbackPrimary
import app.order.callbacks.AllLoadCallbackSecondary
import app.order.callbacks.AllLoadMoreListener
import app.order.callbacks.AllRefreshListener
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.OrderListAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean
import java.util.ArrayList

class AllFragment : BaseFragment() {

    /**
     * While false, each request shows the refresh spinner. Every search branch sets it back to
     * false, so a new search shows the spinner again.
     */
    var hasLoaded = false
    /**
     * Reset to 1 by each search. The request methods take the page as a parameter that shadows
     * this field.
     */
    var pageNum = 1

    var searchContent = ""

    /**
     * Created in initRecyclerView. setListeners dereferences it, so calling setListeners first
     * would throw an uninitialized-property error.
     */
    lateinit var mOrderListAdapter: OrderListAdapter
    var orderList: List<OrderBean.DataBean.ListBean> = ArrayList()

    private fun setListeners() {
        view!!.findViewById<SwipeRefreshLayout>(ResourceIds.ViewIds.srf).setOnRefreshListener(AllRefreshListener(this))
        mOrderListAdapter.setOnLoadMoreListener(AllLoadMoreListener(this), view!!.findViewById<RecyclerView>(ResourceIds.ViewIds.rv))
        mOrderListAdapter.onItemClickListener = AllItemClickListener(this)
    }

    private fun initRecyclerView() {
        // The scheme colours are applied only when an activity is attached; the rest of the setup
        // runs either way.
        activity?.let {
            view!!.findViewById<SwipeRefreshLayout>(ResourceIds.ViewIds.srf).setColorSchemeColors(it.resources.getColor(R.color.refresh_scheme_1), it.resources.getColor(R.color.refresh_scheme_2), it.resources.getColor(R.color.refresh_scheme_3))
        }
        mOrderListAdapter = OrderListAdapter(orderList)
        // Called before the layout manager and adapter are attached to the RecyclerView.
        mOrderListAdapter.disableLoadMoreIfNotFullPage(view!!.findViewById<RecyclerView>(ResourceIds.ViewIds.rv))
        view!!.findViewById<RecyclerView>(ResourceIds.ViewIds.rv).layoutManager = LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(ResourceIds.ViewIds.rv).adapter = mOrderListAdapter
    }

    /**
     * The order matters: initRecyclerView creates the adapter that setListeners then registers
     * listeners on.
     */
    override fun initViews() {
        initRecyclerView()
        setListeners()
    }

    override fun lazyLoad() {
        requestOrders(pageNum)
    }

    private fun showRefreshing() {
        // The safe-call chain makes this a no-op when the view is gone.
        view?.let { it1 ->
            it1.findViewById<SwipeRefreshLayout>(ResourceIds.ViewIds.srf)?.let {
                it.isRefreshing = true
            }
        }
    }

    /**
     * Public and null-safe, so it can be called even when the view has already been destroyed.
     */
    fun hideRefreshing() {
        view?.let { it1 ->
            it1.findViewById<SwipeRefreshLayout>(ResourceIds.ViewIds.srf)?.let {
                it.isRefreshing = false
            }
        }
    }

    /**
     * Without a connection no request is sent and only a toast is shown; the spinner state is left
     * as it is.
     */
    fun requestOrders(pageNum: Int) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            if (!hasLoaded) {
                showRefreshing()
            }
            RiskControlApi.instance.getOrders(pageNum, AllLoadCallback(this))
        } else {
            showToast("请检查网路")
        }
    }

    fun requestSearchOrders(plateNumber: String, pageNum: Int) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            if (!hasLoaded) {
                showRefreshing()
            }
            RiskControlApi.instance.getOrdersByPlateNum(plateNumber, pageNum, AllLoadCallbackPrimary(this))
        } else {
            showToast("请检查网路")
        }
    }

    fun requestSearchResults(vin: String, pageNum: Int) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            if (!hasLoaded) {
                showRefreshing()
            }
            RiskControlApi.instance.getOrdersByVin(vin, pageNum, AllLoadCallbackSecondary(this))
        } else {
            showToast("请检查网路")
        }
    }

    /**
     * The branches are checked in order. Input longer than 7 characters goes to the VIN search
     * (type 2); for example, a 17-character VIN lands here. Exactly the literal 全部 reloads the
     * full list (type 0). Anything else is treated as a plate (type 1), so a 7-character plate
     * goes to requestSearchOrders.
     */
    fun search(searchContent: String) {
        this.searchContent = searchContent
        when {
            searchContent.length > 7 -> {
                hasLoaded = false
                pageNum = 1
                searchType = 2
                requestSearchResults(searchContent, pageNum)
            }
            searchContent == "全部" -> {
                hasLoaded = false
                pageNum = 1
                searchType = 0
                requestOrders(pageNum)
            }
            else -> {
                hasLoaded = false
                pageNum = 1
                searchType = 1
                requestSearchOrders(searchContent, pageNum)
            }
        }
    }

    /**
     * Records which path search chose last: 0 for the full list, 1 for plate and 2 for VIN. Within
     * this class it is only written, never read.
     */
    var searchType: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
