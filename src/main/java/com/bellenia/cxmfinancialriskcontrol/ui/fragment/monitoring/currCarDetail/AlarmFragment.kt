/*
 * Shows one vehicle's alarm records as a list, requested page by page. setDataBean must be called
 * before the view is built, because initViews only makes a request when dataBean is already set.
 * Requests go through RiskControlApi with an AlarmDataCallback that holds this fragment. The
 * load-more and reload listeners also hold the fragment and can call fetchAlarms again, while
 * loadingTip shows loading progress and network errors.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail

import com.bellenia.cxmfinancialriskcontrol.R
import app.api.RiskControlApi
import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import app.device.AlarmDataCallback
import app.device.AlarmLoadMoreListener
import app.device.AlarmReloadListener
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.VehicleAlarmAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean
import com.bellenia.cxmfinancialriskcontrol.bean.VehicleAlarmBean
import kotlinx.android.synthetic.main.layout_monitoring_detail_alarm.*

class AlarmFragment : BaseFragment() {
    private var cachedViews: HashMap<Int, View?>? = null

    //报警数据
    var alarmList: MutableList<VehicleAlarmBean.DataBean.ListBean> = ArrayList()
    // Page number sent by the first request; it starts at 1, and fetchAlarms itself never advances
    // it.
    var page = 1
    var dataBean: CusListBean? = null
        private set
    // When true, fetchAlarms skips the loading overlay, so a refresh does not cover the list
    // already shown.
    var refreshing = false
    lateinit var alarmAdapter: VehicleAlarmAdapter

    override fun getLayoutId(): Int = R.layout.layout_monitoring_detail_alarm

    override fun initViews() {
        requestAlarms()
        initRecyclerView()
        initListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache here means a recreated view never gets views from the destroyed one.
        clearViewCache()
    }

    private fun requestAlarms() {
        dataBean?.let {
            // Throws if the bean's id is null.
            fetchAlarms(page, it.id!!)
        }
    }

    private fun initRecyclerView() {
        alarmAdapter = VehicleAlarmAdapter(alarmList)
        alarmAdapter.disableLoadMoreIfNotFullPage(rv)
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = alarmAdapter
    }

    private fun initListeners() {
        alarmAdapter.setOnLoadMoreListener(AlarmLoadMoreListener(this@AlarmFragment), rv)
        loadingTip.setReloadListener(AlarmReloadListener(this@AlarmFragment))
    }

    @SuppressLint("SetTextI18n")
    fun setDataBean(dataBean: CusListBean) {
        this.dataBean = dataBean
    }

    fun fetchAlarms(page: Int, id: Int) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            if (!refreshing) {
                loadingTip.loading()
            }
            RiskControlApi.instance.getVehicleAlarms(page, id, AlarmDataCallback(this@AlarmFragment))
        } else {
            loadingTip.showInternetError()
        }
    }

    override fun findCachedView(id: Int): View? {
        val viewCache = cachedViews ?: HashMap<Int, View?>().also { cachedViews = it }
        // A null lookup result is stored, but it reads back the same as a missing entry, so a view
        // that is not found is searched for again on every call.
        return viewCache[id] ?: view?.findViewById<View?>(id).also { viewCache[id] = it }
    }

    override fun clearViewCache() {
        cachedViews?.clear()
    }
}
