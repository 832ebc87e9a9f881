/*
 * Tests the three search screens: cars, devices, and vehicles searched from the monitoring map.
 * Each flow first checks that the list's search icon asks for the right screen, then starts that
 * screen fresh, picks a search type where there is one, and presses Enter through enter(). It
 * waits for one result row and checks the stored vehicle id or device guid. History tags kept from
 * one instance are used by the next, and the failure cases are read from toasts.
 */
package com.bellenia.cxmfinancialriskcontrol.lists

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.constants.PreferenceKeys
import app.platform.SharedPrefsHelper
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.CarListActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.DeviceListActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.CarNoSearchActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.DevicesNoSearchActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.MonitoringSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchTest : ListsTestBase() {

    /**
     * Reads the selected vehicle id that a result click stores in preferences.
     */
    private fun vehicleIds() = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getVehicleIdKey())

    /** SR1: search cars by the chosen type; the history tag searches again and can be cleared. */
    @Test
    fun carSearch() {
        login()
        // This list activity only serves to check the search icon's intent; the search screen is
        // started separately below.
        start(CarListActivity::class.java).findViewById<View>(R.id.ivSearch).performClick()
        assertEquals(CarNoSearchActivity::class.java.name, nextStarted()!!.component!!.className)
        val a = start(CarNoSearchActivity::class.java)
        a.findViewById<View>(R.id.tvSearchDown).performClick()
        // tvCarNo in the type dialog selects search by plate number, as the label then shows.
        dialog().findViewById<View>(R.id.tvCarNo).performClick()
        assertEquals("车牌号", text(a.findViewById(R.id.tvSearchDown)))
        // enter() sets the text and sends only an ACTION_DOWN Enter key event.
        enter(a.findViewById(R.id.etSearch), "A45678")
        idleUntil { rows(a.findViewById(R.id.rv)) == 1 }
        // Clicking the result stores vehicle id 4 and opens monitoring.
        row(a.findViewById(R.id.rv), 0).performClick()
        assertEquals("4", vehicleIds())
        assertEquals(CurrCarActivity::class.java.name, nextStarted()!!.component!!.className)

        // A new instance shows the earlier search as a tag, so the history outlives the screen
        // that made it.
        val b = start(CarNoSearchActivity::class.java)
        val tags = b.findViewById<ViewGroup>(R.id.tfl)
        tags.getChildAt(0).performClick()
        idleUntil { rows(b.findViewById(R.id.rv)) == 1 }
        // Clearing empties the tags here, and the fresh instance on the last line has none either,
        // so clearing reaches the stored history, not just these views.
        b.findViewById<View>(R.id.ivClear).performClick()
        assertEquals(0, tags.childCount)
        assertEquals(0, start(CarNoSearchActivity::class.java).findViewById<ViewGroup>(R.id.tfl).childCount)
    }

    /** SR2: search devices by number; the history tag searches again. */
    @Test
    fun deviceSearch() {
        login()
        start(DeviceListActivity::class.java).findViewById<View>(R.id.ivSearch).performClick()
        assertEquals(DevicesNoSearchActivity::class.java.name, nextStarted()!!.component!!.className)
        val a = start(DevicesNoSearchActivity::class.java)
        enter(a.findViewById(R.id.etSearch), "0000007")
        idleUntil { rows(a.findViewById(R.id.rv)) == 1 }
        // The partial number 0000007 matches the device whose guid ends in it.
        assertEquals("861000000000007", a.deviceList[0].guid)
        val b = start(DevicesNoSearchActivity::class.java)
        b.findViewById<ViewGroup>(R.id.tfl).getChildAt(0).performClick()
        idleUntil { rows(b.findViewById(R.id.rv)) == 1 }
    }

    /** SR3: search a vehicle by plate from the monitoring map and monitor it. */
    @Test
    fun monitoringSearch() {
        login()
        // A vehicle id is stored before the monitoring screen starts, as the list screens store
        // one before opening it.
        SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getVehicleIdKey(), "1")
        start(CurrCarActivity::class.java, Intent().putExtra("jubState", 1)).findViewById<View>(R.id.rlSearch).performClick()
        assertEquals(MonitoringSearchActivity::class.java.name, nextStarted()!!.component!!.className)
        val a = start(MonitoringSearchActivity::class.java)
        a.findViewById<View>(R.id.tvSearchDown).performClick()
        dialog().findViewById<View>(R.id.tvCarNo).performClick()
        enter(a.findViewById(R.id.etSearch), "B56789")
        idleUntil { rows(a.findViewById(R.id.rv)) == 1 }
        row(a.findViewById(R.id.rv), 0).performClick()
        assertEquals("5", vehicleIds())
        // The monitoring screen started by the result still carries jubState 1.
        assertEquals(1, nextStarted()!!.getIntExtra("jubState", -1))
    }

    /** An empty keyword is refused on each search screen. */
    @Test
    fun emptyKeyword() {
        login()
        // A single space is refused like an empty keyword, so the car search looks at blank input,
        // not only zero length.
        enter(start(CarNoSearchActivity::class.java).findViewById(R.id.etSearch), " ")
        assertEquals("请输入车牌号或车架号", toast())
        enter(start(DevicesNoSearchActivity::class.java).findViewById(R.id.etSearch), "")
        assertEquals("请输入设备号", toast())
        enter(start(MonitoringSearchActivity::class.java).findViewById(R.id.etSearch), "")
        assertEquals("请输入车牌号或车架号", toast())
    }

    /** Nothing found, and the handler's message when the server can't be reached. */
    @Test
    fun nothingFoundAndServerMessage() {
        login()
        // These toasts come after a server reply, so they are awaited; the empty keyword toasts
        // above appear at once.
        enter(start(CarNoSearchActivity::class.java).findViewById(R.id.etSearch), "无此车")
        idleUntil { toast() == "没有相关车辆" }
        enter(start(DevicesNoSearchActivity::class.java).findViewById(R.id.etSearch), "999")
        idleUntil { toast() == "没有相关设备" }
        enter(start(MonitoringSearchActivity::class.java).findViewById(R.id.etSearch), "无此车")
        idleUntil { toast() == "没有相关车辆" }
        // Port 1 on the same host accepts no connection, so the next search fails in transport.
        System.setProperty("api.baseUrl", server.get().baseUrl.replace(Regex(":\\d+/"), ":1/"))
        enter(start(CarNoSearchActivity::class.java).findViewById(R.id.etSearch), "A1")
        // The toast shown is the handler's connection failure message.
        idleUntil { toast() == "连接超时" }
    }
}
