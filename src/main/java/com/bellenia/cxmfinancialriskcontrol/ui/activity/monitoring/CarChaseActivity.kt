/*
 * Shows a map screen for one vehicle and hands off navigation to its position to an external map
 * app. initViews runs in a fixed order: screen adaptation, then the map, then reading the customer
 * from the launching intent and sending the first chase request, then wiring listeners. Clicks,
 * bottom-sheet changes, map touches and reloads are handled by separate listener objects that are
 * handed this activity, so the public members here can be reached from them. The MapView is looked
 * up by id on each lifecycle call, and its pause, resume and destroy calls follow the activity's
 * own.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring

import com.bellenia.cxmfinancialriskcontrol.R

import app.api.RiskControlApi

import app.listeners2.BottomSheetArrowCallback
import app.listeners2.BottomSheetToggleClickListener
import app.listeners2.CarChaseCloseClick
import app.listeners2.CarChaseDataCallback
import app.listeners2.CarChaseDialogClickListener
import app.listeners2.CarChaseMapTouchListener
import app.listeners2.CarChaseReloadListener
import app.listeners2.CarChaseTrackClick
import app.listeners2.CarDetailsClickListener
import app.listeners2.ChaseIssueInstructionsClickListener
import app.listeners2.MapDialogClickListener
import app.listeners2.RailSettingClickListener

import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import app.platform.ViewAnimator

import android.content.Intent
import android.net.Uri
import android.support.design.widget.BottomSheetBehavior
import android.util.Log
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException
import com.baidu.mapapi.navi.BaiduMapNavigation
import com.baidu.mapapi.navi.NaviParaOption
import com.bellenia.cxmfinancialriskcontrol.MyApp
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.ChaseBean
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip
import com.bellenia.cxmfinancialriskcontrol.widget.MapDialog

import kotlin.TypeCastException

class CarChaseActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    /**
     * lateinit, assigned in initMap. onCheckedChanged and onDestroy read it, so initMap must run
     * before either of them.
     */
    lateinit var mBaiduMap: BaiduMap
    var customer: CusListBean? = null
    /**
     * Nothing in this class assigns chaseData or device. Both navigation methods read chaseData
     * and show an error toast while it is null.
     */
    var chaseData: ChaseBean.DataBean? = null
    var device: ChaseBean.DataBean.DevicesBean? = null
    /**
     * Lazy, so the dialog is built the first time it is used. In this class that first use is in
     * initListeners.
     */
    val mMapDialog: MapDialog by lazy { MapDialog(this) }
    /**
     * Decoded once when the activity is constructed, and released with recycle() in onDestroy.
     */
    val markerIcon: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.car)

    private fun initListeners() {
        findViewById<CheckBox>(R.id.cbSate).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cbRail).setOnCheckedChangeListener(this)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(CarChaseCloseClick(this))
        findViewById<TextView>(R.id.tvTrack).setOnClickListener(CarChaseTrackClick(this))
        findViewById<TextView>(R.id.tvInstruct).setOnClickListener(ChaseIssueInstructionsClickListener(this))
        findViewById<TextView>(R.id.tvTarp).setOnClickListener(RailSettingClickListener(this))
        findViewById<TextView>(R.id.tvCarDetails).setOnClickListener(CarDetailsClickListener(this))
        mMapDialog.onClickListener = MapDialogClickListener(this)
        findViewById<RelativeLayout>(R.id.rlNavigation).setOnClickListener(CarChaseDialogClickListener(this))
        // The sheet is set to expanded before its callback is attached. The arrow is rotated by
        // hand to 180° here, because the callback only sees state changes that happen after it is
        // set.
        val behavior = BottomSheetBehavior.from(findViewById<FrameLayout>(R.id.llBottom))
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        ViewAnimator.rotate(findViewById<ImageView>(R.id.ivUp), 0f, 180f)
        behavior.setBottomSheetCallback(BottomSheetArrowCallback(this))
        findViewById<ImageView>(R.id.ivUp).setOnClickListener(BottomSheetToggleClickListener(behavior))
        findViewById<LinearLayout>(R.id.ll).setOnTouchListener(CarChaseMapTouchListener(this))
        findViewById<LoadingTip>(R.id.loadingTip).setReloadListener(CarChaseReloadListener(this))
    }

    private fun initMap() {
        // Runs before onPostInit, so mBaiduMap is set before any request or checkbox event can use
        // it.
        mBaiduMap = findViewById<MapView>(R.id.mapView).map
        val settings = findViewById<MapView>(R.id.mapView).map.uiSettings
        findViewById<MapView>(R.id.mapView).showZoomControls(false)
        findViewById<MapView>(R.id.mapView).showScaleControl(false)
        settings.isCompassEnabled = false
        settings.isRotateGesturesEnabled = false
        settings.isOverlookingGesturesEnabled = false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_car_chase
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, getApplication())
        StatusBarUtils.setImmersive(this)
        initMap()
        onPostInit()
        initListeners()
    }

    override fun onPostInit() {
        // A missing "byChoseBean" extra throws here, which stops initViews before initListeners
        // runs. After this line customer is never null, so the let below always runs.
        customer = intent?.getParcelableExtra<CusListBean>("byChoseBean") ?: throw TypeCastException("null cannot be cast to non-null type com.bellenia.cxmfinancialriskcontrol.bean.CusListBean")
        customer?.let { requestChase(it.id) }
    }

    /**
     * Opens a route-plan URI in the app with package com.autonavi.minimap. The start point is the
     * customer's currLatLng and the end point is chaseData's latitude and longitude.
     */
    fun getMLoadingDialog() {
        val lng = chaseData?.longitude  //接收到的经度
        val lat = chaseData?.latitude   //接收到的纬度
        val sLatLng = customer?.currLatLng
        // If any of the three coordinates is missing, only a toast is shown.
        if (sLatLng == null || lng == null || lat == null) {
            showToast("位置信息错误")
        } else {
            if (isAppInstalled("com.autonavi.minimap")) {
                // The URI takes latitude before longitude for both ends. For example, lat 30.5 and
                // lng 114.3 become dlat=30.5&dlon=114.3.
                val uri = Uri.parse("amapuri://route/plan/?sid=&slat=${sLatLng.latitude}&slon=${sLatLng.longitude}&sname=当前位置&did=&dlat=${lat}&dlon=${lng}&dname=目的地&dev=0&t=0")
                val intent = Intent("android.intent.action.VIEW", uri)
                intent.setPackage("com.autonavi.minimap")
                // Starts that app's activity in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                showToast("没有找到高德地图app")
            }
        }
    }

    /**
     * The satellite box switches mBaiduMap between its satellite and normal types and mirrors the
     * state onto tvSate's enabled flag. The rail box changes only tvRail's enabled flag and writes
     * a log line.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.cbSate -> {
                if (isChecked) {
                    findViewById<TextView>(R.id.tvSate).isEnabled = true
                    mBaiduMap.mapType = BaiduMap.MAP_TYPE_SATELLITE
                } else {
                    findViewById<TextView>(R.id.tvSate).isEnabled = false
                    mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
                }
            }
            R.id.cbRail -> {
                if (isChecked) {
                    findViewById<TextView>(R.id.tvRail).isEnabled = true
                    Log.e("TAG", "显示围栏")
                } else {
                    findViewById<TextView>(R.id.tvRail).isEnabled = false
                    Log.e("TAG", "隐藏围栏")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the map overlays and releases the marker bitmap before the MapView itself is
        // destroyed.
        mBaiduMap.clear()
        markerIcon.recycle()
        findViewById<MapView>(R.id.mapView).onDestroy()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()
    }

    /**
     * Starts Baidu navigation from the customer's currLatLng to chaseData's coordinates. Missing
     * coordinates and a missing start point each get their own toast.
     */
    fun startBaiduNavi() {
        val lng = chaseData?.longitude
        val lat = chaseData?.latitude
        if (lat == null || lng == null) {
            showToast("位置信息错误")
        } else {
            // LatLng takes latitude first, so chaseData's latitude and longitude are passed in
            // that order.
            val endPoint = LatLng(lat, lng)
            val startPoint = customer?.currLatLng
            if(startPoint==null){
                showToast("当前获取定位信息失败")
            }else {
                val param =
                    NaviParaOption().startPoint(startPoint).endPoint(endPoint).startName("当前位置")
                        .endName("目的地")
                try {
                    BaiduMapNavigation.openBaiduMapNavi(param, this)
                } catch (e: BaiduMapAppNotSupportNaviException) {
                    e.printStackTrace()
                    showToast("没有找到百度地图app")
                }
            }
        }
    }

    /**
     * Scans every installed package from MyApp.context and compares each package name exactly with
     * the argument. The cost grows with the number of installed apps.
     */
    private fun isAppInstalled(uri: String): Boolean {
        for (info in MyApp.context.packageManager.getInstalledPackages(0)) {
            if (info.packageName == uri) {
                return true
            }
        }
        return false
    }

    /**
     * Without a connection, loadingTip shows its internet-error state and no request is sent.
     * Otherwise loadingTip shows loading, and the result arrives asynchronously in
     * CarChaseDataCallback.
     */
    fun requestChase(vehicleId: Int) {
        if (NetworkUtils.isNetworkConnected(this)) {
            findViewById<LoadingTip>(R.id.loadingTip).loading()
            RiskControlApi.instance.getChaseInfo(vehicleId, CarChaseDataCallback(this))
        } else {
            findViewById<LoadingTip>(R.id.loadingTip).showInternetError()
        }
    }
}
