/*
 * Shows a vehicle's recorded track on a Baidu map, with start and end time pickers, playback
 * controls and a bottom sheet. initViews adapts the screen, builds both pickers, sets up the map,
 * reads the JumpTrackBean passed in the intent and requests the track, then attaches listener
 * objects that each receive this activity. Bus events handled in onEvent change the date range,
 * query type, playback interval and current location, and the first two can start a new track
 * request. The geometry helpers turn pairs of coordinates into slopes, offsets, intercepts and
 * bearings; computeBearing sets the rotation of the playback marker. Map lifecycle calls are
 * forwarded to the MapView, and onDestroy frees the icons and stops the thread pool.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring

import app.constants.PreferenceKeys
import app.api.RiskControlApi
import app.listeners2.NoOpDateChangeListener
import app.listeners2.NoOpDateListener
import app.listeners2.NoOpSeekBarListener
import app.listeners2.SheetToggleClick
import app.listeners2.TrackAnimationRunnable
import app.listeners2.TrackBackClickListener
import app.listeners2.TrackDateClick
import app.listeners2.TrackDateSelectListener
import app.listeners2.TrackDateSelectListener2
import app.listeners2.TrackLoadCallback
import app.listeners2.TrackFallbackCallback
import app.listeners2.TrackMapTouchListener
import app.listeners2.TrackPlayClick
import app.listeners2.TrackPlaySettingClick
import app.listeners2.TrackPolylineRenderer
import app.listeners2.TrackSheetCallback
import app.listeners2.TrackStopEventClickListener
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils
import app.platform.ViewAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.hardware.SensorManager
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.Event
import com.bellenia.cxmfinancialriskcontrol.bean.EventSelectDateBean
import com.bellenia.cxmfinancialriskcontrol.bean.JumpStopEventBean
import com.bellenia.cxmfinancialriskcontrol.bean.JumpTrackBean
import com.bellenia.cxmfinancialriskcontrol.bean.LocationBean
import com.bellenia.cxmfinancialriskcontrol.widget.BanSlidingSeekBar
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TrackActivity : BaseActivity() {

    /**
     * Playback interval. It defaults to 10, is replaced in onPreInit by the stored play-speed
     * preference (also defaulting to 10), and is replaced again by bus event 399.
     */
    var updateInterval = 10
    /**
     * Offset size in coordinate degrees. computeLateralOffset and computeInverseOffset scale it by
     * the slope, and return it unchanged when the segment is horizontal or vertical.
     */
    private val epsilon = 0.00002 // 偏移量
    /**
     * Request codes matched in onActivityResult, which looks at them only when the result code
     * equals resultCodeTrack (64).
     */
    val requestCodeTrack = 80
    val requestCodeStop = 81
    private val resultCodeTrack = 64

    lateinit var baiduMap: BaiduMap
    private var sensorManager: SensorManager? = null
    private var locationData: MyLocationData? = null
    private var currentLatLng: LatLng? = null
    private var firstLocation = true
    private var locationMode: MyLocationConfiguration.LocationMode? = null
    /**
     * Preset date range sent to loadTracks. It starts at 1 and is replaced by each date-selection
     * event (288).
     */
    private var dateType = 1
    private var startTimePicker: TimePickerView? = null
    private var endTimePicker: TimePickerView? = null
    /**
     * The lazy delegate creates this at the current time on first access. initViews then moves it
     * to 1 January 2000, keeping the time of day, before the pickers read it as the lower bound of
     * their range.
     */
    private val startDate: Calendar by lazy { Calendar.getInstance() }
    private val endDate: Calendar by lazy { Calendar.getInstance() }
    var startTimeText = ""
    var endTimeText = ""
    private var rangeType = 1
    /**
     * Query type passed to both load methods. It starts at 0 and is replaced by bus event 299.
     */
    private var queryType = 0
    var vehicleId = -1
    private var guid = ""
    var marker: Marker? = null
    private var jumpTrackBean: JumpTrackBean? = null
    /**
     * Points used by addOutboundMarker, while trackPoints serve addReturnMarker. Both are read at
     * index and index + 1.
     */
    private var routePoints: MutableList<LatLng> = ArrayList()
    val arrowIcon = BitmapDescriptorFactory.fromAsset("Icon_road_blue_arrow.png")
    private val markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding)
    lateinit var tempLatLng: LatLng
    var trackPoints: MutableList<LatLng> = ArrayList() // 轨迹回放列表
    private var refreshTask: Runnable? = null
    var jumpStopEvent = JumpStopEventBean()
    /**
     * Fixed pool of 10 threads, created on first access. getMLoadingDialog runs animation tasks on
     * it, and onDestroy shuts it down.
     */
    private val executorService: ExecutorService by lazy { Executors.newFixedThreadPool(10) } // 线程池

    fun scheduleRefresh() {
        // Posts a TrackPolylineRenderer for this activity to run on mHandler 500 ms from now.
        mHandler.postDelayed(TrackPolylineRenderer(this), 500)
    }

    /**
     * Builds the end-time picker with all six fields (year to second) and cyclic wheels, limited
     * to startDate..endDate. TrackDateSelectListener receives the chosen date.
     */
    private fun showEndTimePicker() {
        endTimePicker = TimePickerBuilder(this, TrackDateSelectListener(this@TrackActivity))
                .setTimeSelectChangeListener(NoOpDateChangeListener())
                .setType(booleanArrayOf(true, true, true, true, true, true)) // 默认全部显示
                .isCyclic(true)//是否循环滚动
                .setTitleText("结束时间")
                .setTitleSize(18)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setBgColor(resources.getColor(R.color.white))
                .setCancelColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setRangDate(startDate, endDate)
                .setSubmitTextSize(18)
                .build()
        // When the picker has no dialog, the bottom, full-width layout below is skipped.
        val dialog = endTimePicker?.dialog ?: return
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        params.leftMargin = 0
        params.rightMargin = 0
        val dialogContainerLayout = endTimePicker?.dialogContainerLayout
        // A dialog without a container layout stops here with a KotlinNullPointerException.
        if (dialogContainerLayout == null) throw KotlinNullPointerException()
        dialogContainerLayout.layoutParams = params
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.Theme_Dialog_Custom_Fullscreen)//修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
        }
    }

    private fun initListeners() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(TrackBackClickListener(this))
        findViewById<BanSlidingSeekBar>(R.id.sb).setOnSeekBarChangeListener(NoOpSeekBarListener())
        findViewById<LinearLayout>(R.id.llStop).setOnClickListener(TrackStopEventClickListener(this))
        findViewById<ImageView>(R.id.ivDate).setOnClickListener(TrackDateClick(this))
        findViewById<ImageView>(R.id.ivSetting).setOnClickListener(TrackPlaySettingClick(this))
        findViewById<ImageView>(R.id.ivPlay).setOnClickListener(TrackPlayClick(this))
        // The sheet opens expanded, so the arrow starts rotated 180° to match. TrackSheetCallback
        // is passed this activity for later state changes.
        val bottomSheetBehavior = BottomSheetBehavior.from(findViewById<FrameLayout>(R.id.llBottom))
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        val view = findViewById<ImageView>(R.id.ivUp)
        ViewAnimator.rotate(view, 0f, 180f)
        bottomSheetBehavior.setBottomSheetCallback(TrackSheetCallback(this))
        findViewById<ImageView>(R.id.ivUp).setOnClickListener(SheetToggleClick(bottomSheetBehavior))
        findViewById<LinearLayout>(R.id.llTrack).setOnTouchListener(TrackMapTouchListener(this))
    }

    private fun initMap() {
        // Each findViewById(R.id.mapView) returns the same view, so baiduMap and uiSettings refer
        // to one map.
        baiduMap = findViewById<MapView>(R.id.mapView).map
        val uiSettings = findViewById<MapView>(R.id.mapView).map.uiSettings
        findViewById<MapView>(R.id.mapView).showZoomControls(false)
        findViewById<MapView>(R.id.mapView).showScaleControl(false)
        //是否显示指南针
        uiSettings.isCompassEnabled = false
        //旋转手势
        uiSettings.isRotateGesturesEnabled = false
        //俯视手势
        uiSettings.isOverlookingGesturesEnabled = false
        //开启定位图层
        baiduMap.setMyLocationEnabled(true)
    }

    private fun showStartTimePicker() {
        // Same setup as showEndTimePicker, except that it uses TrackDateSelectListener2 and the
        // start-time title.
        startTimePicker = TimePickerBuilder(this, TrackDateSelectListener2(this@TrackActivity))
                .setTimeSelectChangeListener(NoOpDateListener())
                .setType(booleanArrayOf(true, true, true, true, true, true)) // 默认全部显示
                .isCyclic(true)//是否循环滚动
                .setTitleText("开始时间")
                .setTitleSize(18)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setBgColor(resources.getColor(R.color.white))
                .setCancelColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setRangDate(startDate, endDate)
                .setSubmitTextSize(18)
                .build()
        val dialog = startTimePicker?.dialog ?: return
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        params.leftMargin = 0
        params.rightMargin = 0
        val dialogContainerLayout = startTimePicker?.dialogContainerLayout
        if (dialogContainerLayout == null) throw KotlinNullPointerException()
        dialogContainerLayout.layoutParams = params
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.Theme_Dialog_Custom_Fullscreen)//修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
        }
    }

    // 移动到当前位置
    fun moveToCurrentLocation() {
        // Does nothing until bus event 1000 has supplied a position. Otherwise it redraws the last
        // location data and animates to it at zoom 18.
        if (currentLatLng != null) {
            baiduMap.setMyLocationData(locationData)
            val mapStatusUpdate: MapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(currentLatLng, 18f)
            baiduMap.animateMapStatus(mapStatusUpdate)
        }
    }

    fun getMLoadingDialog() {
        // The animation needs an existing marker, so without one nothing is started.
        if (marker == null) {
            return
        }
        // TrackAnimationRunnable runs on the pool, off the main thread.
        executorService.execute(TrackAnimationRunnable(this))
    }

    /**
     * index must be at most routePoints.size - 2, because the bearing uses the following point.
     * The flat marker is centred on point index and rotated by computeBearing. Only the field is
     * replaced here; an earlier marker overlay is not removed from the map.
     */
    private fun addOutboundMarker(index: Int) {
        val marketOptions = MarkerOptions()
        marketOptions.rotate(computeBearing(routePoints[index], routePoints[index + 1]).toFloat())
                .position(routePoints[index])
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(markerIcon)
        marker = baiduMap.addOverlay(marketOptions) as Marker
    }

    /**
     * Same as addOutboundMarker but reads trackPoints, with the same bound of index <= size - 2.
     */
    fun addReturnMarker(index: Int) {
        val marketOptions = MarkerOptions()
        marketOptions.rotate(computeBearing(trackPoints[index], trackPoints[index + 1]).toFloat())
                .position(trackPoints[index])
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(markerIcon)
        marker = baiduMap.addOverlay(marketOptions) as Marker
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes other than 64 are ignored, whatever the request code.
        if (resultCode == resultCodeTrack) {
            when (requestCode) {
                requestCodeTrack -> {
                }
                requestCodeStop -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the map view, recycles both bitmap descriptors, drops the marker reference,
        // clears the map overlays and interrupts pool tasks with shutdownNow. Touching
        // executorService here creates the pool first if it was never used.
        findViewById<MapView>(R.id.mapView).onDestroy()
        markerIcon.recycle()
        arrowIcon.recycle()
        marker = null
        baiduMap.clear()
        executorService.shutdownNow()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mapView).onSaveInstanceState(outState)
    }

    override fun onPreInit() {
        // Throws if the extra is absent or of another type, because the cast is to a non-null
        // type.
        jumpTrackBean = intent.getSerializableExtra("jumpTrackBean") as JumpTrackBean
        updateInterval =
            SharedPrefsHelper.instance.getIntWithDefault(PreferenceKeys.SettingKeys.getPlaySpeedKey(), 10)
        jumpTrackBean?.let {
            guid = it.guid
            // A null vehicleId makes the !! throw here, before any request is sent.
            vehicleId = it.vehicleId!!
            // The first request uses the default queryType 0, dateType 1 and rangeType 1.
            loadTracks(queryType, guid, dateType, rangeType)
            val locationDesc: String? = it.locationAddress
            findViewById<TextView>(R.id.tvLocationAddress).text =  "位置：$locationDesc"
        }
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        // startDate has to be set before the pickers are built, since setRangDate reads it.
        // initMap runs before onPreInit, so the lateinit baiduMap is already assigned when the
        // first track request starts.
        startDate.set(2000, 0, 1)
        showStartTimePicker()
        showEndTimePicker()
        initMap()
        onPreInit()
        initListeners()
    }

    /**
     * Slope is latitude change over longitude change. From (lat 0, lng 0) to (lat 2, lng 1) it
     * gives 2. A vertical segment returns Double.MAX_VALUE as a marker value, which the helpers
     * below test for.
     */
    fun computeSlope(from: LatLng, to: LatLng): Double {
        return if (to.longitude == from.longitude) Double.MAX_VALUE else (to.latitude - from.latitude) / (to.longitude - from.longitude)
    }

    /**
     * For slope k this gives epsilon·|k|/√(1+k²), the part of a length-epsilon step that lies
     * along latitude. For example, k = 1 gives about 0.0000141, and k = 0 or the vertical marker
     * value returns epsilon itself.
     */
    fun computeLateralOffset(slope: Double): Double {
        if (slope == Double.MAX_VALUE || slope == 0.0) {
            return epsilon
        }
        val offset = Math.abs(epsilon * slope / Math.sqrt(1 + slope * slope))
        return offset
    }

    /**
     * Reduces to epsilon/√(1+k²), the part along longitude, so the two offsets mirror each other.
     * For example, k = 1 gives about 0.0000141 and k = 2 gives about 0.0000089.
     */
    fun computeInverseOffset(slope: Double): Double {
        if (slope == Double.MAX_VALUE || slope == 0.0) {
            return epsilon
        }
        val rad = 1.0
        val offset = Math.abs(epsilon * rad / slope / Math.sqrt(rad + rad / (slope * slope)))
        return offset
    }

    // 计算轨迹的截距
    fun computeIntercept(slope: Double, from: LatLng): Double {
        // Line equation latitude = slope·longitude + b, solved for b. With slope 2 through (lat 3,
        // lng 1), b = 1.
        return from.latitude - slope * from.longitude
    }

    // 计算两点之间的方位角
    fun computeBearing(from: LatLng, to: LatLng): Double {
        // Returns the marker rotation in degrees, with north at 0 and east at -90.
        val slope = computeSlope(from, to)
        // A vertical segment points north (0) or south (180).
        if (slope == Double.MAX_VALUE) {
            return if (to.latitude > from.latitude) 0.0 else 180.0
        }
        // A horizontal segment points east (-90) or west (90).
        if (slope == 0.0) {
            return if (to.longitude > from.longitude) -90.0 else 90.0
        }
        // s equals dy²/dx, so its sign is the sign of the longitude change. Westward segments get
        // the 180° base. From (0,0) to (1,1): k = 1, base 0, result 45 − 90 = −45. From (0,0) to
        // (lat 1, lng −1): k = −1, result 180 − 45 − 90 = 45.
        val s = ((to.latitude - from.latitude) * slope)
        val baseValue = if (s < 0) 180f else 0f
        return baseValue + 180 * (Math.atan(slope) / Math.PI) - 90
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)

    private fun loadTracks(queryType: Int, guid: String, dateType: Int, rangeType: Int) {
        // Without a connection only a toast is shown, and no loading indicator or request is
        // started.
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            val loadFallbackCallback = TrackFallbackCallback(this)
            // The API call takes rangeType before dateType, the reverse of this method's parameter
            // order. Results go to TrackFallbackCallback.
            RiskControlApi.instance.getTrack(queryType, guid, rangeType, dateType, loadFallbackCallback)
        } else {
            showToast("请检查网络 ")
        }
    }

    private fun loadTracksByDate(queryType: Int, guid: String, rangeType: Int, beginTime: String, endTime: String) {
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            val loadCallback = TrackLoadCallback(this)
            // A custom begin–end range is requested with the time strings as given, and the
            // results go to TrackLoadCallback.
            RiskControlApi.instance.getTrackByRange(
                queryType,
                guid,
                rangeType,
                beginTime,
                endTime,
                loadCallback
            )
        } else {
            showToast("请检查网络 ")
        }
    }

    override fun onEvent(eventData: Event<Any>) {
        when (eventData.code) {
            // Date selection: cust chooses between an explicit begin–end range and a preset
            // dateType. Either branch reloads the track straight away.
            288 -> {
                val bean = eventData.data as EventSelectDateBean
                if (bean.cust) {
                    dateType = bean.dateType
                    val beginTime = bean.beginTime
                    val endTime = bean.endTime
                    loadTracksByDate(queryType, guid, rangeType, beginTime, endTime)
                } else {
                    dateType = bean.dateType
                    loadTracks(queryType, guid, dateType, rangeType)
                }
            }
            299 -> {
                // Only stores the query type, which takes effect on the next load.
                queryType = eventData.data as Int
                Log.e("TAG", "$queryType")
            }
            399 -> {
                updateInterval = eventData.data as Int
            }
            1000 -> {
                // Location update. Each update refreshes currentLatLng and locationData for
                // moveToCurrentLocation, but only the first one centres the map, at zoom 18.
                val locationBean = eventData.data as LocationBean
                currentLatLng = locationBean.latLng
                val radius = locationBean.radius
                locationData = MyLocationData.Builder()
                    .accuracy(radius)
                    .latitude(locationBean.latLng.latitude)
                    .longitude(locationBean.latLng.longitude).build()
                if (currentLatLng != null && firstLocation) {
                    firstLocation = false
                    baiduMap.setMyLocationData(locationData)
                    val mapStatusUpdate: MapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(currentLatLng, 18f)
                    baiduMap.animateMapStatus(mapStatusUpdate)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_track
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

}
