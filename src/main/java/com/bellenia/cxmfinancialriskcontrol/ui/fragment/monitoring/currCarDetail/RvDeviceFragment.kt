/*
 * Shows a customer's monitoring devices as a horizontal list that moves one page at a time, and
 * fetches device data from the same RiskControlApi endpoint in two ways. initViews fetches with
 * DeviceDataCallback and the loading overlay, but only when setDataBean ran beforehand. bindData
 * later fetches with DeviceDataCallback2, which shows no overlay and reports a missing network
 * with a toast. Item child clicks and reloads go to listeners that hold this fragment.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail

import com.bellenia.cxmfinancialriskcontrol.R
import app.api.RiskControlApi
import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.view.View
import app.device.DeviceDataCallback
import app.device.DeviceDataCallback2
import app.device.DeviceItemChildClickListener
import app.device.DeviceReloadListener
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.MonitoringDeviceAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean
import com.bellenia.cxmfinancialriskcontrol.bean.JumpTrackBean
import com.bellenia.cxmfinancialriskcontrol.bean.MonitorDeviceBean
import kotlinx.android.synthetic.main.layout_monitoring_detail_rv.*

class RvDeviceFragment : BaseFragment() {
    private var cachedViews: HashMap<Int, View?>? = null
    var deviceList: MutableList<MonitorDeviceBean.DataBean> = ArrayList()
    var trackList: MutableList<JumpTrackBean> = ArrayList()
    var dataBean: CusListBean? = null
        private set
    lateinit var deviceAdapter: MonitoringDeviceAdapter

    override fun getLayoutId(): Int = R.layout.layout_monitoring_detail_rv

    override fun initViews() {
        loadDevices()
        initRecyclerView()
        initListeners()
    }

    private fun loadDevices() {
        dataBean?.let {
            // The id is turned into a Long for the API call and throws if null.
            fetchDevices(it.id!!.toLong())
        }
    }

    private fun initRecyclerView() {
        deviceAdapter = MonitoringDeviceAdapter()
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val snapHelper = PagerSnapHelper()
        // The snap helper settles scrolling on one device card at a time, so the list behaves like
        // a pager.
        snapHelper.attachToRecyclerView(rv)
        rv.layoutManager = layoutManager
        rv.adapter = deviceAdapter
    }

    private fun initListeners() {
        deviceAdapter.setOnItemChildClickListener(DeviceItemChildClickListener(this@RvDeviceFragment))
        loadingTip.setReloadListener(DeviceReloadListener(this@RvDeviceFragment))
    }

    @SuppressLint("SetTextI18n")
    fun setDataBean(dataBean: CusListBean) {
        this.dataBean = dataBean
    }

    fun fetchTracks(id: Long) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            // Uses DeviceDataCallback2 instead of the callback in fetchDevices, so the reply goes
            // to a different handler than the first load.
            RiskControlApi.instance.getMonitorDevice(id, DeviceDataCallback2(this@RvDeviceFragment))
        } else {
            showToast("请检查网络")
        }
    }

    fun fetchDevices(id: Long) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            // Unlike fetchTracks, this shows the loading overlay and puts network errors into
            // loadingTip, which has a reload listener.
            loadingTip.loading()
            RiskControlApi.instance.getMonitorDevice(id, DeviceDataCallback(this@RvDeviceFragment))
        } else {
            loadingTip.showInternetError()
        }
    }

    //绑定数据
    fun bindData(dataBean: CusListBean) {
        this.dataBean = dataBean
        // Binding a new bean always triggers a request, unlike setDataBean.
        fetchTracks(dataBean.id!!.toLong())
    }

    override fun findCachedView(id: Int): View? {
        val viewCache = cachedViews ?: HashMap<Int, View?>().also { cachedViews = it }
        // Missing views stay null in the cache and are searched for again on the next call.
        return viewCache[id] ?: view?.findViewById<View?>(id).also { viewCache[id] = it }
    }

    override fun clearViewCache() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
