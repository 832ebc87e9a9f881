/*
 * Lists device details for one customer's vehicle in a non-scrolling RecyclerView. The customer is
 * taken from the launching intent, and the vehicle detail request is sent from onPostInit. Back,
 * alarm-record and reload actions are handled by listener objects that are handed this activity.
 * initViews calls onPostInit before initRecycler, so the request is already under way when the
 * adapter is created.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring

import com.bellenia.cxmfinancialriskcontrol.R

import app.api.RiskControlApi

import app.listeners2.CarDetailReloadListener
import app.listeners2.CarDetailsAlarmClickListener
import app.listeners2.CarDetailsCloseClickListener
import app.listeners2.CarDetailsLoadCallback

import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.LinearLayout

import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.CarDetailAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean
import com.bellenia.cxmfinancialriskcontrol.bean.VehicleMoreBean
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview

import kotlin.TypeCastException

class CarDetailsActivity : BaseActivity() {
    var customer: CusListBean? = null
    lateinit var mCarDetailAdapter: CarDetailAdapter
    /**
     * The adapter is constructed with this same list instance in initRecycler.
     */
    var devices: MutableList<VehicleMoreBean.DataBean.DevicesBean> = ArrayList()

    private fun initListeners() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(CarDetailsCloseClickListener(this))
        findViewById<LinearLayout>(R.id.llAlarmRecord).setOnClickListener(CarDetailsAlarmClickListener(this))
        findViewById<LoadingTip>(R.id.loadingTip).setReloadListener(CarDetailReloadListener(this))
    }

    private fun initRecycler() {
        mCarDetailAdapter = CarDetailAdapter(devices)
        val linearLayoutManager = MyRecycleview(this)
        // Scrolling is turned off on this layout manager.
        linearLayoutManager.setScrollEnabled(false)
        findViewById<RecyclerView>(R.id.rv).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv).adapter = mCarDetailAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_car_details
    }

    /**
     * Left empty on purpose.
     */
    override fun onPreInit() {
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, getApplication())
        StatusBarUtils.setImmersive(this)
        onPostInit()
        initRecycler()
        initListeners()
    }

    override fun onPostInit() {
        // A missing "byChoseBean" extra throws here, which stops initViews before the recycler and
        // listeners are set up.
        customer = intent?.getParcelableExtra<CusListBean>("byChoseBean") ?: throw TypeCastException("null cannot be cast to non-null type com.bellenia.cxmfinancialriskcontrol.bean.CusListBean")
        customer?.let {
            // The customer id is widened to Long, because getVehicleDetail takes a Long id.
            loadAlarms(it.id.toLong())
        }
    }

    /**
     * Without a connection, loadingTip shows its internet-error state and nothing is requested.
     * Otherwise loadingTip shows loading, and CarDetailsLoadCallback receives the response.
     */
    fun loadAlarms(vehicleId: Long) {
        if (NetworkUtils.isNetworkConnected(this)) {
            findViewById<LoadingTip>(R.id.loadingTip).loading()
            RiskControlApi.instance.getVehicleDetail(vehicleId, CarDetailsLoadCallback(this))
        } else {
            findViewById<LoadingTip>(R.id.loadingTip).showInternetError()
        }
    }
}
