/*
 * Shows vehicles from two tabs, current cars and followed cars, as markers on a Baidu map above a
 * fragment list. The radio group swaps the two fragments through showFragment and then draws that
 * tab's list. Fragments or event-bus events can also push new lists through setCurrCarList,
 * setFollowCarList or onEvent. Each redraw clears the map first, because the draw methods only add
 * overlays. The jubState intent extra picks the starting tab, and initViews must run initMap and
 * bindClickListeners before onPreInit, so that checking a radio button already has a map and a
 * listener to react.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring

import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import android.content.Intent
import com.bellenia.cxmfinancialriskcontrol.adapter.MonitoringCurrCarAdapter
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import android.util.Log
import android.widget.CompoundButton
import android.widget.RadioGroup
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean
import com.bellenia.cxmfinancialriskcontrol.bean.Event
import com.bellenia.cxmfinancialriskcontrol.bean.LocationBean
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.CurrCarFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.FollowFragment
import kotlinx.android.synthetic.main.activity_curr_car.*
import app.listeners2.CurrCarSearchClickListener

class CurrCarActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    private lateinit var mBaiduMap: BaiduMap
    private var currCarFragment: CurrCarFragment? = null
    private var followFragment: FollowFragment? = null
    private var searchKeyword: String? = null
    /**
     * Holds the jubState intent extra, which is -1 when absent; 1 and 3 select the current-car tab
     * and 2 the follow tab.
     */
    private var jubState: Int = -1
    /**
     * Lists as last stored for each tab. onEvent and the setters store any list, the radio handler
     * stores only a non-empty one, and a redraw happens only for a non-empty list.
     */
    private var currCarList: MutableList<CusListBean> = ArrayList()
    private var followCarList: MutableList<CusListBean> = ArrayList()
    // 缓存Marker坐标点数组
    private var markerPoints = mutableListOf<LatLng>()

    override fun isEventBusEnabled(): Boolean {
        return true
    }


    /**
     * The map is cleared and the shared marker icon recycled before the MapView itself is
     * destroyed; markerIcon cannot be drawn with after this.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 清理百度地图资源
        mBaiduMap.clear()

        // 回收Marker图标
        markerIcon.recycle()

        mapView.onDestroy()
    }

    /**
     * setIntent makes later getIntent calls see the new extras. A jubState of 2 checks the follow
     * button, which runs the radio handler and switches tabs unless it is already checked. A
     * jubState of 1 or 3 only calls getLoadingDialog on an existing current-car fragment and
     * leaves the tab as it is.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)

        if (intent != null) {
            jubState = intent.getIntExtra("jubState", -1)
            when (jubState) {
                1 -> currCarFragment?.getLoadingDialog()
                2 -> rbFollow.isChecked = true
                3 -> currCarFragment?.getLoadingDialog()
            }
        }
    }
    /**
     * Pause and resume are forwarded to the MapView, as the Baidu map view expects of its host.
     */
    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    /**
     * 显示出当前车辆
     */
    private fun drawCurrCarMarkers() {
        // markerPoints is shared with drawFollowMarkers, so it is reset here and ends up holding
        // only this tab's points.
        markerPoints.clear()

        // With an empty list nothing is drawn and the camera does not move; callers also skip
        // clearing then, so the old markers stay.
        if (currCarList.size > 0) {
            for (bean in currCarList) {
                val latitude = bean.lastLatitude
                val longitude = bean.lastLongitude
                val latLng = LatLng(latitude, longitude)
                markerPoints.add(latLng)
            }

            // Every point goes into the builder, so the bounds enclose them all: cars at (30.1,
            // 120.2) and (30.3, 120.0) give a south-west corner of (30.1, 120.0) and a north-east
            // corner of (30.3, 120.2).
            val builder = LatLngBounds.Builder()

            // 向地图添加Marker点
            for (latLng in markerPoints) {
                // flat(true) lays the icon on the map surface and anchor(0.5f, 0.5f) centres it on
                // the car's position; all markers share markerIcon.
                val option = MarkerOptions()
                        .flat(true)
                        .anchor(0.5f, 0.5f)
                        .icon(markerIcon)
                        .position(latLng)

                mBaiduMap.addOverlay(option)

                builder.include(latLng)
            }

            // 创建LatLngBounds对象，用于指定地图显示的范围
            val bounds = builder.build()

            // 移动地图到指定范围
            val u = MapStatusUpdateFactory.newLatLngBounds(bounds, 500, 500)
            // Pans and zooms with animation so that the whole bounds come into view.
            mBaiduMap.animateMapStatus(u)
        }
    }

    /**
     * 显示出关注的车辆
     */
    private fun drawFollowMarkers() {
        // Same steps as drawCurrCarMarkers, but reading followCarList.
        markerPoints.clear()

        if (followCarList.size > 0) {
            for (bean in followCarList) {
                val latitude = bean.lastLatitude
                val longitude = bean.lastLongitude
                val latLng = LatLng(latitude, longitude)
                markerPoints.add(latLng)
            }

            val builder = LatLngBounds.Builder()

            // 向地图添加Marker点
            for (latLng in markerPoints) {
                val option = MarkerOptions()
                        .flat(true)
                        .anchor(0.5f, 0.5f)
                        .icon(markerIcon)
                        .position(latLng)

                mBaiduMap.addOverlay(option)

                builder.include(latLng)
            }

            // 创建LatLngBounds对象，用于指定地图显示的范围
            val bounds = builder.build()

            // 移动地图到指定范围
            val u = MapStatusUpdateFactory.newLatLngBounds(bounds, 500, 500)
            mBaiduMap.animateMapStatus(u)
        }
    }

    /**
     * One descriptor is built with the activity object and reused for every marker until onDestroy
     * recycles it.
     */
    private val markerIcon: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.img_map_marker)

    /**
     * Checking a button here fires onCheckedChanged(RadioGroup, Int), which creates and shows the
     * tab's fragment; any other jubState checks nothing, so no fragment appears until the user
     * picks a tab.
     */
    override fun onPreInit() {
        jubState = intent.getIntExtra("jubState", -1)
        when (jubState) {
            1 ->  {
                rbCurrCar.isChecked = true
            }
            2 -> {
                rbFollow.isChecked = true
            }
            3 -> {
                rbCurrCar.isChecked = true
            }
        }

    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)

        StatusBarUtils.setImmersive(this)
        // The top padding keeps content below the immersive status bar: with a statusBarHeight of
        // 72 it is 72 / 2 + 30 = 66.
        llContent.setPadding(0, statusBarHeight / 2 + 30, 0, 0)

        initMap()

        bindClickListeners()

        onPreInit()

    }

    /**
     * Starts at (0.0, 0.0) until an event with code 1000 delivers a LocationBean.
     */
    private var currentLocation = LatLng(0.0, 0.0)

    fun getCurrentLocation(): LatLng = currentLocation

    /** The list adapter of the tab on show; the load callbacks hand their rows to it. */
    fun getAdapter(): MonitoringCurrCarAdapter =
        if (rgCurrCar.checkedRadioButtonId == R.id.rbFollow) followFragment!!.mMonitoringCurrCarAdapter
        else currCarFragment!!.mMonitoringCurrCarAdapter

    /**
     * Codes 2 and 3 store a new followed or current list and redraw it, whichever tab is on show,
     * but only when it is non-empty. Code 1000 stores the location and asks each fragment that has
     * been created to updateDistances. Other codes are ignored. event.data is cast to the type
     * each code expects, so a sender must supply that type.
     */
    override fun onEvent(event: Event<Any>) {
        when (event.code) {
            2 -> {
                followCarList = event.data as MutableList<CusListBean>
                if (followCarList.size > 0) {
                    mBaiduMap.clear()
                    drawFollowMarkers()
                }
            }
            3 -> {
                currCarList = event.data as MutableList<CusListBean>
                if (currCarList.size > 0) {
                    mBaiduMap.clear()
                    drawCurrCarMarkers()
                }
            }

            1000 -> {
                val locationBean = event.data as LocationBean
                currentLocation = locationBean.latLng
                currCarFragment?.updateDistances()
                followFragment?.updateDistances()
            }
        }
    }

    private fun bindClickListeners() {
        cbSate.setOnCheckedChangeListener(this)
        cbRail.setOnCheckedChangeListener(this)
        rgCurrCar.setOnCheckedChangeListener(this)

        rlSearch.setOnClickListener(CurrCarSearchClickListener(this))
    }

    /**
     * mBaiduMap is lateinit and must be assigned here before any draw or map-type change.
     */
    private fun initMap() {
        mBaiduMap = mapView.map
        val uiSettings = mapView.map.uiSettings

        mapView.showZoomControls(false)

        mapView.showScaleControl(false)

        uiSettings.isCompassEnabled = false
        uiSettings.isRotateGesturesEnabled = false
        uiSettings.isOverlookingGesturesEnabled = false
    }

    /**
     * Fragments are created on first selection and added to R.id.frameLayout, then only shown
     * after that. The other fragment is hidden, not removed, so both keep their state. The given
     * transaction is committed here, so callers must pass a fresh one each time; a state other
     * than 0 or 1 commits it empty.
     */
    fun showFragment(fragmentTransaction: FragmentTransaction, state: Int) {

        when (state) {
            0 -> {
                if (currCarFragment == null) {
                    currCarFragment = CurrCarFragment()
                    fragmentTransaction.add(R.id.frameLayout, currCarFragment!!)
                } else {
                    fragmentTransaction.show(currCarFragment!!)
                }

                hideFragment(followFragment, fragmentTransaction)
            }

            1 -> {
                if (followFragment == null) {
                    followFragment = FollowFragment()
                    fragmentTransaction.add(R.id.frameLayout, followFragment!!)
                } else {
                    fragmentTransaction.show(followFragment!!)
                }

                hideFragment(currCarFragment, fragmentTransaction)
            }
        }

        fragmentTransaction.commit()

    }

    private fun hideFragment(fragment: Fragment?, fragmentTransaction: FragmentTransaction) {
        if (fragment != null) {
            fragmentTransaction.hide(fragment)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_curr_car
    }

    /**
     * cbRail only toggles tvRail and logs, while cbSate also switches the map between the
     * satellite and normal types.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.cbRail -> {
                if (isChecked) {
                    tvRail.isEnabled = true
                    Log.e("TAG", "显示围栏")
                } else {
                    tvRail.isEnabled = false
                    Log.e("TAG", "隐藏围栏")
                }
            }

            R.id.cbSate -> {
                if (isChecked) {
                    tvSate.isEnabled = true
                    mBaiduMap.mapType = BaiduMap.MAP_TYPE_SATELLITE
                } else {
                    tvSate.isEnabled = false
                    mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
                }
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {

        // A new transaction is begun on every tab change, because showFragment commits the one it
        // is given.
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        when (checkedId) {
            R.id.rbCurrCar -> {
                showFragment(fragmentTransaction, 0)

                // The list is read back after the fragment is shown. A non-empty list replaces
                // currCarList and redraws the map; an empty one leaves the map as it was.
                val carList = currCarFragment?.lazyLoadIfNeeded() as MutableList<CusListBean>

                if (carList.size > 0) {
                    currCarList = carList
                    mBaiduMap.clear()
                    drawCurrCarMarkers()
                }
            }

            R.id.rbFollow -> {
                showFragment(fragmentTransaction, 1)

                // Same as the current-car branch, using the result of the follow fragment's
                // getLoadingDialog.
                val carList = followFragment?.getLoadingDialog() as MutableList<CusListBean>

                if (carList.size > 0) {
                    followCarList = carList
                    mBaiduMap.clear()
                    drawFollowMarkers()
                }
            }
        }
    }

    /**
     * Stores the new current-car list even when it is empty, but clears and redraws the map,
     * whichever tab is on show, only for a non-empty one.
     */
    fun setCurrCarList(cusListBean: MutableList<CusListBean>) {
        currCarList = cusListBean

        if (currCarList.size > 0) {
            mBaiduMap.clear()
            drawCurrCarMarkers()
        }
    }
    /**
     * Same as setCurrCarList, for the followed list.
     */
    fun setFollowCarList(cusListBean: MutableList<CusListBean>) {
        followCarList = cusListBean
        if (followCarList.size > 0) {
            mBaiduMap.clear()
            drawFollowMarkers()
        }
    }
}
