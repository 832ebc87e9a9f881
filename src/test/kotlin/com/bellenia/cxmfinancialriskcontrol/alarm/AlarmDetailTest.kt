/*
 * Follows an alarm from the list, or by id, into its detail screen and beyond: the map, the
 * distance and the links, handling the alarm, and the vehicle's alarm history in edit mode. It
 * also checks what a failed request leaves behind. The private detail helper logs in before it
 * starts the screen, then waits for alarmDetail, which stays null until a reply has filled it.
 * Failures come from pointing api.baseUrl at port 1, where nothing answers.
 */
package com.bellenia.cxmfinancialriskcontrol.alarm

import android.content.Intent
import android.view.View
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.model.LatLng
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.CurrAlarmCarDetailActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.util.ReflectionHelpers

class AlarmDetailTest : AlarmTestBase() {

    /** The detail screen as an alarm item opens it. */
    private fun detail(alarmId: Long): CurrAlarmCarDetailActivity {
        login()
        val d = start(CurrAlarmCarDetailActivity::class.java, Intent().putExtra("alarmId", alarmId))
        idleUntil { d.alarmDetail != null }
        return d
    }

    /** AL4: an alarm of the list on the map, with the distance from the user. */
    @Test
    fun alarmOnMap() {
        val (_, f) = tab<AlarmFragment>()
        idleUntil { f.list.size == 8 }
        // The user's position is set before the tap. The distance text must then start with 距你 and
        // must not read 距你0km, so this point has to lie away from the alarm.
        f.location = LatLng(22.5431, 114.0579)
        row(v(f, R.id.rv), 0).performClick()
        val d = follow(CurrAlarmCarDetailActivity::class.java)
        idleUntil { d.alarmDetail != null }
        assertEquals("粤B56789", text(d.findViewById(R.id.tvVin)))
        assertEquals("报警位置：深圳市福田区深南大道", text(d.findViewById(R.id.tvAddress)))
        assertTrue(text(d.findViewById(R.id.tvDistance)).startsWith("距你"))
        assertNotEquals("距你0km", text(d.findViewById(R.id.tvDistance)))
        assertEquals(1, d.baiduMap.overlays.size)
        d.findViewById<View>(R.id.cbSate).performClick()
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, d.baiduMap.mapType)
        d.findViewById<View>(R.id.tvAlarmHistory).performClick()
        // nextStartedActivity takes each started intent off the queue, so this call sees the
        // history screen and the next call sees only the monitoring screen.
        assertEquals(5L, nextStarted()!!.getLongExtra("vehicleId", -1))
        d.findViewById<View>(R.id.tvMonitor).performClick()
        assertEquals(CurrCarDetailActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /** AL5: handling an open alarm from its detail. */
    @Test
    fun handleFromDetail() {
        val d = detail(3)
        d.findViewById<View>(R.id.tvDeal).performClick()
        clickInDialog(R.id.tvAffirm)
        idleUntil { toast() == "处理成功" }
        assertEquals(1, operated(3))
    }

    /** AL6: the vehicle's history from the detail; edit mode, one alarm selected and handled. */
    @Test
    fun history() {
        val d = detail(1)
        d.findViewById<View>(R.id.tvAlarmHistory).performClick()
        val h = follow(AlarmHistoryActivity::class.java)
        idleUntil { h.alarmList.size == 3 }
        h.findViewById<View>(R.id.ivRedact).performClick()
        assertEquals(View.VISIBLE, h.findViewById<View>(R.id.llBottomMenu).visibility)
        row(h.findViewById(R.id.rv), 0).findViewById<View>(R.id.iv_keep).performClick()
        // Selection shows only as the drawable that the state-list background picks, so the tapped
        // row 0 and the untouched row 1 must show different colours.
        val keep = { i: Int -> shownColor(row(h.findViewById(R.id.rv), i).findViewById(R.id.iv_keep)) }
        assertNotEquals(keep(0), keep(1))
        assertEquals(1L, h.checkedAlarms.single().alarmId)
        h.findViewById<View>(R.id.tvDispose).performClick()
        clickInDialog(R.id.tvAffirm)
        idleUntil { toast() == "处理成功" }
        assertEquals(View.GONE, h.findViewById<View>(R.id.llBottomMenu).visibility)
        assertEquals(1, operated(1))

        // A failed next page is asked for again by the next load-more.
        val base = server.get().baseUrl
        System.setProperty("api.baseUrl", base.replace(Regex(":\\d+/"), ":1/"))
        // The adapter's load-more listener is read by reflection and called directly, so no scroll
        // to the end of the list is needed. A pageNo still at 1 afterwards shows that the failed
        // page was not counted.
        ReflectionHelpers.getField<BaseQuickAdapter.RequestLoadMoreListener>(h.mAlarmHistoryAdapter, "loadMoreListener").onLoadMoreRequested()
        idleUntil { toast() == "连接超时" }
        assertEquals(1, h.pageNo)
    }

    /** A tap on history or monitoring before the detail has come does nothing. */
    @Test
    fun tapsBeforeDetail() {
        login()
        // The base URL is switched only after login, so the login succeeds and the detail request
        // fails, which leaves alarmDetail null while both links are tapped.
        System.setProperty("api.baseUrl", server.get().baseUrl.replace(Regex(":\\d+/"), ":1/"))
        val d = start(CurrAlarmCarDetailActivity::class.java, Intent().putExtra("alarmId", 1L))
        d.findViewById<View>(R.id.tvAlarmHistory).performClick()
        d.findViewById<View>(R.id.tvMonitor).performClick()
        assertEquals(null, nextStarted())
    }
}
