/*
 * Presents orders fetched with the constant 2 in a swipe-to-refresh RecyclerView, with paging and
 * a text search by plate or code. initViews first builds the adapter over orderList, then
 * registers the refresh, load-more and item-click listeners, each receiving this fragment. search
 * maps its text to a searchType, resets paging and calls one loader. That loader checks
 * connectivity, maybe shows the spinner, and sends a request to one of three distinct callbacks
 * given this fragment. The public fields hold the list and paging state those collaborators share.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList

import com.bellenia.cxmfinancialriskcontrol.R
import app.resources.ResourceIds
import app.api.RiskControlApi
import app.order.callbacks.ReceivedOrderItemClickListener
import app.order.callbacks.ReceivedOrderLoadCallback
import app.order.callbacks.ReceivedOrderLoadCallbackPrimary
import app.order.callbacks.ReceivedOrderLoadCallbackSecondary
import app.order.callbacks.ReceivedOrderLoadMoreListener
import app.order.callbacks.ReceivedOrderRefreshListener
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.OrderListAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean

class ReceivedOrderFragment : BaseFragment() {
    /**
     * List wrapped by OrderListAdapter once setupRecyclerView runs.
     */
    var orderList: MutableList<OrderBean.DataBean.ListBean> = mutableListOf()
    /**
     * Page passed to the loaders. It begins at 1, every search sets it back to 1, and lazyLoad and
     * getLoadingDialog reuse its current value.
     */
    var pageNum = 1
    /**
     * Controls only the spinner: a true value suppresses showRefreshing, but the request is still
     * sent. search resets it to false.
     */
    var loading = false
    /**
     * Set in setupRecyclerView. Any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var orderListAdapter: OrderListAdapter
    /**
     * Hides the spinner. It is a no-op when the fragment has no view.
     */
    fun hideRefreshing() {
        view?.findViewById<SwipeRefreshLayout>(ResourceIds.ViewIds.srf)?.isRefreshing = false
    }
    var searchType = 0      // 0 = all,
                            // 1 = by plate no,
                            // 2 = by vin code
    var keyword = ""    // unmodified search text
    /**
     * Runs a search with the given text.
     */
    fun search(searchContent : String) {
        // analyze search Content Type first.
        if (searchContent.length > 7) {
            // is vin; load by vin code
            keyword = searchContent
            // Each branch resets keyword, pageNum and loading, so a new search never continues
            // from an earlier page.
            pageNum = 1
            loading = false
            searchType = 2
            // Because length is tested first, any text longer than 7 characters ends up here. For
            // example, a 17-character code is requested for page 1.
            loadByCode(searchContent, pageNum)
        } else if (searchContent == "全部") {
            // load all data
            keyword = searchContent
            pageNum = 1
            loading = false
            searchType = 0
            // Reached only on an exact match with the literal compared above. That literal passes
            // the length test, and the list is reloaded unfiltered.
            loadPage(pageNum)
        } else {
            // is none-vin plate number; load by it;
            keyword = searchContent
            pageNum = 1
            loading = false
            searchType = 1
            // Remaining text of 7 characters or fewer, empty included, is treated as a plate. For
            // example, a 6-character plate is searched here.
            loadByKeyword(searchContent, pageNum)
        }
    }
    /**
     * Must follow setupRecyclerView, and the !! fails with NullPointerException if srf is absent
     * from the view.
     */
    private fun bindListeners() {
        view?.findViewById<SwipeRefreshLayout>(ResourceIds.ViewIds.srf)!!.setOnRefreshListener(ReceivedOrderRefreshListener(this))
        //上拉加载
        orderListAdapter.setOnLoadMoreListener(
            ReceivedOrderLoadMoreListener(this),
            view?.findViewById(ResourceIds.ViewIds.rv))
        //item点击事件
        orderListAdapter.setOnItemClickListener(ReceivedOrderItemClickListener(this))
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Colors are set only while an activity is attached. The adapter is then created over
     * orderList and attached to rv with a vertical LinearLayoutManager, and the !! lookups need
     * the inflated view.
     */
    private fun setupRecyclerView() {
        activity?.also {
            view?.findViewById<SwipeRefreshLayout>(ResourceIds.ViewIds.srf)!!.setColorSchemeColors(
                it.resources.getColor(R.color.refresh_scheme_1),
                it.resources.getColor(R.color.refresh_scheme_2),
                it.resources.getColor(R.color.refresh_scheme_3))
        }
        orderListAdapter = OrderListAdapter(orderList)
        orderListAdapter.disableLoadMoreIfNotFullPage(view?.findViewById(ResourceIds.ViewIds.rv))
        view?.findViewById<RecyclerView>(ResourceIds.ViewIds.rv)!!.layoutManager = LinearLayoutManager(activity)
        view?.findViewById<RecyclerView>(ResourceIds.ViewIds.rv)!!.adapter = orderListAdapter
    }
    private fun showRefreshing() {
        view?.findViewById<SwipeRefreshLayout>(ResourceIds.ViewIds.srf)?.isRefreshing = true
    }
    /**
     * Only reloads pageNum unfiltered via loadPage. The current search is not reapplied.
     */
    fun getLoadingDialog() {
        loadPage(pageNum)
    }

    /**
     * The srf and rv views that the !! lookups depend on are expected in this layout.
     */
    override fun getLayoutId(): Int = R.layout.fragment_order_list
    override fun initViews() {
        // The adapter created here is read by bindListeners, so this order matters.
        setupRecyclerView()
        bindListeners()
    }

    /**
     * BaseFragment's lazy-load hook, which fetches pageNum with no filter.
     */
    override fun lazyLoad() {
        loadPage(pageNum)
    }
    /**
     * Unfiltered request for a page with the constant 2. ReceivedOrderLoadCallback receives the
     * result.
     */
    fun loadPage(page: Int) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (!loading)
            // if list is not loading
                showRefreshing()
            RiskControlApi.instance.getOrdersByStatus(page, 2, ReceivedOrderLoadCallback(this))
        } else {
            // When offline, a toast is shown and no request is sent. The spinner state is
            // unchanged.
            showToast("请检查网路")
        }
    }
    /**
     * Plate search with content, the constant 2 and the page. The response goes to
     * ReceivedOrderLoadCallbackPrimary.
     */
    fun loadByKeyword(content: String, page: Int) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (!loading)
            // if list is not loading
                showRefreshing()
            RiskControlApi.instance.getOrdersByPlate(content, 2, page, ReceivedOrderLoadCallbackPrimary(this))
        } else {
            showToast("请检查网路")
        }
    }
    fun loadByCode(content: String, page: Int) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (!loading)
            // if list is not loading
                showRefreshing()
            // The code search uses ReceivedOrderLoadCallbackSecondary, a different callback from
            // the plate search.
            RiskControlApi.instance.getOrdersByVinStatus(content, 2, page, ReceivedOrderLoadCallbackSecondary(this))
        } else {
            showToast("请检查网路")
        }
    }



}
