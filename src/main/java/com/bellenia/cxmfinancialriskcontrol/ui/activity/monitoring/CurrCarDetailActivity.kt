/*
 * Shows one customer's vehicle on a Baidu map, with a bottom sheet that switches between three
 * fragments. The customer bean comes from the launching intent, and onPostInit requests that
 * customer's vehicles. The listener, callback and runnable objects wired in bindListeners and
 * showSpeedInfo are each given this activity, so they can read and change its public fields. A
 * countdown view, timed from a preference, and refreshTask, posted to mHandler on resume and
 * removed on pause, pace the periodic work. Track lists go to submitTrack, which runs
 * MarkerAnimationTask on a thread pool, and the slope, angle and offset helpers do plane geometry
 * on latitude/longitude pairs.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring

import app.platform.DensityUtil
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils
import app.platform.ViewAnimator

import app.constants.PreferenceKeys

import app.api.RiskControlApi

import app.listeners2.CurrCarDetailTicker
import app.listeners2.CarDetailCloseListener
import app.listeners2.CarDetailSheetCallback
import app.listeners2.CarLocationCallback
import app.listeners2.CarTrackCallback
import app.listeners2.BottomSheetToggleListener
import app.listeners2.CountDownFinishListener
import app.listeners2.CurrCarReloadListener
import app.listeners2.HideSeepLayoutRunnable
import app.listeners2.MapTouchListener
import app.listeners2.MarkerAnimationTask

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Handler
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.RadioGroup

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.bellenia.cxmfinancialriskcontrol.MyApp
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean
import com.bellenia.cxmfinancialriskcontrol.bean.Event
import com.bellenia.cxmfinancialriskcontrol.bean.LocationBean
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail.AlarmFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail.CurrCarFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail.RvDeviceFragment

import kotlinx.android.synthetic.main.activity_curr_car_detail.*

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Acts as the checked-change listener for both the map checkboxes (cbSate, cbRail) and the tab
 * radio group (rgCurrCar).
 */
