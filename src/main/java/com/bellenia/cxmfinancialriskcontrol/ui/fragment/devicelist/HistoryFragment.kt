/*
 * Shows a swipe-to-refresh list of followed cars through FollowAdapter. initViews builds the
 * adapter over followCars and then gives the refresh layout and the adapter's child-click hook
 * listener objects built with this fragment. lazyLoad passes followCars to the adapter again
 * through setNewData. Views are found through a per-view cache that onDestroyView empties.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist

import app.devicelist.callback.HistoryItemChildClickListener
import app.devicelist.callback.HistoryRefreshListener
import com.bellenia.cxmfinancialriskcontrol.R

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.bellenia.cxmfinancialriskcontrol.adapter.FollowAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.ItemFollowCarBean

class HistoryFragment : BaseFragment() {
    /**
     * Assigned only in setupRecyclerView. bindListeners and lazyLoad both read it, so reaching
     * either of them before setupRecyclerView throws UninitializedPropertyAccessException.
     */
    lateinit var followAdapter: FollowAdapter
    // Views looked up by id, kept until the view is destroyed
    private var viewCache: HashMap<Int, View?>? = null
    var followCars: MutableList<ItemFollowCarBean.DataBean> = mutableListOf()
    var historyCars: MutableList<ItemFollowCarBean.DataBean> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.fragment_history

    /**
     * The order is required: bindListeners uses followAdapter, which only exists after
     * setupRecyclerView.
     */
    override fun initViews() = setupRecyclerView().also { bindListeners() }

    override fun lazyLoad() = followAdapter.setNewData(followCars)

    private fun bindListeners() {
        (findCachedViewById(R.id.sfrf) as SwipeRefreshLayout).setOnRefreshListener(HistoryRefreshListener(this@HistoryFragment))
        followAdapter.setOnItemChildClickListener(HistoryItemChildClickListener(this@HistoryFragment))
    }

    private fun setupRecyclerView() {
        activity?.let {
            (findCachedViewById(R.id.sfrf) as SwipeRefreshLayout)
                    .setColorSchemeColors(
                            it.resources.getColor(R.color.refresh_scheme_1),
                            it.resources.getColor(R.color.refresh_scheme_2),
                            it.resources.getColor(R.color.refresh_scheme_3)
                    )
        }
        followAdapter = FollowAdapter(followCars)
        (findCachedViewById(R.id.rv) as RecyclerView).layoutManager = LinearLayoutManager(activity)
        (findCachedViewById(R.id.rv) as RecyclerView).adapter = followAdapter
    }

    /**
     * Creates the map lazily and returns null when there is no root view. Null lookups are cached
     * as null and retried on the next call.
     */
    override fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
