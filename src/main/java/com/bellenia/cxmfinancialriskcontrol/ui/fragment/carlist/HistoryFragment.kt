/*
 * Shows a vehicle list looked up by a query string stored in shared preferences. initViews reads
 * that value, builds FollowAdapter over dataList and attaches the refresh, item-child and
 * monitoring-button listeners. lazyLoad requests the list only when a stored value exists. The
 * response goes to HistoryCallback, which holds this fragment.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist

import com.bellenia.cxmfinancialriskcontrol.R
import app.resources.ResourceIds.ViewIds
import app.api.RiskControlApi
import app.constants.PreferenceKeys
import app.platform.SharedPrefsHelper
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import carlist.HistoryCallback
import carlist.HistoryItemClickListener
import carlist.HistoryRefreshListener
import carlist.HistoryToMonitoringClickListener
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.FollowAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.ItemFollowCarBean

class HistoryFragment : BaseFragment() {
    /**
     * This list is not passed to the adapter; setupViews builds the adapter over dataList instead.
     */
    var historyList = mutableListOf<ItemFollowCarBean.DataBean>()

    var keyword: String? = null
    var carNos = mutableListOf<String>()
    var dataList = mutableListOf<ItemFollowCarBean.DataBean>()
    lateinit var mFollowAdapter: FollowAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_history
    }

    override fun initViews() {
        // loadKeyword runs first so that keyword is set before the views and listeners are built.
        loadKeyword()
        setupViews()
        bindListeners()
    }

    override fun lazyLoad() {
        // When nothing is stored, no request is made and the list stays empty.
        if (keyword != null) requestList(keyword!!)
    }

    // Reads the stored query used to request the history list
    private fun loadKeyword() {
        keyword = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getVehicleIdKey())
    }

    /**
     * Unlike FollowFragment, no load-more listener is attached here, and requestList takes no page
     * arguments.
     */
    private fun bindListeners() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.sfrf).setOnRefreshListener(HistoryRefreshListener(this))
        mFollowAdapter.setOnItemChildClickListener(HistoryItemClickListener(this))
        requireView().findViewById<TextView>(ViewIds.tvToMonitoring).setOnClickListener(HistoryToMonitoringClickListener(this))
    }
    private fun setupViews() {
        activity?.apply {
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.sfrf).setColorSchemeColors(
                resources.getColor(R.color.refresh_scheme_1),
                resources.getColor(R.color.refresh_scheme_2),
                resources.getColor(R.color.refresh_scheme_3),
            )
        }
        mFollowAdapter = FollowAdapter(dataList)
        requireView().findViewById<RecyclerView>(ViewIds.rv).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mFollowAdapter
        }
    }

    fun requestList(keyword: String) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            // The spinner is turned on only when online, so the offline branch has nothing to
            // reset.
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.sfrf).isRefreshing = true
            RiskControlApi.instance.getVehiclesByIds(
                keyword,
                HistoryCallback(this)
            )
        } else {
            showToast("请检查网络")
        }
    }

}
