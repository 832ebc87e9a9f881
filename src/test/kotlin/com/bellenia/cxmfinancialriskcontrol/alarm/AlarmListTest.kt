/*
 * Exercises the alarm tab's list: opening, pull to refresh, paging, each filter in turn, and the
 * search field. Each filter is picked in its own screen, dialog or popup. After each pick the test
 * waits through loaded for the list size that filter should give, so the steps only hold in this
 * order.
 */
package com.bellenia.cxmfinancialriskcontrol.alarm

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmTypeActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.GroupActivity
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

class AlarmListTest : AlarmTestBase() {

    /**
     * Waits for the size and also for the refresh spinner to stop. After a refresh that yields the
     * same 8 items, the size alone would already hold before the reply came.
     */
    private fun loaded(f: AlarmFragment, size: Int) = idleUntil { f.list.size == size && !(v(f, R.id.srf) as SwipeRefreshLayout).isRefreshing }

    /** AL1: page 1 on opening, pull to refresh, then load-more asks for page 2. */
    @Test
    fun browse() {
        val (_, f) = tab<AlarmFragment>()
        loaded(f, 8)
        assertEquals("粤B56789", text(row(v(f, R.id.rv), 0).findViewById(R.id.tv_platenum)))
        assertEquals("风险等级", text(v(f, R.id.tvRiskRank)))
        // The listener is read from SwipeRefreshLayout's private mListener field and called, as a
        // pull gesture would call it.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(v(f, R.id.srf), "mListener").onRefresh()
        loaded(f, 8)
        val rv = v(f, R.id.rv) as RecyclerView
        rv.scrollToPosition(count(rv) - 1)
        // Asking for the last row after scrolling to it brings the end of the list into view. The
        // test then waits for page to reach 2, and the list still holds 8 items.
        row(rv, count(rv) - 1)
        idleUntil { f.page == 2 }
        loaded(f, 8)
    }

    /** AL2: by alarm type, by group, by time and by risk rank; each replaces the list. */
    @Test
    fun filters() {
        val (main, f) = tab<AlarmFragment>()
        loaded(f, 8)
        v(f, R.id.tvAlarmType).performClick()
        val types = follow(AlarmTypeActivity::class.java)
        idleUntil { types.alarmTypes.size == 6 }
        row(types.findViewById(R.id.rv), 1).findViewById<View>(R.id.iv_keep).performClick()
        val keep = { i: Int -> shownColor(row(types.findViewById(R.id.rv), i).findViewById(R.id.iv_keep)) }
        assertNotEquals(keep(0), keep(1))
        types.findViewById<View>(R.id.tvConfirm).performClick()
        returnResult(main, types)
        // Row 1 is the type picked; only alarms with alarmCode 断电报警 come back, 2 of them.
        loaded(f, 2)
        assertTrue(f.list.all { it.alarmCode == "断电报警" })

        v(f, R.id.tvDeviceSplit).performClick()
        val groups = follow(GroupActivity::class.java)
        idleUntil { groups.items.size == 3 }
        // The confirm bar stays hidden until a group is picked, and then it shows.
        assertEquals(View.GONE, groups.findViewById<View>(R.id.llToMonitoring).visibility)
        val group = { shownColor(row(groups.findViewById(R.id.rv), 0).findViewById(R.id.rb_groupselect)) }
        val unchecked = group()
        row(groups.findViewById(R.id.rv), 0).findViewById<View>(R.id.rb_groupselect).performClick()
        assertNotEquals(unchecked, group())
        assertEquals(View.VISIBLE, groups.findViewById<View>(R.id.llToMonitoring).visibility)
        groups.findViewById<View>(R.id.tvToMonitoring).performClick()
        returnResult(main, groups)
        loaded(f, 2)
        assertEquals("恒通融资租赁", text(v(f, R.id.tvDeviceSplit)))

        v(f, R.id.tvAlarmTime).performClick()
        val dates = dialog()
        dates.findViewById<View>(R.id.llStartTime).performClick()
        submitPicker()
        dates.findViewById<View>(R.id.llEndTime).performClick()
        submitPicker()
        dates.findViewById<View>(R.id.tvAffirm).performClick()
        // With both times set, the range matches no alarm, and the fragment's type becomes 4.
        loaded(f, 0)
        assertEquals(4, f.type)

        v(f, R.id.tvRiskRank).performClick()
        // The risk rank menu is a PopupWindow, found as the application's latest one. tv2 limits
        // the list to alarms whose alarm is 2, and the label then reads 高危.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv2).performClick()
        loaded(f, 3)
        assertTrue(f.list.all { it.alarm == 2 })
        assertEquals("高危", text(v(f, R.id.tvRiskRank)))
    }

    /** AL3: the field chosen in the dialog, Enter searches, cancel reloads everything. */
    @Test
    fun search() {
        val (_, f) = tab<AlarmFragment>()
        loaded(f, 8)
        v(f, R.id.tvSearchDown).performClick()
        clickInDialog(R.id.tvVin)
        assertEquals("车架号", text(v(f, R.id.tvSearchDown)))
        val et = v(f, R.id.etSearch) as EditText
        et.setText("100005")
        et.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // Searching by 车架号 for 100005 finds one alarm, the one with plate 粤B56789. Cancel then
        // empties the field and reloads all 8 alarms.
        loaded(f, 1)
        assertEquals("粤B56789", f.list[0].plateNumber)
        v(f, R.id.tvCancel).performClick()
        loaded(f, 8)
        assertEquals("", et.text.toString())
    }
}
