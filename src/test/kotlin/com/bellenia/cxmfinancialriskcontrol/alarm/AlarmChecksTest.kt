/*
 * Drives the alarm screens into their refusal paths and checks the toast each one leaves: a
 * confirm or dispose with nothing chosen, a time range missing its start and then its end, a
 * server reply for an unknown or already handled alarm, and a search with no match. Every test
 * waits with idleUntil, because replies arrive on other threads and toast() only reads the latest
 * toast.
 */
package com.bellenia.cxmfinancialriskcontrol.alarm

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmTypeActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.CurrAlarmCarDetailActivity
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The checks the alarm screens make on input, and the server's messages shown. */
class AlarmChecksTest : AlarmTestBase() {

    @Test
    fun inputChecks() {
        login()
        val types = start(AlarmTypeActivity::class.java)
        idleUntil { types.alarmTypes.size == 6 }
        types.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("请选择报警类型", toast())

        val h = start(AlarmHistoryActivity::class.java, Intent().putExtra("vehicleId", 1L))
        idleUntil { h.alarmList.size == 3 }
        h.findViewById<View>(R.id.tvDispose).performClick()
        assertEquals("请选择要处理报警的车辆", toast())
        h.findViewById<View>(R.id.tvAlarmTime).performClick()
        // The range dialog is checked one field at a time: affirm with neither time set gives the
        // start-time toast, and only after a start has been submitted does affirm move on to the
        // end-time toast.
        val dates = dialog()
        dates.findViewById<View>(R.id.tvAffirm).performClick()
        assertEquals("请选择开始时间", toast())
        dates.findViewById<View>(R.id.llStartTime).performClick()
        submitPicker()
        dates.findViewById<View>(R.id.tvAffirm).performClick()
        assertEquals("请选择结束时间", toast())
    }

    @Test
    fun serverMessages() {
        login()
        // The server answers id 999 with an error, which the screen shows as a toast; waiting on
        // that text is the only sign that the reply has arrived.
        start(CurrAlarmCarDetailActivity::class.java, Intent().putExtra("alarmId", 999L))
        idleUntil { toast() == "报警不存在" }
        val handled = start(CurrAlarmCarDetailActivity::class.java, Intent().putExtra("alarmId", 2L))
        idleUntil { handled.alarmDetail != null }
        handled.findViewById<View>(R.id.tvDeal).performClick()
        clickInDialog(R.id.tvAffirm)
        idleUntil { toast() == "该报警无需处理" }
    }

    @Test
    fun searchFindsNothing() {
        val (_, f) = tab<AlarmFragment>()
        idleUntil { f.list.size == 8 }
        val et = f.view!!.findViewById<EditText>(R.id.etSearch)
        et.setText("无此车")
        et.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        idleUntil { toast() == "暂未搜索到报警数据" }
        // An empty result also clears the list the tab had loaded, from 8 items down to 0.
        assertEquals(0, f.list.size)
    }
}
