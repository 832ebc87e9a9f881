/*
 * Checks that monitoring screens refuse bad input with a toast, in the order each form checks its
 * fields, and that server refusals reach the user. `click` asserts the toast right after the click
 * without idling, so it suits only checks that toast synchronously. `shows` clears earlier toasts
 * first and then waits, which suits messages that come back from a request. `fenceChecks` needs no
 * login, because each refusal it expects comes before any request.
 */
package com.bellenia.cxmfinancialriskcontrol.monitor

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.baidu.mapapi.model.LatLng
import com.bellenia.cxmfinancialriskcontrol.AppTest
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.JumpTrackBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarChaseActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.GPSBackSetActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.IssuedInstructionsActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.RailSettingActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.SelectDateActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class MonitorChecksTest : AppTest() {

    /**
     * Reads the toast straight after `performClick`, so the expected message must be raised during
     * the click itself.
     */
    private fun click(v: View, expected: String) {
        v.performClick()
        assertEquals(expected, toast())
    }

    /** Fence form: name, then hours, then four polygon points. */
    @Test
    fun fenceChecks() {
        val a = start(RailSettingActivity::class.java, Intent().putExtra("latLng", LatLng(23.1, 113.3)).putExtra("vehicleId", 1))
        val save = a.findViewById<View>(R.id.tvSave)
        // With both fields empty the name is checked first; each later step fills one field to
        // reach the next check.
        click(save, "请输入围栏名称")
        a.findViewById<EditText>(R.id.etRail).setText("A")
        click(save, "请输入围栏有效时间")
        a.findViewById<EditText>(R.id.etHours).setText("1")
        a.findViewById<View>(R.id.cbPolygon).performClick()
        // Polygon mode is on but no points were long-pressed.
        click(save, "多边形围栏至少请标记4组位置")
    }

    /** Reporting modes: week days, their time, fixed times. */
    @Test
    fun reportingModeChecks() {
        login()
        val issued = start(IssuedInstructionsActivity::class.java, Intent().putExtra("deviceId", 1))
        // The GPS settings row is clicked only once `tvModel` shows text, so the device details
        // have loaded first.
        idleUntil { text(issued.findViewById(R.id.tvModel)).isNotEmpty() }
        issued.findViewById<View>(R.id.llGps).performClick()
        val a = start(GPSBackSetActivity::class.java, nextStarted()!!)
        val save = a.findViewById<View>(R.id.tvSave)
        a.findViewById<View>(R.id.rbWeek).performClick()
        // Choosing the week mode changes its shown colour, so it no longer matches the routine
        // option.
        assertNotEquals(shownColor(a.findViewById(R.id.rbRoutine)), shownColor(a.findViewById(R.id.rbWeek)))
        click(save, "请至少选择一个周期")
        a.findViewById<View>(R.id.cbMonday).performClick()
        click(save, "请选择时间")
        a.findViewById<View>(R.id.rbFixed).performClick()
        click(save, "请至少选择一个固定时间")
    }

    /** Track: custom range needs dates; no track to draw or play. */
    @Test
    fun trackChecks() {
        login()
        val dates = start(SelectDateActivity::class.java)
        // Confirming with no start time chosen is refused.
        click(dates.findViewById(R.id.tvConfirm), "请选择开始时间")
        // Unlike the playback test's guid, this bean is expected to have no track.
        val bean = JumpTrackBean().apply { guid = "861000000000002"; vehicleId = 1 }
        val a = start(TrackActivity::class.java, Intent().putExtra("jumpTrackBean", bean))
        idleUntil { toast() == "当前车辆暂无行驶轨迹" }
        // Play is refused at once when no track was loaded.
        click(a.findViewById(R.id.ivPlay), "当前无行驶轨迹可播放")
    }

    /**
     * `ShadowToast.reset()` comes first, so a toast left by an earlier step with the same text
     * cannot end the wait early.
     */
    private fun shows(msg: String, action: () -> Unit) {
        ShadowToast.reset()
        action()
        idleUntil { toast() == msg }
    }

    /** The server's message is shown when it refuses. */
    @Test
    fun serverMessagesShown() {
        login()
        // Vehicle 99 is expected to be unknown to the server.
        shows("车辆不存在") { start(CarChaseActivity::class.java, Intent().putExtra("byChoseBean", vehicle(99))) }
        // `lateinit` lets the lambda assign the screen, so the next step can click on it.
        lateinit var issued: IssuedInstructionsActivity
        shows("设备不存在") { issued = start(IssuedInstructionsActivity::class.java, Intent().putExtra("deviceId", 99)) }
        shows("设备不存在") { issued.findViewById<View>(R.id.tvReboot).performClick() }
        // Started outside `shows` because opening the fence form makes no request; only the save
        // below does.
        val rail = start(RailSettingActivity::class.java, Intent().putExtra("latLng", LatLng(23.1, 113.3)).putExtra("vehicleId", 99))
        rail.findViewById<EditText>(R.id.etRail).setText("A")
        rail.findViewById<EditText>(R.id.etHours).setText("1")
        shows("车辆不存在") { rail.findViewById<View>(R.id.tvSave).performClick() }
    }
}
