/*
 * Exercises the monitoring map tab and the vehicle screens it leads to, against preferences and
 * server data set up by each test. Each test logs in, sets preferences or intent extras to pick
 * the vehicles, starts a screen and waits on the map's overlays or on adapter data. Tabs inside a
 * screen are switched by clicking their buttons and settling, and the matching fragment is then
 * found in `supportFragmentManager`. Navigation is checked by the class name in the next started
 * intent, which the test reads but does not launch.
 */
package com.bellenia.cxmfinancialriskcontrol.monitor

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import app.constants.PreferenceKeys
import app.platform.SharedPrefsHelper
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.TextOptions
import com.baidu.mapapi.model.LatLng
import com.bellenia.cxmfinancialriskcontrol.AppTest
import com.bellenia.cxmfinancialriskcontrol.MainActivity
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.Event
import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.CarListActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarChaseActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.LocationVsActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.MonitoringSearchActivity
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.MonitoringFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.FollowFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail.AlarmFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail.CurrCarFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail.RvDeviceFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

class VehicleMapTest : AppTest() {

    /** M1: the tab follows my position; with a vehicle chosen its fences are drawn; the buttons open search and the car list. */
    @Test
    fun monitoringTabDrawsFences() {
        login()
        System.setProperty("location.latitude", "23.13")
        // GPS is enabled and both location permissions are granted, so the tab can get a location
        // fix.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = start(MainActivity::class.java)
        main.selectTab(1)
        settle()
        // The fragment is looked up by type, so this does not depend on where tab 1 sits in the
        // fragment list.
        val tab = main.supportFragmentManager.fragments.first { it is MonitoringFragment }
        val map = tab.view!!.findViewById<MapView>(R.id.mapView).map
        idleUntil { map.locationData?.latitude == 23.13 }
        tab.view!!.findViewById<TextView>(R.id.cbSate).performClick()
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.mapType)

