/*
 * Tests the car list screens: the all-cars and followed pages of CarListActivity, a group's cars
 * in NewAllCarActivity, and the hand-off of checked cars to CurrCarActivity. Each test logs in,
 * starts a screen and waits with idleUntil until rows() reports the expected adapter data size. It
 * then drives popups, pull-to-refresh and row clicks through ListsTestBase helpers. Results are
 * read from the next started intent and from the vehicle id that SharedPrefsHelper stores.
 */
package com.bellenia.cxmfinancialriskcontrol.lists

import android.content.Intent
import android.support.v4.view.ViewPager
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import app.constants.PreferenceKeys
import app.platform.SharedPrefsHelper
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.CarListActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.NewAllCarActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarActivity
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.FollowFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.NewAllFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.util.ReflectionHelpers

class CarListTest : ListsTestBase() {

    /** C1: the company popup; a sub-company picked there lists its vehicle groups; a group opens its cars. */
    @Test
    fun groupsOfCompany() {
        login()
        val a = start(CarListActivity::class.java)
        // Index 0 of mFragments is the page that is cast to NewAllFragment here; the followed page
        // sits at index 1.
        val f = a.mFragments[0] as NewAllFragment
        val rv = f.view!!.findViewById<View>(R.id.rv)
        idleUntil { rows(rv) == 2 }
        assertEquals("华信汽车金融", text(f.view!!.findViewById(R.id.tvCompany)))
        f.view!!.findViewById<View>(R.id.tvCompany).performClick()
        // pick(1) clicks the second row of the company popup's list.
        pick(1)
        // The new company also has 2 groups, so a wait on the count alone would pass at once; the
        // wait also requires the refresh indicator to stop, so that the rows belong to the new
        // company.
        idleUntil { rows(rv) == 2 && !f.view!!.findViewById<android.support.v4.widget.SwipeRefreshLayout>(R.id.srf).isRefreshing }
        assertEquals("恒通融资租赁", text(f.view!!.findViewById(R.id.tvCompany)))
        row(rv, 1).performClick()
        val next = nextStarted()!!
        assertEquals(NewAllCarActivity::class.java.name, next.component!!.className)
        // companyId is read as a Long and groupId as an Int; an extra of the other type would
        // return the 0 default and fail.
        assertEquals(2L, next.getLongExtra("companyId", 0))
        assertEquals(202, next.getIntExtra("groupId", 0))
    }

    /** C2: a group's cars, the risk filter, a checked car handed to monitoring. */
    @Test
    fun groupCarsToMonitoring() {
        login()
        // The screen is started directly with the extras a group row passes, here company 1 and
        // group 101.
        val a = start(NewAllCarActivity::class.java, Intent().putExtra("companyId", 1L).putExtra("groupId", 101))
        val rv = a.findViewById<View>(R.id.rv)
        idleUntil { rows(rv) == 2 }
        a.findViewById<View>(R.id.tvRiskRank).performClick()
        popup().findViewById<View>(R.id.tv2).performClick()
        idleUntil { rows(rv) == 1 }
        assertEquals("高风险", text(a.findViewById(R.id.tvRiskRank)))
        // viewCar checks the car rather than opening it; once a car is checked, the to-monitoring
        // bar is shown.
        row(rv, 0).findViewById<View>(R.id.viewCar).performClick()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.llToMonitoring).visibility)
        a.findViewById<View>(R.id.tvToMonitoring).performClick()
        // The checked car's id is stored as text in preferences before the monitoring screen is
        // started.
        assertEquals("1", SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getVehicleIdKey()))
        val next = nextStarted()!!
        assertEquals(CurrCarActivity::class.java.name, next.component!!.className)
        // jubState is 1 when cars come from a group list; the followed page passes 2.
        assertEquals(1, next.getIntExtra("jubState", -1))
    }

    /** C2: a refresh that fails keeps the page, so the next load-more does not add page 1 again. */
    @Test
    fun failedRefreshThenLoadMore() {
        login()
        val a = start(NewAllCarActivity::class.java, Intent().putExtra("companyId", 1L).putExtra("groupId", 101))
        idleUntil { rows(a.findViewById(R.id.rv)) == 2 }
        val base = server.get().baseUrl
        // Replacing ":<port>/" with ":1/" points requests at port 1 on the same host, so the
        // refresh fails with a connection error.
        System.setProperty("api.baseUrl", base.replace(Regex(":\\d+/"), ":1/"))
        refresh(a.findViewById(R.id.srf))
        idleUntil { toast() == "连接超时" }
        // The url is restored before load-more, so the next page really loads.
        System.setProperty("api.baseUrl", base)
        // The adapter's private load-more listener is called through reflection, which skips
        // scrolling to the footer.
        ReflectionHelpers.getField<BaseQuickAdapter.RequestLoadMoreListener>(a.mNewCarAdapter, "loadMoreListener").onLoadMoreRequested()
        settle()
        // The count stays 2; if the failed refresh had reset the page, load-more would fetch page
        // 1 again and add its two cars a second time.
        assertEquals(2, a.mCars.size)
    }

    /** C3: followed cars; checked ones go to monitoring on its followed tab. */
    @Test
    fun followedToMonitoring() {
        login()
        val a = start(CarListActivity::class.java)
        // Switching the ViewPager to page 1 makes FollowFragment show and load.
        a.findViewById<ViewPager>(R.id.vp).currentItem = 1
        val f = a.mFragments[1] as FollowFragment
        val rv = f.view!!.findViewById<View>(R.id.rv)
        idleUntil { rows(rv) == 3 }
        // The followed page's refresh layout has the id sfrf, not srf as on the all-cars page.
        refresh(f.view!!.findViewById(R.id.sfrf))
        idleUntil { !f.view!!.findViewById<SwipeRefreshLayout>(R.id.sfrf).isRefreshing }
        row(rv, 2).findViewById<View>(R.id.iv_check).performClick()
        assertEquals(View.VISIBLE, f.view!!.findViewById<View>(R.id.tvToMonitoring).visibility)
        // Only row 2 is checked, so its check icon must show a different color from the unchecked
        // row 0.
        assertNotEquals(shownColor(row(rv, 0).findViewById(R.id.iv_check)), shownColor(row(rv, 2).findViewById(R.id.iv_check)))
        f.view!!.findViewById<View>(R.id.tvToMonitoring).performClick()
        assertEquals("5", SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getVehicleIdKey()))
        assertEquals(2, nextStarted()!!.getIntExtra("jubState", -1))
    }
}
