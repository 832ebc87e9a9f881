/*
 * Lets the user set up a fence on a Baidu map around a point passed in the launching intent,
 * either as a circle of a given radius or as a four-vertex polygon placed by long presses.
 * initViews reads the intent and the starting radius, draws the center marker and circle, then
 * wires the map, check boxes, radio groups, seek bar and save button to this activity or to
 * listener objects given this activity. The rail-type radio group switches circleMode and railType
 * and redraws on a cleared map, while onMapLongClick collects vertices only when circleMode is
 * false. savePolygonRail and saveCircleRail send the result through RiskControlApi when a network
 * is available.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring

import app.api.RiskControlApi
import app.listeners2.RadiusSeekBarListener
import app.listeners2.RailSettingCallback
import app.listeners2.RailSettingClickListener2
import app.listeners2.RailSettingCloseListener
import app.listeners2.RailSettingTextCallback
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import android.graphics.Color
import android.os.Parcelable
import android.util.Log
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.map.TextOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.bellenia.cxmfinancialriskcontrol.MyApp
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import java.util.ArrayList

/**
 * Implements the map long-click, compound-button and radio-group callbacks itself, so one instance
 * handles all of them, dispatching on the view id.
 */
class RailSettingActivity: BaseActivity(), BaiduMap.OnMapLongClickListener, CompoundButton.OnCheckedChangeListener,RadioGroup.OnCheckedChangeListener {
    /**
     * Temporary marker at the latest long press in polygon mode; it is removed at the start of
     * every long press, so at most one exists at a time.
     */
    private var lastLongPressMarker: Marker? = null
    /**
     * Ends up pointing at the marker for the newest vertex after each redraw of the vertex
     * markers.
     */
    private var lastVertexMarker: Marker? = null
    lateinit var mBaiduMap: BaiduMap
    /**
     * Circle radius passed to CircleOptions.radius; it starts from the tvRadius text in onPreInit.
     */
    var radius:Int=0
    /**
     * Fence center from the intent; both circle and polygon modes draw their center marker here.
     */
    var centerPoint:LatLng?=null
    /**
     * Becomes -1 when the intent has no vehicleId extra.
     */
    var vehicleId:Int?=null

