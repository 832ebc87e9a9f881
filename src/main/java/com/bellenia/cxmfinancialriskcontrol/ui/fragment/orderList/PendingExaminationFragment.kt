/*
 * Shows a paged list of orders fetched with the constant 3 in a swipe-to-refresh RecyclerView, and
 * lets the user narrow it with search text. initViews builds the adapter over orderList and then
 * attaches the refresh, load-more and item-click listeners, each constructed with this fragment.
 * search sorts the text into a searchType, resets paging and picks one of three loaders. Each
 * loader checks the network, may show the spinner, and hands the response to its own callback,
 * which is also given this fragment. The public fields are the state shared with those
 * collaborators.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList

import com.bellenia.cxmfinancialriskcontrol.R
import app.resources.ResourceIds
import app.api.RiskControlApi
import app.order.callbacks.PendingExaminationItemClickListener
import app.order.callbacks.PendingExaminationLoadCallback
import app.order.callbacks.PendingExaminationLoadMoreListener
import app.order.callbacks.PendingExaminationLoadNoNotifyCallback
import app.order.callbacks.PendingExaminationRefreshCallback
import app.order.callbacks.PendingExaminationRefreshListener
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.OrderListAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean

class PendingExaminationFragment : BaseFragment() {
    /**
     * Backing list passed to OrderListAdapter when the views are set up.
     */
    var orderList: MutableList<OrderBean.DataBean.ListBean> = mutableListOf()
    /**
     * Page number handed to the loaders. It starts at 1, every search resets it to 1, and lazyLoad
     * and getLoadingDialog pass it unchanged.
     */
    var pageNum = 1
    /**
     * While true, the loaders skip showing the spinner but still send their request. search clears
     * it so that a fresh query always shows the spinner.
     */
    var loading = false
    /**
     * Assigned only in setupRecyclerView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderListAdapter: OrderListAdapter
    /**
     * Stops the swipe spinner. The safe calls make this a no-op once the fragment has no view.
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
            // Every branch resets keyword, page and loading flag before fetching, so a new query
            // always starts at page 1.
            pageNum = 1
            loading = false
            searchType = 2
            // The length test runs first, so any text over 7 characters lands here. For example, a
            // 17-character code is fetched by loadByCode for page 1.
            loadByCode(searchContent, pageNum)
        } else if (searchContent == "全部") {
            // load all data
            keyword = searchContent
            pageNum = 1
            loading = false
            searchType = 0
            // Reached only when the text exactly equals the literal compared above. That literal
            // is short enough to pass the length test, and the list is reloaded without a filter.
            loadPage(pageNum)
        } else {
            // is none-vin plate number; load by it;
            keyword = searchContent
            pageNum = 1
            loading = false
            searchType = 1
            // Everything else of 7 characters or fewer, empty text included, is treated as a
            // plate. For example, a 7-character plate goes here, not to loadByCode.
            loadByKeyword(searchContent, pageNum)
        }
    }
    /**
     * Requires orderListAdapter to be set and the view to be inflated. The !! throws
     * NullPointerException if the SwipeRefreshLayout lookup fails.
     */
    private fun bindListeners() {
        view?.findViewById<SwipeRefreshLayout>(ResourceIds.ViewIds.srf)!!.setOnRefreshListener(
            PendingExaminationRefreshListener(this))
        //上拉加载
        orderListAdapter.setOnLoadMoreListener(
            PendingExaminationLoadMoreListener(this),
            view?.findViewById(ResourceIds.ViewIds.rv))
        //item点击事件
        orderListAdapter.setOnItemClickListener(PendingExaminationItemClickListener(this))
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Refresh colors are set only while an activity is attached. The adapter is then created and
     * installed with a vertical LinearLayoutManager, and the !! lookups require an inflated view.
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
     * Reloads pageNum through loadPage with no filter. searchType and keyword are not consulted.
     */
    fun getLoadingDialog() {
        loadPage(pageNum)
    }

    /**
     * The srf and rv views looked up with !! elsewhere must come from this layout.
     */
    override fun getLayoutId(): Int = R.layout.fragment_order_list
    override fun initViews() {
        // Must run before bindListeners, because that method uses the lateinit adapter created
        // here.
        setupRecyclerView()
        bindListeners()
    }

    /**
     * BaseFragment's lazy-load hook, which fetches pageNum with no search filter.
     */
    override fun lazyLoad() {
        loadPage(pageNum)
    }
    /**
     * Unfiltered fetch of the given page with the constant 3. The result goes to
     * PendingExaminationLoadNoNotifyCallback.
     */
    fun loadPage(page: Int) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (!loading)
            // if list is not loading
                showRefreshing()
            RiskControlApi.instance.getOrdersByStatus(page, 3, PendingExaminationLoadNoNotifyCallback(this))
        } else {
            // When offline, a toast is shown, no request is sent and the spinner is left as it
            // was.
            showToast("请检查网路")
        }
    }
    /**
     * Plate search that sends content, the constant 3 and the page. The result goes to
     * PendingExaminationLoadCallback.
     */
    fun loadByKeyword(content: String, page: Int) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (!loading)
            // if list is not loading
                showRefreshing()
            RiskControlApi.instance.getOrdersByPlate(content, 3, page, PendingExaminationLoadCallback(this))
        } else {
            showToast("请检查网路")
        }
    }
    fun loadByCode(content: String, page: Int) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (!loading)
            // if list is not loading
                showRefreshing()
            // The code search hands its response to PendingExaminationRefreshCallback, not to one
            // of the load callbacks used above.
            RiskControlApi.instance.getOrdersByVinStatus(content, 3, page, PendingExaminationRefreshCallback(this))
        } else {
            showToast("请检查网路")
        }
    }



}