class CurrCarDetailActivity : BaseActivity(),
    CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {
    var currCarFragment: CurrCarFragment? = null
    var rvDeviceFragment: RvDeviceFragment? = null
    private var alarmFragment: AlarmFragment? = null
    var cusListBean: CusListBean? = null
    /**
     * Assigned in initMap, so it must run before any map type, overlay or camera call.
     */
    lateinit var mBaiduMap: BaiduMap
    private var markerOptions: MarkerOptions? = null
    var marker: Marker? = null
    lateinit var mIn: Animation
    lateinit var mOut: Animation
    lateinit var mObjectAnimatorIn: ObjectAnimator
    lateinit var mObjectAnimatorOut: ObjectAnimator
    var pendingHandler: Handler? = null
    var currLatLng: LatLng? = null
    var latLngList: List<LatLng> = java.util.ArrayList()//记录
    /**
     * Stays 1 until onPostInit copies the id from the intent bean.
     */
    var cusId = 1//客户id
    var refreshInterval = 11050L
    /**
     * Created lazily on first use and capped at ten threads; onDestroy calls shutdownNow, which
     * interrupts running tasks and drops queued ones.
     */
    private val mFixedThreadPool: ExecutorService by lazy {//后台定位线程池
        Executors.newFixedThreadPool(10)
    }
    var speedLimit = 40//限制的最大时速
    /**
     * A distance in degrees that computeOffset and computeScaledOffset split into latitude and
     * longitude parts.
     */
    private val epsilon = 0.00002//平移偏移量的基准距离
    /**
     * Seconds between refreshes, set by initCountdown to 10, 30 or 60.
     */
    var loadingTime = 10//刷新的秒的时间
    var countdownTime = 10//刷新的秒的时间
    private val minZoom = 8
    private val maxZoom = 9
    var isFirstLoad = true//第一次装载
    var isAnimating = false
    /**
     * Only decides whether loadTrackData shows the loading view; the request is sent either way.
     */
    var loadingEnabled = true

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        initAnimations()
        initMap()
        onPostInit()
        initCountdown()
        bindListeners()
    }


    override fun onPostInit() {
        cusListBean = intent?.getParcelableExtra("byChoseBean") as CusListBean
        cusListBean?.apply {
            cusId = id!!
            // The request's result is handled by CarLocationCallback, which is given this
            // activity.
            loadTrackData(cusId.toString())
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_curr_car_detail
    }

    override fun onEvent(event: Event<Any>) {
        // Only code 1000 is handled, and its payload is taken to be a LocationBean; other codes
        // are ignored.
        if (event.code == 1000) {
            val locationBean = event.data as LocationBean
            cusListBean?.currLatLng = locationBean.latLng
            currCarFragment?.bindData(cusListBean!!)
            val currLocation = cusListBean?.currLatLng
            val lastLatitude = cusListBean?.lastLatitude
            val lastLongitude = cusListBean?.lastLongitude
            // Straight-line distance from the phone's location to the vehicle's last stored
            // coordinates, passed through DensityUtil.formatDistance; a fallback text is used when
            // the location is null.
            cusListBean?.distance = if (currLocation != null) {
                "距你" + DensityUtil.formatDistance(//格式化
                    DistanceUtil.getDistance(
                        currLocation,
                        LatLng(lastLatitude!!, lastLongitude!!)
                    )
                )
            } else {
                "距你0km"
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            // Switches between satellite and normal map tiles and keeps the label's enabled state
            // in step with the checkbox.
            R.id.cbSate -> {
                if (isChecked) {
                    tvSate.isEnabled = true
                    mBaiduMap.mapType = BaiduMap.MAP_TYPE_SATELLITE
                } else {
                    tvSate.isEnabled = false
                    mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
                }
            }
            // The fence checkbox only updates its label and writes a log line.
            R.id.cbRail -> {
                if (isChecked) {
                    tvRail.isEnabled = true
                    Log.e("TAG", "显示围栏")
                } else {
                    tvRail.isEnabled = false
                    Log.e("TAG", "隐藏围栏")
                }
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Each tab change opens a fresh transaction, and showFragment commits it.
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        when (checkedId) {
            R.id.rbCurrCar -> {
                showFragment(transaction, 0)
            }
            R.id.rb_drive_dev -> {
                showFragment(transaction, 1)
            }
            R.id.rb_alert -> {
                showFragment(transaction, 2)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        marker = null
        mFixedThreadPool.shutdownNow()
        mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
        tvCountdown.pause()
        // refreshTask is removed from both handler and mHandler, so no pending tick fires while
        // paused.
        handler.removeCallbacks(refreshTask)
        mHandler.removeCallbacks(refreshTask)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        tvCountdown.resume()
        // Posted with no delay, so a tick runs as soon as the activity resumes.
        mHandler.post(refreshTask)
    }

    //初始化动画效果
    private fun initAnimations() {
        mIn = AnimationUtils.loadAnimation(this, R.anim.anim_curr_car_in)
        mOut = AnimationUtils.loadAnimation(this, R.anim.anim_curr_car_out)
        // 500 ms alpha fades for the speed panel; showSpeedInfo starts the fade-in together with
        // mIn.
        mObjectAnimatorIn = ObjectAnimator.ofFloat(rlSeep, "alpha", 0f, 1f)
        mObjectAnimatorIn.duration = 500
        mObjectAnimatorOut = ObjectAnimator.ofFloat(rlSeep, "alpha", 1f, 0f)
        mObjectAnimatorOut.duration = 500
        tvSeep.typeface = MyApp.typefaceBold
        time.typeface = MyApp.typefaceBold
    }

    private fun bindListeners() {
        ivBack.setOnClickListener(CarDetailCloseListener(this))
        cbSate.setOnCheckedChangeListener(this)
        cbRail.setOnCheckedChangeListener(this)
        rgCurrCar.setOnCheckedChangeListener(this)
        rbCurrCar.isChecked = true
        // The sheet is forced open at start, and ivUp is rotated through ViewAnimator.rotate at
        // the same time, so the arrow matches the expanded state.
        val behavior = BottomSheetBehavior.from<View>(llBottom)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        ViewAnimator.rotate(ivUp, 0f, 180f)
        behavior.setBottomSheetCallback(CarDetailSheetCallback(this))

        //点击按钮使sheetBehavior成展开与隐藏状态
        ivUp.setOnClickListener(BottomSheetToggleListener(behavior))
        // Touches on sheet_layout are handled by MapTouchListener, which is given this activity.
        sheet_layout.setOnTouchListener(MapTouchListener(this))

        tvCountdown.onLoadingFinishListener = CountDownFinishListener(this)
        loadingTip.setReloadListener(CurrCarReloadListener(this))
    }

    @SuppressLint("SetTextI18n")
    private fun initCountdown() {
//       刷新频率
        val freString = SharedPrefsHelper.getInstance()
            .getString(PreferenceKeys.SettingKeys.getMonitoringTimeKey())
        // Any value other than the two recognised labels, including a missing preference, falls
        // back to 10 seconds.
        loadingTime = when (freString) {
            "30秒" -> 30
            "1分钟" -> 60
            else -> 10
        }
        // countdownTime starts equal to loadingTime, and the countdown view is started with the
        // same value.
        countdownTime = loadingTime
        tvCountdown.mLoadingTime = loadingTime
        tvCountdown.start()
    }

    /**
     * 初始化地图
     */
    private fun initMap() {
        // Turns off the zoom buttons, scale bar, compass, rotation and tilt gestures, so the map
        // can only be panned and zoomed.
        mBaiduMap = mapView.map
        val settings = mapView.map.uiSettings;
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);//是否显示比例尺
        settings.isCompassEnabled = false;//指南针
        settings.isRotateGesturesEnabled = false;//旋转
        settings.isOverlookingGesturesEnabled = false;//俯仰
    }

    //加载轨迹数据
    fun loadTrackData(cusId: String) {
        // When offline, no request is sent and the loading view shows the network error state,
        // which offers the reload set in bindListeners.
        if (NetworkUtils.isNetworkConnected(this)) {
            if (loadingEnabled) {
                loadingTip.loading()
            }
            RiskControlApi.instance.getVehiclesByIds(cusId, CarLocationCallback(this))
        } else {
            loadingTip.showInternetError()
        }
    }


    /**
     * Makes the same vehicle request but routes it to CarTrackCallback; it shows no loading view
     * and does nothing when offline.
     */
    private fun loadCars(cusId: String) {
        if (NetworkUtils.isNetworkConnected(this)) {
            RiskControlApi.instance.getVehiclesByIds(cusId, CarTrackCallback(this))
        }
    }

    //刷新操作
    var handler = Handler()
    /**
     * Decoded once when the activity is built and reused for the single car marker.
     */
    private val markerIcon: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_car_marker)
    private var refreshTask: CurrCarDetailTicker = CurrCarDetailTicker(this)

    /**
     * Each tab's fragment is created and added to cl_bottom_content on its first selection and
     * only shown after that. The other two tabs are hidden if they exist, so one fragment is
     * visible at a time.
     */
    fun showFragment(fragmentTransaction: FragmentTransaction, tab: Int) {
        when (tab) {
            0 -> {
                if (currCarFragment == null) {
                    currCarFragment = CurrCarFragment()
                    fragmentTransaction.add(R.id.cl_bottom_content, currCarFragment!!)
                } else {
                    fragmentTransaction.show(currCarFragment!!)
                }
                // The bean is pushed on every switch, so the visible tab gets the current data.
                currCarFragment?.setDataBean(cusListBean!!)
                hideFragment(rvDeviceFragment, fragmentTransaction)
                hideFragment(alarmFragment, fragmentTransaction)
            }
            1 -> {
                if (rvDeviceFragment == null) {
                    rvDeviceFragment = RvDeviceFragment()
                    fragmentTransaction.add(R.id.cl_bottom_content, rvDeviceFragment!!)
                } else {
                    fragmentTransaction.show(rvDeviceFragment!!)
                }
                rvDeviceFragment?.setDataBean(cusListBean!!)
                hideFragment(currCarFragment, fragmentTransaction)
                hideFragment(alarmFragment, fragmentTransaction)
            }
            2 -> {
                if (alarmFragment == null) {
                    alarmFragment = AlarmFragment()
                    fragmentTransaction.add(R.id.cl_bottom_content, alarmFragment!!)
                } else {
                    fragmentTransaction.show(alarmFragment!!)
                }
                alarmFragment?.setDataBean(cusListBean!!)
                hideFragment(currCarFragment, fragmentTransaction)
                hideFragment(rvDeviceFragment, fragmentTransaction)
            }
        }
        // Commits the caller's transaction, so each transaction passed in can be used only once.
        fragmentTransaction.commit()
    }

    private fun hideFragment(fragment: Fragment?, transaction: FragmentTransaction) {
        fragment?.let {
            transaction.hide(it)
        }
    }

    //显示车速信息
    @SuppressLint("SetTextI18n")
    fun showSpeedInfo(latitude: Double, longitude: Double, speed: Double) {
        val latLng = LatLng(latitude, longitude)//每个车的经纬度
        rlSeep.visibility = View.VISIBLE
        tvSeep.text = "当前时速${speed.toInt()}km/h"
        rlSeep.startAnimation(mIn)
        mObjectAnimatorIn.start()
        // Each call queues its own hide runnable five seconds later.
        mHandler.postDelayed(HideSeepLayoutRunnable(this), 5000)//5s后隐藏速度面板

        //添加车标
        if (marker == null) {
            markerOptions = MarkerOptions()
            markerOptions!!.flat(true).anchor(0.5f, 0.5f).icon(markerIcon).position(latLng)
            marker = mBaiduMap.addOverlay(markerOptions) as Marker
        }
        // Centres the camera on the point at zoom level 17 with an animation.
        val status = MapStatusUpdateFactory.newLatLngZoom(latLng, 17f)
        mBaiduMap.animateMapStatus(status);
    }

    /**
     * Intercept c of lat = b·lon + c. For example, slope 0.5 through lat 1, lon 2 gives 1 − 0.5·2
     * = 0.
     */
    fun computeIntercept(b: Double, latLng: LatLng) = latLng.latitude - b * latLng.longitude//计算截距

    fun computeScaledOffset(b: Double): Double {//计算经度方向的偏移量
        // This equals ε/√(1+b²), the longitude part of a step of length ε along the line. For b =
        // 1 it is ε/√2 ≈ 0.0000141.
        var d = Math.abs(-epsilon / b * 1.0 / Math.sqrt(1 + 1 / (b * b)))
        // The formula divides by b, so b = 0 needs the fixed value, as does the vertical sentinel.
        if (b == Double.MAX_VALUE || b == 0.0) {  //b为无穷大（垂线）或b=0时，偏移量为固定的epsilon
            d = epsilon
        }
        return d
    }

    fun computeOffset(b: Double): Double {//计算偏移量
        // The latitude part of the same step, ε·|b|/√(1+b²); with computeScaledOffset, d² + e² =
        // ε². For b = 1 both parts are about 0.0000141.
        var e = Math.abs(epsilon * b / Math.sqrt(1.0 + b * b))
        if (b == Double.MAX_VALUE || b == 0.0) {  //b = ±∞或b=0时，偏移量为固定的epsilon
            e = epsilon
        }
        return e
    }

    fun computeSlope(startLatLng: LatLng, endLatLng: LatLng): Double {//计算斜率，并且返回是否是无限大（垂线）
        // Equal longitudes give Double.MAX_VALUE as a vertical marker, which the angle and offset
        // helpers test for. Otherwise the result is the latitude change per longitude change, for
        // example 1/2 = 0.5.
        return if (endLatLng.longitude == startLatLng.longitude) {
            Double.MAX_VALUE
        } else {
            (endLatLng.latitude - startLatLng.latitude) / (endLatLng.longitude - startLatLng.longitude)
        }
    }

    /**
     * The heading in degrees, measured counter-clockwise from north: north is 0, west 90, south
     * 180 and east −90. For example, a step of +1 latitude and +1 longitude gives atan(1) = 45, so
     * 45 − 90 = −45.
     */
    fun computeAngle(startLatLng: LatLng, endLatLng: LatLng): Double {//计算角度
        val computeSlope = computeSlope(startLatLng, endLatLng)
        if (computeSlope == Double.MAX_VALUE) {
            return if (endLatLng.latitude > startLatLng.latitude) {
                0.0
            } else {
                180.0
            }
        }
        if (computeSlope == 0.0) {
            return if (endLatLng.longitude > startLatLng.longitude) {
                -90.0
            } else {
                90.0
            }
        }
        // The sign of Δlat·slope is the sign of Δlon, so the 180 is added only for westward moves.
        // For example, Δlat −1 and Δlon −1 give slope 1 and 45 + 180 − 90 = 135.
        val const = if ((endLatLng.latitude - startLatLng.latitude) * computeSlope < 0) {
            180f
        } else {
            0f
        }
        return 180.0 * (Math.atan(computeSlope) / Math.PI) + const - 90.0
    }

    /**
     * Synchronized on the activity, so the list check and the submission happen under one lock. A
     * list with more than one point is dropped while no marker exists yet.
     */
    @Synchronized
    fun submitTrack(list: List<LatLng>) {
        if (list.size > 1 && marker == null) {
            return
        }
        mFixedThreadPool.execute(MarkerAnimationTask(this, list))
    }
}
