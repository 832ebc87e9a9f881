/*
 * Drives the fence setup and track playback screens through their real views and the API client,
 * then checks what the server stored and what the map shows. `fences` sends `getFences` and waits
 * until its success callback has filled the local result. `createFences` saves a circle fence,
 * then a polygon fence, and reads both back through `fences`. `trackPlayback` opens the track
 * screen from a `JumpTrackBean` and waits for the drawn polyline. It then walks through the play
 * settings, a wider date range, playback and the stop-event list.
 */
package com.bellenia.cxmfinancialriskcontrol.monitor

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.api.RiskControlApi
import app.callbacks.ResultCallback
import app.constants.PreferenceKeys
import app.platform.SharedPrefsHelper
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.bellenia.cxmfinancialriskcontrol.AppTest
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.FenceBean
import com.bellenia.cxmfinancialriskcontrol.bean.JumpTrackBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.PlaySettingActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.RailSettingActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.SelectDateActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.StopEventActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

class FenceTrackTest : AppTest() {

    /**
     * Turns the callback API into a plain return value by waiting on the main looper until
     * `onSuccess` has assigned `out`.
     */
    private fun fences(vehicleId: String): List<FenceBean.DataBean> {
        var out: List<FenceBean.DataBean>? = null
        // Only `onSuccess` is overridden, so only a successful reply ends the wait below.
        RiskControlApi.instance.getFences(vehicleId, object : ResultCallback<FenceBean> {
            override fun onSuccess(t: FenceBean) { out = t.data }
        })
        idleUntil { out != null }
        // `!!` cannot fail here, because the wait above ends only once `out` is non-null.
        return out!!
    }

    /**
     * Every fence in this file is made for vehicle 3, and the fence is centred on the `latLng`
     * extra, passed as a `LatLng`; `vehicleId` goes in as an `Int`.
     */
    private fun railScreen() = start(RailSettingActivity::class.java,
            Intent().putExtra("latLng", LatLng(23.1371, 113.3289)).putExtra("vehicleId", 3))

    /** M13: a circle fence and a polygon fence of four long-pressed points are stored. */
    @Test
    fun createFences() {
        login()
        var a = railScreen()
        a.findViewById<EditText>(R.id.etRail).setText("停车场")
        a.findViewById<EditText>(R.id.etHours).setText("24")
        a.findViewById<View>(R.id.tvSave).performClick()
        idleUntil { toast() == "围栏设置成功" }

        a = railScreen()
        a.findViewById<EditText>(R.id.etRail).setText("园区")
        a.findViewById<EditText>(R.id.etHours).setText("2")
        // Switches the form to polygon mode, so the long-presses below add points instead of being
        // ignored by the save checks.
        a.findViewById<View>(R.id.cbPolygon).performClick()
        val map = a.findViewById<MapView>(R.id.mapView).map
        // The four corners of a square 0.01 degrees wide, with `dy` added to the latitude and `dx`
        // to the longitude; for example `(0.0, 0.01)` gives `LatLng(23.13, 113.33)`.
        listOf(0.0 to 0.0, 0.0 to 0.01, 0.01 to 0.01, 0.01 to 0.0).forEach { (dy, dx) ->
            map.onMapLongClickListener.onMapLongClick(LatLng(23.13 + dy, 113.32 + dx))
        }
        a.findViewById<View>(R.id.tvSave).performClick()
        idleUntil { toast() == "围栏设置成功" }
        val stored = fences("3")
        // The fences are expected back in the order they were created, so index 0 is the circle
        // and index 1 the polygon.
        assertEquals(listOf("停车场", "园区"), stored.map { it.name })
        assertEquals("23.1371,113.3289", stored[0].centerPoint.replace(" ", ""))
        // Four points with a latitude and a longitude each give 8 comma-separated values.
        assertEquals(8, stored[1].pathPoints.split(",").size)
    }

    /** M14 and M15: today's track is drawn and played; presets, play settings and stop events. */
    @Test
    fun trackPlayback() {
        login()
        val bean = JumpTrackBean().apply { guid = "861000000000001"; vehicleId = 1; locationAddress = "天河路" }
        val controller = Robolectric.buildActivity(TrackActivity::class.java,
                Intent(app, TrackActivity::class.java).putExtra("jumpTrackBean", bean)).setup()
        val a = controller.get()
        val map = a.findViewById<MapView>(R.id.mapView).map
        // Each poll advances the main looper by 100 ms, so posted and delayed map work can run; a
        // `PolylineOptions` overlay shows that the track has been drawn.
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            map.overlays.any { it.options is PolylineOptions }
        }
        // A polyline needs at least two points.
        assertTrue(a.trackPoints.size >= 2)
        // The track starts at the day's first fix.
        assertEquals(23.12910, a.trackPoints[0].latitude, 1e-9)
        assertEquals(113.26440, a.trackPoints[0].longitude, 1e-9)

        a.findViewById<View>(R.id.ivSetting).performClick()
        // The settings icon only starts an activity, so the test builds `PlaySettingActivity`
        // itself from the intent that was sent.
        val setting = start(PlaySettingActivity::class.java, nextStarted()!!)
        setting.findViewById<View>(R.id.cbBaseLocation).performClick()
        assertTrue(SharedPrefsHelper.getInstance().getBooleanWithDefault(PreferenceKeys.baseLocationKey(), false))

        a.findViewById<View>(R.id.ivDate).performClick()
        val dates = start(SelectDateActivity::class.java, nextStarted()!!)
        // The point count is taken before the range changes, so the wait below can tell that the
        // seven-day load replaced today's track.
        val today = a.trackPoints.size
        dates.findViewById<View>(R.id.rbDateType3).performClick() // the last seven days, base-station points too
        dates.findViewById<View>(R.id.tvConfirm).performClick()
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            a.trackPoints.size > today && a.marker != null
        }

        // The marker's position before playback, compared below to see that playback moves it.
        val start = a.marker!!.position
        a.findViewById<View>(R.id.ivPlay).performClick()
        // The play button is disabled while playback runs.
        assertFalse(a.findViewById<View>(R.id.ivPlay).isEnabled)
        idleUntil { a.marker!!.position != start }
        controller.pause().stop().destroy()

        a.findViewById<View>(R.id.llStop).performClick()
        val stops = start(StopEventActivity::class.java, nextStarted()!!)
        idleUntil { stops.dataList.size == 2 }
        // A failed next page is asked for again by the next load-more.
        System.setProperty("api.baseUrl", server.get().baseUrl.replace(Regex(":\\d+/"), ":1/"))
        // The adapter's private load-more listener is fetched by reflection and called directly,
        // standing for a scroll to the list's end.
        ReflectionHelpers.getField<BaseQuickAdapter.RequestLoadMoreListener>(stops.mStopEventAdapter, "loadMoreListener").onLoadMoreRequested()
        idleUntil { toast() == "连接超时" }
        // `pageNum` is still 1 after the failure.
        assertEquals(1, stops.pageNum)
    }
}
