/*
 * Lists orders fetched with the constant 1 in a swipe-to-refresh RecyclerView, paging and
 * filtering them by plate or code search. After the layout is inflated, initViews creates the
 * adapter over orderList before attaching the refresh, load-more and click listeners, each built
 * with this fragment. search decides the search type from the text, resets paging, and calls one
 * of three loaders. Each loader sends a request whose callback also receives this fragment.
 * orderList, pageNum, loading, searchType and keyword are public state shared across these pieces.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList

import com.bellenia.cxmfinancialriskcontrol.R
import app.resources.ResourceIds
import app.api.RiskControlApi
import app.order.callbacks.PendingOrderItemClickListener
import app.order.callbacks.PendingOrderLoadCallback
import app.order.callbacks.PendingOrderLoadMoreListener
import app.order.callbacks.PendingOrderLoadNoNotifyCallback
import app.order.callbacks.PendingOrderRefreshCallback
import app.order.callbacks.PendingOrderRefreshListener
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.OrderListAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean

class PendingOrderFragment : BaseFragment() {
    /**
     * Data source given to OrderListAdapter in setupRecyclerView.
     */
    var orderList: MutableList<OrderBean.DataBean.ListBean> = mutableListOf()
    /**
     * Page sent by the loaders. It starts at 1, is reset to 1 by every search, and is passed as is
     * by lazyLoad and getLoadingDialog.
     */
    var pageNum = 1
    /**
     * While false, each loader shows the spinner before requesting. search sets it to false, so
     * every new query shows the spinner.
     */
    var loading = false
    /**
     * Created in setupRecyclerView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderListAdapter: OrderListAdapter
    /**
     * Turns the spinner off, and does nothing once the view is gone because of the safe calls.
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
            // All three branches reset keyword, pageNum and loading before loading, so results
            // always restart from page 1.
            pageNum = 1
            loading = false
            searchType = 2
            // Length is checked before anything else, so text of 8 characters or more always comes
            // here. For example, a 17-character code is searched from page 1.
            loadByCode(searchContent, pageNum)
        } else if (searchContent == "全部") {
            // load all data
            keyword = searchContent
            pageNum = 1
            loading = false
            searchType = 0
            // Taken only for the exact literal compared above, which is short enough to pass the
            // length check. The list is loaded without a filter.
            loadPage(pageNum)
        } else {
            // is none-vin plate number; load by it;
            keyword = searchContent
            pageNum = 1
            loading = false
            searchType = 1
            // Any other text of at most 7 characters, empty text included, is searched as a plate.
            // For example, a 7-character plate lands here.
            loadByKeyword(searchContent, pageNum)
        }
    }
    /**
     * Needs the adapter from setupRecyclerView and an inflated view. The !! throws
     * NullPointerException if srf is not found.
     */
    private fun bindListeners() {
        view?.findViewById<SwipeRefreshLayout>(ResourceIds.ViewIds.srf)!!.setOnRefreshListener(PendingOrderRefreshListener(this))
        //上拉加载
        orderListAdapter.setOnLoadMoreListener(
            PendingOrderLoadMoreListener(this),
            view?.findViewById(ResourceIds.ViewIds.rv))
        //item点击事件
        orderListAdapter.setOnItemClickListener(PendingOrderItemClickListener(this))
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Colors are applied only while an activity is attached. The adapter is then built and set on
     * rv with a vertical LinearLayoutManager, and the !! lookups require the view.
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
     * Calls loadPage with pageNum, so it ignores searchType and keyword.
     */
    fun getLoadingDialog() {
        loadPage(pageNum)
    }

    /**
     * The srf and rv views read with !! elsewhere are expected in this layout.
     */
    override fun getLayoutId(): Int = R.layout.fragment_order_list
    override fun initViews() {
        // Runs first because bindListeners reads the lateinit adapter assigned here.
        setupRecyclerView()
        bindListeners()
    }

    /**
     * BaseFragment's lazy-load hook, which requests pageNum without a filter.
     */
    override fun lazyLoad() {
        loadPage(pageNum)
    }
    /**
     * Unfiltered request for the given page with the constant 1, handled by
     * PendingOrderLoadNoNotifyCallback.
     */
    fun loadPage(page: Int) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (!loading)
            // if list is not loading
                showRefreshing()
            RiskControlApi.instance.getOrdersByStatus(page, 1, PendingOrderLoadNoNotifyCallback(this))
        } else {
            // When there is no network, only a toast is shown. No request is made and the spinner
            // is untouched.
            showToast("请检查网路")
        }
    }
    /**
     * Sends content, the constant 1 and the page for a plate search. The result goes to
     * PendingOrderLoadCallback.
     */
    fun loadByKeyword(content: String, page: Int) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (!loading)
            // if list is not loading
                showRefreshing()
            RiskControlApi.instance.getOrdersByPlate(content, 1, page, PendingOrderLoadCallback(this))
        } else {
            showToast("请检查网路")
        }
    }
    fun loadByCode(content: String, page: Int) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (!loading)
            // if list is not loading
                showRefreshing()
            // The code search result goes to PendingOrderRefreshCallback rather than to a load
            // callback.
            RiskControlApi.instance.getOrdersByVinStatus(content, 1, page, PendingOrderRefreshCallback(this))
        } else {
            showToast("请检查网路")
        }
    }



}
