/*
 * Tests the monitoring screens reached from a vehicle or a device: chase, vehicle details,
 * position comparison, device details with its records, and instructions with the reporting
 * interval. Each test logs in, starts a screen with its bean or id extras, and waits with
 * idleUntil until a loaded view has text. It then clicks links and checks the started intent
 * through started(). The last test sends a result from GPSBackSetActivity back to
 * IssuedInstructionsActivity by hand and waits for the mode shown to reload.
 */
package com.bellenia.cxmfinancialriskcontrol.monitor

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.baidu.mapapi.model.LatLng
import com.bellenia.cxmfinancialriskcontrol.AppTest
import com.bellenia.cxmfinancialriskcontrol.MainActivity
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.MonitorDeviceBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarChaseActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarDetailsActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.DeviceDetailsActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.DisassemblingRecordActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.GPSBackSetActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.IssuedInstructionsActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.LocationVsActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.RailSettingActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class DeviceScreensTest : AppTest() {

    /**
     * Only id and model are set; every other field keeps its default.
     */
    private fun device(id: Int, model: String) = MonitorDeviceBean.DataBean().apply { this.id = id; this.model = model }

    /**
     * Takes the next started intent, asserts its class, and returns it so its extras can be read.
     */
    private fun started(cls: Class<*>): Intent = nextStarted()!!.also { assertEquals(cls.name, it.component!!.className) }

    /**
     * The walk does not stop at a match: every TextView in the tree with exactly this text is
     * clicked.
     */
    private fun clickText(root: View, text: String) {
        if (root is TextView && root.text.toString() == text) root.performClick()
        else if (root is ViewGroup) (0 until root.childCount).forEach { clickText(root.getChildAt(it), text) }
    }

    /** M6: chase info and its links; navigation reports the missing map apps. */
    @Test
    fun chaseVehicle() {
        login()
        // The chase screen gets a current position, latitude 23.13 and longitude 113.30, on the
        // vehicle bean.
        val v = vehicle().apply { currLatLng = LatLng(23.13, 113.30) }
        val a = start(CarChaseActivity::class.java, Intent().putExtra("byChoseBean", v))
        val deviceNo = a.findViewById<TextView>(R.id.tvDeviceNo)
        // The device number is filled after a load, so the wait comes before reading it.
        idleUntil { deviceNo.text.isNotEmpty() }
        assertEquals("设备号：861000000000001（GT06）", deviceNo.text.toString())
        a.findViewById<View>(R.id.tvInstruct).performClick()
        // The device here is a wired GT06, so instructions are refused with a toast and no screen
        // starts.
        assertEquals("有线设备不支持指令功能", toast())
        a.findViewById<View>(R.id.tvTrack).performClick()
        assertEquals("861000000000001", (started(TrackActivity::class.java).getSerializableExtra("jumpTrackBean")
                as com.bellenia.cxmfinancialriskcontrol.bean.JumpTrackBean).guid)
        a.findViewById<View>(R.id.tvTarp).performClick()
        // The fence screen gets the vehicle id as an Int extra.
        assertEquals(1, started(RailSettingActivity::class.java).getIntExtra("vehicleId", 0))
        a.findViewById<View>(R.id.tvCarDetails).performClick()
        started(CarDetailsActivity::class.java)

        // The navigation dialog lists map apps; with neither app installed in the test runtime,
        // each choice ends in its toast.
        a.findViewById<View>(R.id.rlNavigation).performClick()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "百度地图")
        assertEquals("没有找到百度地图app", toast())
        // The dialog is opened again and the newest dialog is searched, so the second choice does
        // not rely on the first dialog.
        a.findViewById<View>(R.id.rlNavigation).performClick()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "高德地图")
        assertEquals("没有找到高德地图app", toast())
    }

    /** M7: vehicle details; the alarm record opens the alarm tab. */
    @Test
    fun vehicleDetails() {
        login()
        val a = start(CarDetailsActivity::class.java, Intent().putExtra("byChoseBean", vehicle()))
        val plate = a.findViewById<TextView>(R.id.tvPlateNum)
        idleUntil { plate.text.isNotEmpty() }
        assertEquals("粤A12345", plate.text.toString())
        // itemCount comes from the adapter, so any extra item views it adds count too.
        assertEquals(2, a.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
        a.findViewById<View>(R.id.llAlarmRecord).performClick()
        // The alarm record opens MainActivity with the jump extra rather than a separate screen.
        assertEquals("AlarmRecord", started(MainActivity::class.java).getStringExtra("jump"))
    }

    /** M8: GPS, base-station and Wi-Fi positions side by side. */
    @Test
    fun positionComparison() {
        login()
        val a = start(LocationVsActivity::class.java, Intent().putExtra("deviceBean", device(1, "GT06 有线")))
        val gps = a.findViewById<TextView>(R.id.tvGpsLocationAddress)
        // The station address is read only after the GPS wait; contains() lets the surrounding
        // text vary.
        idleUntil { gps.text.contains("天河路385号") }
        assertTrue(text(a.findViewById(R.id.tvStationLocationAddress)).contains("体育东路"))
    }

    /** M9 and M10: device details with its links; the install/dismantle records. */
    @Test
    fun deviceDetailsAndRecords() {
        login()
        val a = start(DeviceDetailsActivity::class.java,
                Intent().putExtra("deviceBean", device(2, "GW005W 无线")).putExtra("vehicleId", 1))
        val num = a.findViewById<TextView>(R.id.tvDeviceNum)
        idleUntil { num.text.isNotEmpty() }
        assertTrue(num.text.contains("861000000000002"))
        a.findViewById<View>(R.id.llIssue).performClick()
        assertEquals(2, started(IssuedInstructionsActivity::class.java).getIntExtra("deviceId", 0))
        a.findViewById<View>(R.id.llAlarmRecord).performClick()
        assertEquals(1L, started(AlarmHistoryActivity::class.java).getLongExtra("vehicleId", 0))
        a.findViewById<View>(R.id.llDisassemblyRecord).performClick()
        // The records screen is started with the intent the details screen asked for, so it gets
        // the same extras.
        val records = start(DisassemblingRecordActivity::class.java, started(DisassemblingRecordActivity::class.java))
        idleUntil { records.recordList.size == 2 }
    }

    /** M11 and M12: reboot, then change the stored interval; coming back reloads the mode shown. */
    @Test
    fun rebootAndReportingMode() {
        login()
        val a = start(IssuedInstructionsActivity::class.java, Intent().putExtra("deviceId", 2))
        val mode = a.findViewById<TextView>(R.id.tvModel)
        // The mode label is filled from a load; it is later checked for the new interval.
        idleUntil { mode.text.isNotEmpty() }
        a.findViewById<View>(R.id.tvReboot).performClick()
        idleUntil { toast() == "重启指令已下发" }
        // The restart name is filled after the reboot reply, so it has its own wait after the
        // toast.
        idleUntil { text(a.findViewById(R.id.tvRestartName)).isNotEmpty() }

        a.findViewById<View>(R.id.llGps).performClick()
        val request = started(GPSBackSetActivity::class.java)
        // The intent is copied from the request so the settings screen gets the device's extras.
        val set = start(GPSBackSetActivity::class.java, Intent(request))
        val bar = set.findViewById<SeekBar>(R.id.sb) // a GW005W, stored at 10 minutes
        assertEquals("10分" to 10, text(set.findViewById(R.id.tvChaseTime)) to bar.progress)
        // The listener is called directly with progress 15 and fromUser true; the assertions after
        // the return expect 每20分钟, not 15.
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 15, true)
        set.findViewById<View>(R.id.tvSave).performClick()
        idleUntil { toast() == "设置成功" }
        // The back button sets the result read below.
        set.findViewById<View>(R.id.ivQrBack).performClick()
        val result = shadowOf(set).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(set).resultCode)
        // The result is delivered by hand with the original request intent, since nothing routes
        // it back to the first activity here.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, result)
        idleUntil { mode.text.contains("每20分钟") }
    }
}
