/*
 * Lists orders filtered by the status value 5 in a RecyclerView with pull-to-refresh and
 * load-more. Requests go through RiskControlApi along one of three paths, the status list, a plate
 * search or a VIN search, each with its own callback object that receives this fragment. search
 * resets paging and chooses the path from the length and content of the query. The listener
 * objects receive this fragment too and share the fields below with it.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList

import com.bellenia.cxmfinancialriskcontrol.R
import app.resources.ResourceIds
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import app.api.RiskControlApi
import app.order.callbacks.FinishedItemClickListener
import app.order.callbacks.FinishedLoadCallback
import app.order.callbacks.FinishedLoadCallbackPrimary
import app.order.callbacks.FinishedLoadCallbackSecondary
import app.order.callbacks.FinishedLoadMoreListener
import app.order.callbacks.FinishedRefreshListener
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.OrderListAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean
import java.util.ArrayList

class FinishedFragment : BaseFragment() {

    /**
     * Gates the refresh spinner: while it is false, every request turns the spinner on. search
     * sets it to false before each new query.
     */
    var hasLoaded = false
    var pageNum = 1

    /**
     * Stores the last query passed to search; no method shown here reads it.
     */
    var searchContent = ""

    lateinit var mOrderListAdapter: OrderListAdapter
    var orderList: List<OrderBean.DataBean.ListBean> = ArrayList()

    private fun setListeners() {
        view!!.findViewById<SwipeRefreshLayout>(ResourceIds.ViewIds.srf).setOnRefreshListener(FinishedRefreshListener(this))
        mOrderListAdapter.setOnLoadMoreListener(FinishedLoadMoreListener(this), view!!.findViewById<RecyclerView>(ResourceIds.ViewIds.rv))
        mOrderListAdapter.onItemClickListener = FinishedItemClickListener(this)
    }

    /**
     * Builds the adapter around the current orderList and attaches it along with a linear layout
     * manager. Because the adapter is lateinit, this must run before setListeners.
     */
    private fun initRecyclerView() {
        activity?.let {
            // Applied only when an activity is attached, since the colours are resolved through
            // its resources.
            view!!.findViewById<SwipeRefreshLayout>(ResourceIds.ViewIds.srf).setColorSchemeColors(it.resources.getColor(R.color.refresh_scheme_1), it.resources.getColor(R.color.refresh_scheme_2), it.resources.getColor(R.color.refresh_scheme_3))
        }
        mOrderListAdapter = OrderListAdapter(orderList)
        mOrderListAdapter.disableLoadMoreIfNotFullPage(view!!.findViewById<RecyclerView>(ResourceIds.ViewIds.rv))
        view!!.findViewById<RecyclerView>(ResourceIds.ViewIds.rv).layoutManager = LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(ResourceIds.ViewIds.rv).adapter = mOrderListAdapter
    }

    /**
     * This order is required: setListeners reads mOrderListAdapter, which initRecyclerView
     * assigns.
     */
    override fun initViews() {
        initRecyclerView()
        setListeners()
    }

    override fun lazyLoad() {
        requestOrders(pageNum)
    }

    /**
     * Uses safe calls, so nothing happens if the view or the layout is absent.
     */
    private fun showRefreshing() {
        view?.let { it1 ->
            it1.findViewById<SwipeRefreshLayout>(ResourceIds.ViewIds.srf)?.let {
                it.isRefreshing = true
            }
        }
    }

    /**
     * Public and null-safe, so it still works if it is called after the view is gone.
     */
    fun hideRefreshing() {
        view?.let { it1 ->
            it1.findViewById<SwipeRefreshLayout>(ResourceIds.ViewIds.srf)?.let {
                it.isRefreshing = false
            }
        }
    }

    /**
     * Issues the status-list request for the page held in the pageNum field, whatever searchType
     * is.
     */
    fun getLoadingDialog() {
        requestOrders(pageNum)
    }

    /**
     * The pageNum parameter shadows the field. The status 5 follows the page number here, while
     * both search calls place it before the page.
     */
    fun requestOrders(pageNum: Int) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            if (!hasLoaded) {
                showRefreshing()
            }
            RiskControlApi.instance.getOrdersByStatus(pageNum, 5, FinishedLoadCallback(this))
        } else {
            // When offline, no request is made; the user only sees a toast.
            showToast("请检查网路")
        }
    }

    /**
     * Uses the plate path with status 5; search calls this for queries of 7 characters or fewer
     * other than 全部.
     */
    fun requestSearchOrders(plateNumber: String, pageNum: Int) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            if (!hasLoaded) {
                showRefreshing()
            }
            RiskControlApi.instance.getOrdersByPlate(plateNumber, 5, pageNum, FinishedLoadCallbackPrimary(this))
        } else {
            showToast("请检查网路")
        }
    }

    /**
     * Uses the VIN path with status 5; search routes any query longer than 7 characters here.
     */
    fun requestSearchResults(vin: String, pageNum: Int) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            if (!hasLoaded) {
                showRefreshing()
            }
            RiskControlApi.instance.getOrdersByVinStatus(vin, 5, pageNum, FinishedLoadCallbackSecondary(this))
        } else {
            showToast("请检查网路")
        }
    }

    /**
     * Every branch resets hasLoaded and pageNum before requesting. For example, "沪B88888" has 7
     * characters and so searches by plate, while a 17-character VIN searches by VIN. The length
     * test comes first, so a query of 8 or more characters never reaches the 全部 check.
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
     * Holds 0, 1 or 2 for the full, plate or VIN path that search last chose. Within this class it
     * is only assigned.
     */
    var searchType: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