    private var locationData:MyLocationData?=null
    private val vertexIcon = BitmapDescriptorFactory.fromResource(R.drawable.elecfencemarker)
    val centerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_elec_marker)
    /**
     * True while the circle option is selected; long presses add vertices only when it is false.
     */
    var circleMode=true
    /**
     * Set to 1 for the new_outrail choice and 2 for new_into.
     */
    var alarmType:String="1"
    /**
     * 1 for circle mode and 2 for polygon mode, set by the rail-type radio group.
     */
    var railType:String="1"
    var typeName:String=""
    var eventName:String=""
    /**
     * Polygon vertices in press order, capped at four by onMapLongClick and emptied when polygon
     * mode is chosen.
     */
    var vertices:MutableList<LatLng> = ArrayList()
    private var pendingVertices = mutableListOf<LatLng>()
    private var initialized=true


    override fun getLayoutId(): Int {
        return R.layout.activity_setting_rail
    }

    /**
     * Order matters: onPreInit must fill centerPoint and radius before initMap draws them, and
     * initMap must assign mBaiduMap before bindListeners registers on it. Checking cbCircle before
     * any listener is bound does not trigger the rail-type handler.
     */
    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this,application)
        StatusBarUtils.setImmersive(this)
        findViewById<RadioButton>(R.id.cbCircle).isChecked = true
        onPreInit()
        initMap()
        bindListeners()
    }

    /**
     * Returns the center of the points' bounding box, not their average; for example, latitudes
     * 30, 30.2 and 31 give 30.5, while their average would be 30.4. Used to place the fence name
     * label.
     */
    private fun calculateCenter(points: List<LatLng>): LatLng {
        val builder = LatLngBounds.Builder()
        points.forEach { builder.include(it) }
        return builder.build().center
    }
     /**
      * With a connection, shows the loading indicator and sends the polygon fence through
      * createRouteFence, with a RailSettingTextCallback bound to this activity for the reply.
      * Without one, only a toast is shown and no request is made. pathPoints is passed on as an
      * already formatted string.
      */
     fun savePolygonRail( vehicleId: Int, name: String, type: String, event: String, fenceEvent: Int, pathPoints: String) {
         if (NetworkUtils.isNetworkConnected(this)) {
             showLoading()
             RiskControlApi.instance.createRouteFence(vehicleId,name,type,event,fenceEvent,pathPoints,RailSettingTextCallback(this))
         } else {
             showToast("请检查网络")
         }

    }


    /**
     * Same network gate as savePolygonRail, but sends a center and a radius, both as strings,
     * through createFence with a RailSettingCallback.
     */
    fun saveCircleRail( vehicleId: Int, name: String, type: String, event: String, fenceEvent: Int, centerPoint: String,radius:String) {
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.createFence(vehicleId,name,type,event,fenceEvent,centerPoint,radius,RailSettingCallback(this))
        } else {
            showToast("请检查网络")
        }

    }

    /**
     * Needs mBaiduMap, so it runs after initMap. The back, save and seek-bar handlers are separate
     * listener objects given this activity, while the map, check boxes and radio groups call back
     * into this class.
     */
    private fun bindListeners() {
       findViewById<ImageView>(R.id.ivBack).setOnClickListener(
           RailSettingCloseListener(this))
        mBaiduMap.setOnMapLongClickListener(this)
        findViewById<CheckBox>(R.id.cbSate).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cbRail).setOnCheckedChangeListener(this)
        findViewById<RadioGroup>(R.id.rgAlarm).setOnCheckedChangeListener(this)
        findViewById<RadioGroup>(R.id.rgRail).setOnCheckedChangeListener(this)
        findViewById<TextView>(R.id.tvSave).setOnClickListener(RailSettingClickListener2(
            this))
        findViewById<SeekBar>(R.id.sb).setOnSeekBarChangeListener(RadiusSeekBarListener(
            this
            ))
    }

    /**
     * Hides zoom, scale and compass and turns off rotate and overlook gestures. Then, if
     * centerPoint is set, it adds the center marker, animates to it at zoom 17 and draws a
     * translucent red circle of the current radius with a red stroke of width 5.
     */
    private fun initMap() {
        mBaiduMap=findViewById<MapView>(R.id.mapView).map
        val uiSettings=findViewById<MapView>(R.id.mapView).map.uiSettings
        findViewById<MapView>(R.id.mapView).showZoomControls(false)
        findViewById<MapView>(R.id.mapView).showScaleControl(false)

        uiSettings.isCompassEnabled=false
        uiSettings.isRotateGesturesEnabled=false
        uiSettings.isOverlookingGesturesEnabled=false
        centerPoint?.let {
            val options = MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(centerIcon)
                .position(it)
            mBaiduMap.addOverlay(options)
            val builder = MapStatusUpdateFactory.newLatLngZoom(it, 17f)
            mBaiduMap.animateMapStatus(builder)

            val ooCircle =
                CircleOptions().fillColor(Color.parseColor("#50FC5656")).center(it)
                    .stroke(Stroke(5, resources.getColor(R.color.red)))
                    .radius(radius)
            mBaiduMap.addOverlay(ooCircle)
        }

    }



    /**
     * cbRail only enables or disables the tvRail label and logs; it shows or hides no overlay
     * here. cbSate switches between the satellite and normal map types and mirrors the state on
     * tvSate.
     */
    override fun onCheckedChanged(buttonView: CompoundButton , isChecked: Boolean) {
        when(buttonView.id) {
            R.id.cbRail->{
                if (isChecked){
                    findViewById<TextView>(R.id.tvRail).isEnabled=true
                    Log.e("TAG", "显示围栏")
                }else{
                    findViewById<TextView>(R.id.tvRail).isEnabled=false
                    Log.e("TAG", "隐藏围栏")
                }
            }
            R.id.cbSate->{
                if (isChecked){
                    findViewById<TextView>(R.id.tvSate).isEnabled=true
                    mBaiduMap.mapType = BaiduMap.MAP_TYPE_SATELLITE
                }else{
                    findViewById<TextView>(R.id.tvSate).isEnabled=false
                    mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
                }
            }
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup , checkedId: Int) {
        when(radioGroup.id){
            R.id.rgAlarm->{
                when(checkedId){
                    R.id.new_outrail->{
                        alarmType="1"
                    }
                    R.id.new_into->{
                        alarmType="2"
                    }
                }
            }
            // Each branch starts from mBaiduMap.clear(), which drops every overlay, including any
            // polygon, label and vertex markers.
            R.id.rgRail->{
                when(checkedId){
                    // Circle mode leaves vertices as they are; returning to polygon mode empties
                    // them in the cbPolygon branch.
                    R.id.cbCircle-> {
                        mBaiduMap.clear()
                        circleMode = true
                        railType="1"
                        centerPoint?.let {
                            val options = MarkerOptions()
                                .flat(true)
                                .anchor(0.5f, 0.5f)
                                .icon(centerIcon)
                                .position(it)
                            mBaiduMap.addOverlay(options)
                            val builder = MapStatusUpdateFactory.newLatLngZoom(it, 17f)
                            mBaiduMap.animateMapStatus(builder)

                            val ooCircle =
                                CircleOptions().fillColor(Color.parseColor("#50FC5656"))
                                    .center(it)
                                    .stroke(Stroke(5, resources.getColor(R.color.red)))
                                    .radius(radius)
                            mBaiduMap.addOverlay(ooCircle)
                        }
                    }
                    // Polygon mode empties vertices so a new polygon starts from zero, and redraws
                    // only the center marker, without the circle.
                    R.id.cbPolygon->{
                        showToast("请选择地图位置长按标记设置多边形围栏")
                        vertices.clear()
                        mBaiduMap.clear()
                        circleMode=false
                        railType="2"
                        centerPoint?.let {
                            val options = MarkerOptions()
                                .flat(true)
                                .anchor(0.5f, 0.5f)
                                .icon(centerIcon)
                                .position(it)
                            mBaiduMap.addOverlay(options)
                            val builder = MapStatusUpdateFactory.newLatLngZoom(it, 17f)
                            mBaiduMap.animateMapStatus(builder)
                        }
                    }
                }
            }
        }

    }

    /**
     * The temporary marker from the previous press is removed first, even in circle mode. In
     * polygon mode, each press adds a vertex while fewer than four exist, then adds a marker for
     * every vertex so far; for example, the third press adds three markers. Once four vertices are
     * held, later presses only move the temporary marker.
     */
    override fun onMapLongClick(latLng: LatLng) {
        lastLongPressMarker?.remove()
        if (!circleMode) {
            val markerOptions = MarkerOptions()
                .position(latLng)
                .icon(vertexIcon)
                .zIndex(0)
            lastLongPressMarker = mBaiduMap.addOverlay(markerOptions) as Marker
        }

        if (!circleMode && vertices.size < 4) {
            vertices.add(latLng)
            for (vertex in vertices) {
                val markerOptions = MarkerOptions()
                    .position(vertex)
                    .icon(vertexIcon)
                    .zIndex(0)
                lastVertexMarker = mBaiduMap.addOverlay(markerOptions) as Marker
            }

            // The fourth vertex closes the polygon fence
            if (vertices.size == 4) {
                // The name label is drawn only if etRail holds non-blank text at the moment the
                // fourth vertex is added; it is placed at the bounds center from calculateCenter.
                val etRail=findViewById<EditText>(R.id.etRail)
                val railName=etRail.text.toString().trim()
                if (railName.isNotEmpty()){
                    val midPoint = calculateCenter(vertices)
                    val ooText = TextOptions().text(railName)
                        .fontSize(40)
                        .typeface(MyApp.typefaceBold)
                        .fontColor(resources.getColor(R.color.red))
                        .position(midPoint)
                    mBaiduMap.addOverlay(ooText)
                }

                // The polygon joins the vertices in the order they were pressed, so pressing
                // points out of order around the shape gives a crossed outline.
                val ooPolygon = PolygonOptions()
                    .points(vertices)
                    .stroke(Stroke(5, resources.getColor(R.color.red)))
                    .fillColor(Color.parseColor("#50FC5656"))
                mBaiduMap.addOverlay(ooPolygon)

                // Animates the map to the box spanning all four vertices, passing 500 and 500 to
                // newLatLngBounds as the width and height.
                val boundsBuilder = LatLngBounds.Builder()
                vertices.forEach { boundsBuilder.include(it) }
                val bounds = boundsBuilder.build()
                val update: MapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds, 500, 500)
                mBaiduMap.animateMapStatus(update)

            }
        }

    }


    /**
     * Clears the overlays and recycles both bitmap descriptors before destroying the MapView; the
     * descriptors must not be used after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBaiduMap.clear()
        vertexIcon.recycle()
        centerIcon.recycle()
        findViewById<MapView>(R.id.mapView).onDestroy()
    }

    /**
     * Baidu's MapView needs the activity's pause and resume forwarded to it.
     */
    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()
    }
    /**
     * Reads the center and vehicle id from the intent, then takes the trimmed tvRadius text, drops
     * its last character and parses the rest, so text such as "300m" gives 300. The text must be a
     * whole number followed by exactly one trailing character, or parsing throws.
     */
    override fun onPreInit() {
        centerPoint=intent.getParcelableExtra<Parcelable>("latLng") as LatLng
        vehicleId=intent.getIntExtra("vehicleId",-1)
        radius=findViewById<TextView>(R.id.tvRadius).text.toString().trim().substring(0,findViewById<TextView>(R.id.tvRadius).text.toString().trim().length-1).toInt()
    }


}
