/*
 * Pages through vehicles from RiskControlApi.getVehicleChoices into a list with load-more, inside
 * CurrCarActivity. initViews binds the host activity, builds the adapter over carList and
 * registers item click and load-more listeners, each given this fragment. lazyLoad requests the
 * current page and pageSize through loadCars, whose FollowLoadCallback receives this fragment. The
 * loading flag decides whether a request shows the loading indicator. updateDistances recomputes
 * each row's distance text from the activity's location, and it and the listener setup rely on the
 * lateinit fields that initViews sets.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring

import com.bellenia.cxmfinancialriskcontrol.R

import app.api.RiskControlApi
import app.platform.DensityUtil

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.MonitoringCurrCarAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarActivity

import app.monitoring.FollowItemClickListener
import app.monitoring.FollowLoadCallback
import app.monitoring.FollowLoadMoreListener

class FollowFragment : BaseFragment() {
    lateinit var mMonitoringCurrCarAdapter: MonitoringCurrCarAdapter
    var carList: MutableList<CusListBean> = mutableListOf()
    /**
     * Page size sent with every request; it defaults to 20 rows.
     */
    var pageSize: Int = 20
    /**
     * Starts at 1. lazyLoad sends whatever value it holds, and loadCars does not change it.
     */
    var page: Int = 1
    var location: LatLng? = null
    /**
     * When true, loadCars sends the request without calling showLoading.
     */
    var loading: Boolean = false

    /**
     * Inflated in initViews, and its tvTip text is replaced there.
     */
    lateinit var mEmptyView: View
    /**
     * Assigned only when activity is non-null, and the cast throws for any other host type.
     */
    lateinit var mCurrCarActivity: CurrCarActivity

    private fun initRecyclerView() {
        mMonitoringCurrCarAdapter = MonitoringCurrCarAdapter(carList).apply {
            disableLoadMoreIfNotFullPage(view?.findViewById<RecyclerView>(R.id.rv))
        }

        view!!.findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mMonitoringCurrCarAdapter
        }
    }

    private fun initListeners() {
        mMonitoringCurrCarAdapter.onItemClickListener = FollowItemClickListener(this)
        // Registered against the same RecyclerView that initRecyclerView set up.
        mMonitoringCurrCarAdapter.setOnLoadMoreListener(FollowLoadMoreListener(this), view?.findViewById<RecyclerView>(R.id.rv))
    }

    override fun lazyLoad() {
        super.lazyLoad()
        loadCars(page, pageSize)
    }

    /**
     * The parameters shadow the page and pageSize fields, so callers pass values explicitly.
     */
    fun loadCars(page: Int, pageSize: Int) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            if(!loading) {
                showLoading()
            }
            RiskControlApi.instance.getVehicleChoices(
                page, pageSize, FollowLoadCallback(this)
            )
        } else {
            // When offline, no request is made, so page, loading and carList stay as they were.
            showToast("请检查网络")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_follow

    override fun initViews() {
        mEmptyView = View.inflate(activity, R.layout.tip_empty_no_data, null)
        mEmptyView.findViewById<TextView>(R.id.tvTip).text = "当前无关注车辆"

        val curractivity = activity
        if (curractivity != null) {
            mCurrCarActivity = curractivity as CurrCarActivity
        }

        lazyLoadIfNeeded()
        initRecyclerView()
        initListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the live carList, not a snapshot.
     */
    fun getLoadingDialog(): List<CusListBean> {
        return carList
    }

    fun lazyLoadIfNeeded() {
    }

    fun updateDistances() {
        // If there are no rows, nothing is computed or refreshed.
        if (carList.size > 0) {
            // The activity's location is stored in location on each call, whether or not it is
            // null.
            val myLatLng = mCurrCarActivity.getCurrentLocation().also { location = it }

            for (bean in carList) {

                var distanceStr: String
                // Without location every row gets the fixed "0km" text; otherwise the distance is
                // measured from mCurrCarActivity.getCurrentLocation().
                distanceStr = if (location != null) {
                    val distance = DistanceUtil.getDistance(myLatLng, LatLng(bean.lastLatitude, bean.lastLongitude))
                    val distance1 = DensityUtil.formatDistance(distance)
                    "距你$distance1"
                } else {
                    "距你0km"
                }

                // Each bean keeps its text until the next call overwrites it.
                bean.distance = distanceStr
            }
            // The whole list is refreshed once, after every bean has been updated.
            mMonitoringCurrCarAdapter.notifyDataSetChanged()
        }
    }
}
