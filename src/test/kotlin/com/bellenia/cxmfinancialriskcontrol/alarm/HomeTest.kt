/*
 * Drives HomeFragment inside MainActivity. tab() logs in, starts MainActivity and finds the
 * fragment, then idleUntil waits for the asynchronous loads to fill the fragment's lists before
 * any view is read. The first test checks what the dashboard shows once loaded. The second clicks
 * each entry point and reads the intent it asked for with nextStarted right after that click, so
 * each intent is matched to its own click.
 */
package com.bellenia.cxmfinancialriskcontrol.alarm

import android.view.View
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.CurrAlarmCarDetailActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.CarListActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.DeviceListActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstallAndOerhaul
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.message.MessageActivity
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.HomeFragment
import com.flyco.tablayout.CommonTabLayout
import com.robinhood.ticker.TickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeTest : AlarmTestBase() {

    /** H1: the latest alarm, two of the counters and the unread messages. */
    @Test
    fun dashboard() {
        // The activity is not needed here, so the destructuring drops it and keeps only the
        // fragment.
        val (_, home) = tab<HomeFragment>()
        // The assertions below read the alarm row and the notices, so the wait covers both lists;
        // waiting on one alone could leave the other still empty.
        idleUntil { home.alarmList.size == 1 && home.noticeList.isNotEmpty() }
        // row() measures and lays out the RecyclerView at 1080x1920 first, because a position has
        // no view holder until a layout pass has run.
        assertEquals("粤B56789", text(row(v(home, R.id.rv), 0).findViewById(R.id.tv_platenum)))
        assertEquals("2", (v(home, R.id.tvHighRiskNum) as TickerView).text)
        assertEquals("2", (v(home, R.id.tvEarlyWarningNum) as TickerView).text)
        assertTrue(home.mm.notices.contains("系统通知：平台将于本周六凌晨2点进行维护升级。"))
        // Only VISIBLE passes; INVISIBLE or GONE both fail here.
        assertEquals(View.VISIBLE, v(home, R.id.viewBadge).visibility)
    }

    /** H2: the shortcuts, "more" links and a tap on the alarm. */
    @Test
    fun shortcuts() {
        // main is kept for the last check, which reads its tab bar.
        val (main, home) = tab<HomeFragment>()
        // The row click at the end needs row 0 to exist, so the test waits for the alarm to load
        // before doing anything.
        idleUntil { home.alarmList.size == 1 }
        // Each pair is a view id and the activity its click must start; nextStarted is read right
        // after each click so no intent is matched to the wrong view.
        for ((id, cls) in listOf(R.id.tvCarList to CarListActivity::class.java, R.id.tvDeviceList to DeviceListActivity::class.java,
                R.id.tvDiy to SelfInstallAndOerhaul::class.java, R.id.tvInstallSend to InstalledOrderActivity::class.java,
                R.id.llMsgMore to MessageActivity::class.java)) {
            v(home, id).performClick()
            assertEquals(cls.name, nextStarted()!!.component!!.className)
        }
        row(v(home, R.id.rv), 0).performClick()
        val detail = nextStarted()!!
        assertEquals(CurrAlarmCarDetailActivity::class.java.name, detail.component!!.className)
        // The extra is read as a Long with -1 as default, so an id put as an Int or left out fails
        // the assertion rather than matching.
        assertEquals(6L, detail.getLongExtra("alarmId", -1))
        v(home, R.id.llAlarmMore).performClick()
        // This link starts no activity; it switches MainActivity's CommonTabLayout to index 2.
        assertEquals(2, main.findViewById<CommonTabLayout>(R.id.f_tab).currentTab)
    }
}