        val rail = tab.view!!.findViewById<TextView>(R.id.cbRail)
        rail.performClick()
        // With no vehicle id in the preferences, the fence button only shows this prompt.
        assertEquals("请先去车辆列表选择监控车辆", toast())
        rail.performClick()
        // The vehicle id preference is set before the event with code 520 is posted, and the fence
        // click that follows draws vehicle 1's circle fence.
        SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getVehicleIdKey(), "1")
        EventBus.getDefault().post(Event<Any>(520))
        rail.performClick()
        idleUntil { map.overlays.any { it.options is CircleOptions } }
        // A polygon fence's name sits at its centre point, latitude first like the others.
        SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getVehicleIdKey(), "2")
        EventBus.getDefault().post(Event<Any>(520))
        // Two clicks follow the change to vehicle 2, the same pattern as for vehicle 1, before
        // waiting for the polygon.
        rail.performClick()
        rail.performClick()
        idleUntil { map.overlays.any { it.options is PolygonOptions } }
        val label = map.overlays.first { it.options is TextOptions }.options
        // `TextOptions` is read by reflection through its `position` field, and its latitude is
        // expected to be 23.125.
        assertEquals(23.125, ReflectionHelpers.getField<LatLng>(label, "position").latitude, 1e-9)

        tab.view!!.findViewById<View>(R.id.llCar).performClick()
        // `nextStarted` gives the intent of the activity the click started; only its component is
        // checked.
        assertEquals(CarListActivity::class.java.name, nextStarted()!!.component!!.className)
        tab.view!!.findViewById<View>(R.id.rlSearch).performClick()
        assertEquals(MonitoringSearchActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /** M2: the chosen vehicles and the followed ones are listed and drawn; a row opens the live view. */
    @Test
    fun vehiclesOnMap() {
        login()
        // Three vehicle ids stored as one comma-separated string.
        SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getVehicleIdKey(), "1,3,4")
        val a = start(CurrCarActivity::class.java, Intent().putExtra("jubState", 1))
        val map = a.findViewById<MapView>(R.id.mapView).map
        // One overlay for each of the three chosen vehicles.
        idleUntil { map.overlays.size == 3 }
        val rv = a.findViewById<RecyclerView>(R.id.rv)
        // `row` scrolls to and lays out row 1 before its views are read.
        assertEquals("粤A34567", row(rv, 1).findViewById<TextView>(R.id.tv_color).text.toString())
        assertEquals("正常", row(rv, 1).findViewById<TextView>(R.id.tv_alarm_level).text.toString())

        a.findViewById<TextView>(R.id.rbFollow).performClick()
        settle()
        val follow = a.supportFragmentManager.fragments.first { it is FollowFragment } as FollowFragment
        idleUntil { follow.carList.size == 3 } // vehicles 1, 2 and 5 are followed
        row(follow.view!!.findViewById(R.id.rv), 0).performClick()
        val next = nextStarted()!!
        assertEquals(CurrCarDetailActivity::class.java.name, next.component!!.className)
        // The first followed row must pass vehicle 1 on as its `byChoseBean` extra.
        assertEquals(1, next.getParcelableExtra<com.bellenia.cxmfinancialriskcontrol.bean.CusListBean>("byChoseBean").id)
    }

    /** M3 and M5: live view of one vehicle (speed panel, marker, vehicle sheet, recent alarms); chase opens. */
    @Test
    fun liveFollowOneVehicle() {
        login()
        ValueAnimator.setDurationScale(0f) // the countdown ring would animate for good, frame after frame
        val a = start(CurrCarDetailActivity::class.java, Intent().putExtra("byChoseBean", vehicle()))
        // The marker appears once live data for the vehicle has arrived, and the speed panel is
        // checked after that.
        idleUntil { a.marker != null }
        assertTrue(a.findViewById<TextView>(R.id.tvSeep).text.startsWith("当前时速"))
        val sheet = a.supportFragmentManager.fragments.first { it is CurrCarFragment }.view!!
        // The sheet shows the VIN of `vehicle()`.
        assertEquals("LSVAU2180N2100001", sheet.findViewById<TextView>(R.id.tvCarNo).text.toString())
        sheet.findViewById<TextView>(R.id.tvCarChase).performClick()
        assertEquals(CarChaseActivity::class.java.name, nextStarted()!!.component!!.className)

        a.findViewById<TextView>(R.id.rb_alert).performClick()
        settle()
        val alarms = a.supportFragmentManager.fragments.first { it is AlarmFragment } as AlarmFragment
        // Waits only until the alarm list has at least one entry.
        idleUntil { alarms.alarmAdapter.data.isNotEmpty() }
    }

    /** M4: the vehicle's device cards with distances; card buttons open comparison, instructions and track. */
    @Test
    fun vehicleDevices() {
        login()
        ValueAnimator.setDurationScale(0f) // the countdown ring would animate for good, frame after frame
        val a = start(CurrCarDetailActivity::class.java, Intent().putExtra("byChoseBean", vehicle()))
        // Switches the detail screen to its device tab; `settle` lets the fragment be added before
        // it is looked up.
        a.findViewById<TextView>(R.id.rb_drive_dev).performClick()
        settle()
        val f = a.supportFragmentManager.fragments.first { it is RvDeviceFragment } as RvDeviceFragment
        // The vehicle is expected to have two devices.
        idleUntil { f.deviceAdapter.data.size == 2 }
        val rv = f.view!!.findViewById<RecyclerView>(R.id.rv)
        assertTrue(text(row(rv, 0).findViewById(R.id.item_monitoring_gpsGUIDNo)).startsWith("861000000000001"))
        row(rv, 0).findViewById<TextView>(R.id.tvGpsHis).performClick()
        assertEquals(LocationVsActivity::class.java.name, nextStarted()!!.component!!.className)
        row(rv, 0).findViewById<TextView>(R.id.tvIssuedInstructions).performClick()
        // Row 0 is a wired device, so the instructions button only toasts and opens nothing.
        assertEquals("有线设备不支持指令功能", toast())
        row(rv, 1).findViewById<TextView>(R.id.tvIssuedInstructions).performClick()
        // Row 1 opens the instructions screen with device id 2.
        assertEquals(2, nextStarted()!!.getIntExtra("deviceId", -1))
        // The track button is clicked only once at least two track points have loaded.
        idleUntil { f.trackList.size >= 2 }
        row(rv, 1).findViewById<TextView>(R.id.tvLookTrack).performClick()
        assertEquals(TrackActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
