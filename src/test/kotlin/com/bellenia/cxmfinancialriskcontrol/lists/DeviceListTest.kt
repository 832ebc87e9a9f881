/*
 * Tests the device list screens: the company's device groups in DeviceListActivity, one group's
 * devices in NewAllDeviceActivity with its filter popups, and the empty history page. Each test
 * logs in and starts a screen. It waits with idleUntil on the adapter's data size, then clicks and
 * checks the next started intent, the filter labels and the devices left.
 */
package com.bellenia.cxmfinancialriskcontrol.lists

import android.content.Intent
import android.os.Looper
import android.support.v4.view.ViewPager
import android.view.View
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.DeviceListActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.NewAllDeviceActivity
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.NewAllDeviceFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class DeviceListTest : ListsTestBase() {

    /** D1: the company's device groups; a group opens its devices. */
    @Test
    fun groupsOfCompany() {
        login()
        val a = start(DeviceListActivity::class.java)
        // The fragment is found by its type in the fragment manager, not by its page index.
        val rv = a.supportFragmentManager.fragments.filterIsInstance<NewAllDeviceFragment>()[0].view!!.findViewById<View>(R.id.rv)
        idleUntil { rows(rv) == 2 }
        row(rv, 0).performClick()
        val next = nextStarted()!!
        assertEquals(NewAllDeviceActivity::class.java.name, next.component!!.className)
        assertEquals(1L, next.getLongExtra("companyId", 0))
        // companyId is a Long extra and groupId an Int extra; the wrong type would give the 0
        // default.
        assertEquals(101, next.getIntExtra("groupId", 0))
    }

    /** D2: a group's devices, filtered by install type, service status and model. */
    @Test
    fun groupDevicesFiltered() {
        login()
        val a = start(NewAllDeviceActivity::class.java, Intent().putExtra("companyId", 1L).putExtra("groupId", 101))
        val rv = a.findViewById<View>(R.id.rv)
        // The counts trace the filters: 4 devices, then 3 after the install type, then 1 after the
        // service status.
        idleUntil { rows(rv) == 4 }
        a.findViewById<View>(R.id.tvTruckLoadingType).performClick()
        // Both popups use tv_item1, so the same id picks the first option in each.
        popup().findViewById<View>(R.id.tv_item1).performClick()
        idleUntil { rows(rv) == 3 }
        assertEquals("已装车", text(a.findViewById(R.id.tvTruckLoadingType)))
        a.findViewById<View>(R.id.tvService).performClick()
        popup().findViewById<View>(R.id.tv_item1).performClick()
        idleUntil { rows(rv) == 1 }
        assertEquals("861000000000002", a.deviceList[0].guid)
        a.findViewById<View>(R.id.tvDeviceType).performClick()
        // Picking a model shows 2 rows and resets the install type label to its default text, as
        // the last assertion checks.
        pick(1)
        idleUntil { rows(rv) == 2 }
        assertEquals("GT06 有线", text(a.findViewById(R.id.tvDeviceType)))
        assertEquals("装车类型", text(a.findViewById(R.id.tvTruckLoadingType)))
    }

    /** D3: the history tab has no records. */
    @Test
    fun historyTab() {
        login()
        val a = start(DeviceListActivity::class.java)
        a.findViewById<ViewPager>(R.id.vp).currentItem = 1
        refresh(a.findViewById(R.id.sfrf))
        // No list is awaited here, so the main looper's clock is advanced 500 ms to run posted and
        // delayed work before the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("没有历史记录", toast())
    }
}
