/*
 * Shows the device's own location and compass heading on a Baidu map and, when the rail box is
 * checked, draws the fences for the stored vehicle ID. initViews pads the layout, runs initMap
 * (which sets baiduMap and sensorManager), reads the vehicle ID and wires the listeners. Checking
 * the rail box fetches fences through RiskControlApi into fenceList, and getLoadingDialog draws
 * each one as a polygon or a circle. updateLocation caches latitude, longitude and accuracy.
 * onSensorChanged reuses that cached position each time it republishes the marker with a new
 * heading.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment

import app.callbacks.ResultCallback
import app.api.RiskControlApi
import app.constants.PreferenceKeys
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.widget.CompoundButton
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.map.TextOptions
import com.baidu.mapapi.model.LatLng
import com.bellenia.cxmfinancialriskcontrol.MainActivity
import com.bellenia.cxmfinancialriskcontrol.MyApp
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.Event
import com.bellenia.cxmfinancialriskcontrol.bean.FenceBean
import com.bellenia.cxmfinancialriskcontrol.bean.LocationBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.CarListActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.MonitoringSearchActivity
import kotlinx.android.synthetic.main.fragment_monitoring.*

class MonitoringFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener, SensorEventListener {
    // Assigned only in initMap, so reading it before initViews has run throws.
    private lateinit var baiduMap: BaiduMap
    // While this is null, checking the rail box only shows a toast and no fences are requested.
    private var vehicleId: String? = null

    private var sensorManager: SensorManager? = null
    // Raw sensor reading from the previous event, used to ignore heading changes of one degree or
    // less.
    private var lastDirection = 0.0
    private var direction = 0
    // Latitude, longitude and accuracy stay 0 until updateLocation first runs, so a heading update
    // before then places the marker at 0,0.
    private var latitude = 0.0
    private var longitude = 0.0
    private var accuracy = 0.0f
    private var locationMode: MyLocationConfiguration.LocationMode? = null
    private var locationData: MyLocationData? = null

    // Replaced as a whole on each successful fence load.
    private var fenceList: List<FenceBean.DataBean> = mutableListOf()
    // Collects every circle centre and polygon vertex as it is drawn.
    private var latLngList: MutableList<LatLng> = mutableListOf()

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    // Code 520 only refreshes the stored ID; fences already on the map stay until the rail box is
    // toggled.
    override fun onEvent(event: Event<Any>) {
        when (event.code) {
            // 重新读取监控车辆ID
            520 -> {
                vehicleId  = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getVehicleIdKey())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_monitoring
    }

    override fun initViews() {
        activity?.let {
            ScreenWidthAdapter.adaptWidth(it, it.application)
            StatusBarUtils.setImmersive(it)
            (it as MainActivity).statusBarHeight
            llContent
                .setPadding(
                    0,
                    it.statusBarHeight / 2 + 30,
                    0,
                    0
                )
        }
        // initMap runs first because the later steps and every callback read baiduMap.
        initMap()
        loadVehicleId()
        initListeners()
    }

    /**
     *  加载监控车辆ID
     */
    private fun loadVehicleId() {
        vehicleId  = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getVehicleIdKey())
    }

    /**
     * 初始化事件监听器
     */
    private fun initListeners() {
        // Search opens the monitoring search, the vehicle button the car list.
        rlSearch.setOnClickListener {
            startActivity(Intent(activity, MonitoringSearchActivity::class.java))
        }
        cbSate.setOnCheckedChangeListener(this)
        cbRail.setOnCheckedChangeListener(this)
        llCar.setOnClickListener {
            startActivity(Intent(activity, CarListActivity::class.java))
        }
    }

    /**
     * 初始化百度地图
     */
    private fun initMap() {
        //创建BaiduMap 设置显示
        baiduMap = mapView.map
        val mUiSettings = mapView.map.uiSettings
        mapView.showZoomControls(false)
        mapView.showScaleControl(false)

        //关闭指南针
        mUiSettings.isCompassEnabled = false
        //禁用旋转手势
        mUiSettings.isRotateGesturesEnabled = false
        //禁用俯视手势
        mUiSettings.isOverlookingGesturesEnabled = false

        //获取传感器管理器
        sensorManager =
            activity?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        //设置定位图层配置信息
        locationMode = MyLocationConfiguration.LocationMode.FOLLOWING
        // FOLLOWING keeps the map centred on the location layer, true turns on the direction arrow
        // and null keeps the default marker icon.
        baiduMap.isMyLocationEnabled = true
        baiduMap.setMyLocationConfiguration(
            MyLocationConfiguration(
                locationMode,
                true,
                null
            )
        )
        // An overlook of 0 gives a flat, top-down view.
        val builder = MapStatus.Builder()
        builder.overlook(0f)
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    // Draws the fences and shows no dialog. Types "2", "3" and "4" become polygons, and any other
    // value, null included, becomes a circle. Each polygon gets a fresh list so vertices never mix
    // between fences. Old overlays are not removed here, because unchecking the rail box already
    // clears the map.
    fun getLoadingDialog() {
        for (dataBean in fenceList) {
            val type = dataBean.type
            when (type) {
                "2", "3", "4" -> drawPolygonFence(dataBean, ArrayList<LatLng>())
                else -> drawCircleFence(dataBean)
            }

        }
    }

    // Unchecking the rail box calls baiduMap.clear(), which removes every overlay, labels
    // included. The satellite box only switches the map type and leaves overlays in place.
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.cbRail -> if (isChecked) {
                tvRail.isEnabled = true
                // loadRailData returns Unit, so the run branch is reached only when vehicleId is
                // null, and the box stays checked.
                vehicleId?.let {
                    loadRailData(it)
                }?:run {
                    showToast("请先去车辆列表选择监控车辆")
                }
            } else {
                tvRail.isEnabled = false
                baiduMap.clear()
            }
            R.id.cbSate -> if (isChecked) {
                tvSate.isEnabled = true
                baiduMap.mapType = BaiduMap.MAP_TYPE_SATELLITE
            } else {
                tvSate.isEnabled = false
                baiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        // The listener is registered on resume and removed on pause, so heading updates arrive
        // only while the fragment is visible. If the device has no orientation sensor,
        // getDefaultSensor returns null and no events are delivered.
        sensorManager?.registerListener(
            this,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_UI
        )
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
        sensorManager?.unregisterListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters again after onPause and then ends the map lifecycle; baiduMap must not be
        // used after mapView.onDestroy.
        sensorManager!!.unregisterListener(this)
        //退出时关闭定位图层
        baiduMap.isMyLocationEnabled = false
        //销毁地图，实现地图生命周期管理
        mapView.onDestroy()
    }


    /**
     * 方向传感器改变方法
     */
    override fun onSensorChanged(event: SensorEvent) {
        // For the orientation sensor, values[DATA_X] is the azimuth in degrees. Example:
        // lastDirection 90.4 and x 91.0 give a delta of 0.6, so nothing is redrawn; an x of 92.0
        // gives 1.6 and sets direction to 92. Because lastDirection updates on every event, a slow
        // drift of under one degree per event never redraws.
        var x = event.values[SensorManager.DATA_X].toDouble()
        val delta = Math.abs(x - lastDirection)
        if (delta > 1.0) {
            direction = x.toInt()
            // Rebuilds the marker from the cached position with only the heading changed.
            locationData = MyLocationData.Builder()
                .accuracy(accuracy)
                .direction(direction.toFloat())
                .latitude(latitude)
                .longitude(longitude)
                .build()
            baiduMap.setMyLocationData(locationData)
        }
        lastDirection = x
    }

    override fun onAccuracyChanged(
        sensor: Sensor?,
        accuracy: Int
    ) {
    }

    /**
     * 访问网络获取围栏数据
     * @param vehicleId 车辆ID
     */
    private fun loadRailData(vehicleId: String) {
        // When offline, only a toast is shown and the rail box stays checked with nothing drawn.
        if (NetworkUtils.isNetworkConnected(activity)) {
            showLoading()
            // Both callbacks hide the loading indicator first, then return without touching views
            // if the fragment is detached or its view is gone.
            RiskControlApi.instance.getFences(vehicleId,object:ResultCallback<FenceBean>{
                override fun onSuccess(data: FenceBean?) {
                    hideLoading()
                    if (!isAdded || view == null) return
                    // When data is null, nothing is drawn, but the checkbox
                    // stays checked.
                    if (data?.data != null) {
                        fenceList = data?.data!!
                        // Replaces the list and draws the whole new set at once.
                        getLoadingDialog()
                    }
                }

                override fun onError(msg: String) {
                    hideLoading()
                    if (!isAdded || view == null) return
                    showToast(msg)
                    // Unchecking fires onCheckedChanged with false, which clears the map.
                    cbRail.isChecked = false
                }
            })
        } else {
            showToast("请检查网络")
        }
    }

    private fun drawCircleFence(dataBean: FenceBean.DataBean) {
        // centerPoint is read as "latitude,longitude" and a null value skips the fence. Example:
        // "30.5,114.3" gives LatLng(30.5, 114.3). Text without a comma throws
        // IndexOutOfBoundsException, and a non-number throws NumberFormatException.
        val centerPointStr = dataBean.centerPoint?:return
        val points = centerPointStr.split(",")
        val latitude = points[0].toDouble()
        val longitude = points[1].toDouble()
        val latLng = LatLng(latitude, longitude)
        val radius = dataBean.radius
        latLngList.add(latLng)
        //构造CircleOptions对象
        val mCircleOptions = CircleOptions()
            .fillColor(Color.parseColor("#50FC5656"))
            .center(latLng)
            .stroke(Stroke(5, resources.getColor(R.color.colorPrimary)))
            .radius(radius)

        //构造TextOptions对象
        val mTextOptions = TextOptions().text(dataBean.name)
            .fontSize(40).typeface(MyApp.typefaceBold)
            .fontColor(activity!!.resources.getColor(R.color.colorPrimary)).position(latLng)
        // The label overlay is added before the circle overlay.
        baiduMap.addOverlay(mTextOptions)
        baiduMap.addOverlay(mCircleOptions)
    }

    /**
     * 绘制类型为2、3、4的多边形围栏
     * @param dataBean 围栏数据信息
     * @param pointList 围栏点位列表
     */
    private fun drawPolygonFence(
        dataBean: FenceBean.DataBean,
        pointList: MutableList<LatLng>
    ) {
        // A fence without pathPoints is skipped. Otherwise, if centerPoint is null or empty, only
        // the label is left out.
        if (dataBean.pathPoints == null) {
            return
        }
        val centerPoint = dataBean.centerPoint
        if (centerPoint != null && centerPoint.isNotEmpty()) {
            // centerPoint is read as "latitude,longitude", as for a circle fence.
            val centerPointList = centerPoint.split(",")
            val latitudeTxt = centerPointList[0].toDouble()
            val longitudeTxt = centerPointList[1].toDouble()
            val center = LatLng(
                latitudeTxt,
                longitudeTxt
            )
            //构造TextOptions对象
            val mTextOptions = TextOptions().text(dataBean.name)
                .fontSize(40).typeface(MyApp.typefaceBold)
                .fontColor(activity!!.resources.getColor(R.color.colorPrimary)).position(
                    center
                )
            baiduMap.addOverlay(mTextOptions)
        }

        val pathPoints = dataBean.pathPoints
        // pathPoints is a flat "lat,lng,lat,lng,…" list, and each even index starts a pair.
        // Example: "1,2,3,4,5,6" gives (1,2), (3,4) and (5,6). An odd count of values makes the
        // last even index read past the end and throw.
        val points = pathPoints!!.split(",")
        for (index in points.indices) {
            if (index % 2 == 0) {
                val text = points[index]
                val latitudeTxt = text.toDouble()
                val longitudeTxt = points[index + 1].toDouble()
                val latLng = LatLng(
                    latitudeTxt,
                    longitudeTxt
                )
                // The vertex goes into this fence's polygon list and also into the shared
                // latLngList.
                pointList.add(latLng)
                latLngList!!.add(latLng)
            }
        }

        // 构建多边形的Option对象
        val polygonOption = PolygonOptions()
            .points(pointList) // 多边形的顶点
            .stroke(
                Stroke(
                    5,
                    resources.getColor(R.color.colorPrimary)
                )
            ) // 线宽为5的边框
            .fillColor(Color.parseColor("#50FC5656")) // 填充颜色
        // 添加到地图中
        baiduMap.addOverlay(polygonOption)
    }

    // Every call caches the position and accuracy. Only the first call publishes the marker and
    // zooms to level 18 around it. Later calls change the marker only when onSensorChanged next
    // sees a heading change of more than one degree.
    fun updateLocation(locationBean: LocationBean) {
        val latLng = locationBean.getLatLng()
         latitude = latLng.latitude
         longitude = latLng.longitude
         accuracy = locationBean.radius
        locationData = MyLocationData.Builder()
            .accuracy(locationBean.radius)
            .direction(direction.toFloat())
            .latitude(latLng.latitude)
            .longitude(latLng.longitude)
            .build()
        if (firstLocation) {
            firstLocation = false
            baiduMap.setMyLocationData(locationData)
            val update =
                MapStatusUpdateFactory.newLatLngZoom(latLng, 18f)
            baiduMap.animateMapStatus(update)
        }
    }

    // Stays true until the first updateLocation call.
    private var firstLocation = true

}
