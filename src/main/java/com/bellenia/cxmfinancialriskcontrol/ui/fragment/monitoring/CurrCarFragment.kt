/*
 * Shows vehicles in a list inside CurrCarActivity, loading them by an id kept in shared
 * preferences. initViews binds the host activity and builds the adapter over carList with an item
 * click listener. lazyLoad or getLoadingDialog then reads the stored id and passes it to loadData,
 * which hands a CurrCarLoadCallback holding this fragment to RiskControlApi.getVehiclesByIds.
 * updateDistances rewrites each bean's distance text from the activity's current location and
 * refreshes the list. Because the adapter and host activity are lateinit, initViews has to run
 * before initListeners or updateDistances.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring

import com.bellenia.cxmfinancialriskcontrol.R
import app.constants.PreferenceKeys

import app.api.RiskControlApi
import app.platform.DensityUtil
import app.platform.SharedPrefsHelper

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.MonitoringCurrCarAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarActivity

import app.monitoring.CurrCarItemClickListener
import app.monitoring.CurrCarLoadCallback

class CurrCarFragment : BaseFragment() {

    /**
     * Built in initRecyclerView; initListeners and updateDistances read it, so both need initViews
     * to have run first.
     */
    lateinit var mMonitoringCurrCarAdapter: MonitoringCurrCarAdapter
    /**
     * The adapter is built over this list, and updateDistances writes distance text into its
     * beans.
     */
    var carList: MutableList<CusListBean> = mutableListOf()
    lateinit var mEmptyView: View
    /**
     * Set only when activity is non-null, and the cast throws if the host is not a
     * CurrCarActivity.
     */
    lateinit var mCurrCarActivity: CurrCarActivity
    /**
     * Overwritten on every non-empty updateDistances call, including with null.
     */
    var location: LatLng? = null
    /**
     * The value stored under the vehicle id preference key; null means lazyLoad requests nothing.
     */
    private var userId: String? = null

    private fun initRecyclerView() {
        mMonitoringCurrCarAdapter = MonitoringCurrCarAdapter(carList)

        // view!! requires the fragment's view to exist, as it does when initViews calls this.
        view!!.findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mMonitoringCurrCarAdapter
        }
    }

    private fun initListeners() {
        mMonitoringCurrCarAdapter.onItemClickListener = CurrCarItemClickListener(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_currcar

    override fun initViews() {
        mEmptyView = View.inflate(activity, R.layout.tip_empty_no_data, null)

        val curractivity = activity
        if (curractivity != null) {
            mCurrCarActivity = curractivity as CurrCarActivity
        }

        initRecyclerView()
        initListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The id is read again on each call, so a changed preference is used on the next load.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        userId = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getVehicleIdKey())

        userId?.let { loadData(it) }
    }

    /**
     * Re-reads the same preference and reloads, but leaves userId unchanged.
     */
    fun getLoadingDialog() {
        val id = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getVehicleIdKey())
        id?.let {
            loadData(it)
        }
    }

    /**
     * Returns the live carList itself, so callers see later changes to it.
     */
    fun lazyLoadIfNeeded(): List<CusListBean> {
        return carList
    }

    /**
     * When offline, only a toast is shown: no loading indicator and no request. When online, the
     * indicator is shown before the request starts.
     */
    private fun loadData(id: String) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            showLoading()
            RiskControlApi.instance.getVehiclesByIds(id, CurrCarLoadCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    fun updateDistances() {
        // An empty list skips both the location query and the adapter refresh.
        if (carList.size > 0) {
            val myLatLng = mCurrCarActivity.getCurrentLocation().also { location = it }

            for (bean in carList) {

                val distanceStr: String
                // location only chooses between computing and the fixed "0km" text; the distance
                // itself is measured from mCurrCarActivity.getCurrentLocation().
                distanceStr = if (location != null) {
                    val distance = DistanceUtil.getDistance(myLatLng, LatLng(bean.lastLatitude, bean.lastLongitude))
                    val distance1 = DensityUtil.formatDistance(distance)
                    "距你$distance1"
                } else {
                    "距你0km"
                }

                // The text is stored on the bean, so the adapter can show it on its next bind.
                bean.distance = distanceStr
            }
            // A single refresh after the loop covers every row changed above.
            mMonitoringCurrCarAdapter.notifyDataSetChanged()
        }
    }
}
