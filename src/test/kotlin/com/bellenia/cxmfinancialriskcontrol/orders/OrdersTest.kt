/*
 * Robolectric tests for the installed-order screens, run against a test server whose address comes
 * from server.get().baseUrl. Every test logs in, starts a screen, then waits with idleUntil until
 * the server's data shows up before it clicks anything. Started screens are checked through the
 * next started intent, and picker screens through the result they set on their shadow. Two tests
 * point the api.baseUrl system property at a dead port to force a timeout and restore it
 * afterwards, so the order of setting, starting and restoring matters. The Contacts provider
 * answers the contacts query that the contact picker leads to.
 */
package com.bellenia.cxmfinancialriskcontrol.orders

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.CityActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderDismantleActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledWorkOrderActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.OrderDetailsActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.OrderListActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.PhotoDetailsActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.SelectedTechnicianActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.robinhood.ticker.TickerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

class OrdersTest : OrdersTestBase() {

    /** W1: the counters from the server, a counter opening its list tab, a part opening its order form. */
    @Test
    fun dashboard() {
        login()
        val a = start(InstalledOrderActivity::class.java)
        // The counters fill in from the server's reply, so the test waits for the total before it
        // reads the other counter. A read made before the reply arrives could fail.
        idleUntil { a.findViewById<TickerView>(R.id.tvTotalOrder).text == "6" }
        assertEquals("1", a.findViewById<TickerView>(R.id.tvNoCheck).text)
        a.findViewById<View>(R.id.ll_fo_order).performClick()
        // The started list screen gets the tab to open as an int extra, and this counter leads to
        // tab 4.
        assertEquals(4, nextStarted()!!.getIntExtra("tab", -1))
        a.findViewById<View>(R.id.llDismantleOrder).performClick()
        assertEquals(InstalledOrderDismantleActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /** W5: the city list, filtered by name; the picked city goes back with its code. */
    @Test
    fun pickCity() {
        login()
        val a = start(CityActivity::class.java)
        // The cities load asynchronously, and four come back here. The filter below is checked
        // against that count.
        idleUntil { a.mAdapter.data.size == 4 }
        // Setting the text alone filters the adapter, with no Enter key, and one of the four
        // cities matches.
        type(a, R.id.etSearch, "深圳")
        assertEquals(1, a.mAdapter.data.size)
        // The row helper measures and lays out the RecyclerView at a fixed size first, so the view
        // holder for position 0 exists to be clicked.
        row(a.findViewById(R.id.rv), 0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        // The result holds both the code and the display name of the picked city.
        assertEquals("440300", shadowOf(a).resultIntent.getStringExtra("cityCode"))
        assertEquals("深圳市", shadowOf(a).resultIntent.getStringExtra("cityName"))
    }

    /** W6: the technicians of the chosen city; the picked one goes back. */
    @Test
    fun pickTechnician() {
        login()
        val base = server.get().baseUrl
        System.setProperty("api.baseUrl", base.replace(Regex(":\\d+/"), ":1/"))
        start(SelectedTechnicianActivity::class.java, Intent().putExtra("cityCode", "440100"))
        idleUntil { toast() == "连接超时" }
        // The address is restored only after the timeout toast, so only the first instance sees
        // the dead port. The second instance must load the two technicians.
        System.setProperty("api.baseUrl", base)
        val a = start(SelectedTechnicianActivity::class.java, Intent().putExtra("cityCode", "440100"))
        idleUntil { a.dataList.size == 2 }
        row(a.findViewById(R.id.rv), 0).performClick()
        // The result is checked against the activity's own first entry rather than against fixed
        // values.
        assertEquals(a.dataList[0].realName, shadowOf(a).resultIntent.getStringExtra("technicianName"))
        assertEquals(a.dataList[0].id, shadowOf(a).resultIntent.getIntExtra("technicianId", -1))
    }

    /** The contacts app as the picker answers it: one number written with dashes. */
    class Contacts : ContentProvider() {
        /**
         * Returning true reports that the provider started. It has no state to set up.
         */
        override fun onCreate() = true
        /**
         * Every query gets back the same single row with a name and a dashed number, whatever its
         * uri, projection or selection.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER))
                        .apply { addRow(arrayOf("赵六", "138-0013-8000")) }
        /**
         * The other operations do nothing: they return no type, insert nothing and report zero
         * rows changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** W-aux: with the permission, the picked contact's number lands in the phone field, cleaned. */
    @Test
    fun pickContact() {
        login()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val a = start(InstalledWorkOrderActivity::class.java)
        a.findViewById<View>(R.id.ivAddressList).performClick()
        val pick = nextStarted()!!
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Hands the pick's reply straight to the activity, as if the contacts app had returned
        // that data uri.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://com.android.contacts/data/1")))
        // The dashes of 138-0013-8000 are stripped, which leaves 13800138000.
        assertEquals("13800138000", text(a.findViewById(R.id.edtCarOwnerCall)))
    }

    /** W7: all orders; a plate search narrows the list and follows to another status tab; a row opens its details. */
    @Test
    fun orderListAndSearch() {
        login()
        val a = start(OrderListActivity::class.java, Intent().putExtra("tab", 0))
        // Tab 0 shows the all-orders fragment, which holds six orders before any search.
        idleUntil { a.allFragment.orderList.size == 6 }
        type(a, R.id.etSearch, "粤A34567")
        // The search is sent by dispatching Enter on the field after the text is set.
        enter(a.findViewById(R.id.etSearch))
        idleUntil { a.allFragment.orderList.size == 1 }
        row(a.allFragment.view!!.findViewById<RecyclerView>(R.id.rv), 0).performClick()
        val details = nextStarted()!!
        // The details intent carries the order id, which is 3 for the matched plate.
        assertEquals(3, details.getIntExtra("id", -1))
        assertEquals(OrderDetailsActivity::class.java.name, details.component!!.className)
        // Moving the pager to item 1 brings up the pending-examination fragment. It shows the same
        // plate filter: one order, with status 3.
        a.findViewById<View>(R.id.vp).let { (it as android.support.v4.view.ViewPager).currentItem = 1 }
        idleUntil { a.pendingExaminationFragment.orderList.size == 1 }
        assertEquals("粤A34567", a.pendingExaminationFragment.orderList[0].plateNum)
        assertEquals(3, a.pendingExaminationFragment.orderList[0].status)
    }

    /** W7: a refresh that fails keeps the page, so the next load-more does not add page 1 again. */
    @Test
    fun failedRefreshThenLoadMore() {
        login()
        val f = start(OrderListActivity::class.java, Intent().putExtra("tab", 0)).allFragment
        idleUntil { f.orderList.size == 6 }
        val base = server.get().baseUrl
        System.setProperty("api.baseUrl", base.replace(Regex(":\\d+/"), ":1/"))
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling that
        // listener directly starts a refresh without a swipe gesture.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(f.view!!.findViewById(R.id.srf), "mListener").onRefresh()
        idleUntil { toast() == "连接超时" }
        System.setProperty("api.baseUrl", base)
        // Load-more runs through the adapter's private loadMoreListener, after the address is
        // restored, so this request reaches the server.
        ReflectionHelpers.getField<BaseQuickAdapter.RequestLoadMoreListener>(f.mOrderListAdapter, "loadMoreListener").onLoadMoreRequested()
        settle()
        // If page 1 had been appended again, the list would hold 6 + 6 = 12.
        assertEquals(6, f.orderList.size)
    }

    /** W8 and W9: an overhaul order's details; its device's photos with the page counter. */
    @Test
    fun orderDetailsAndPhotos() {
        login()
        // Both the id and the orderType extra are passed. The expected texts below belong to order
        // 3.
        val a = start(OrderDetailsActivity::class.java, Intent().putExtra("id", 3).putExtra("orderType", 2))
        idleUntil { a.devicesAdapter.data.isNotEmpty() }
        assertEquals("粤A34567", text(a.findViewById(R.id.tvPlateNum)))
        assertEquals("别克 英朗", text(a.findViewById(R.id.tvModel)))
        assertEquals("（共检修", text(a.findViewById(R.id.tvTip)))
        assertEquals("1", text(a.findViewById(R.id.tvTotal)))
        row(a.findViewById(R.id.rvDevices), 0).findViewById<View>(R.id.ivPhoto).performClick()
        // Replays the intent that the photo click started, so PhotoDetailsActivity gets exactly
        // the extras the app passed.
        val photos = start(PhotoDetailsActivity::class.java, nextStarted()!!)
        idleUntil { photos.installPhotoUrls.isNotEmpty() }
        assertEquals("files/seed/install-4.png", photos.installImgFragment.imageList[0])
        // The counter reads position/total, here the first of one photo.
        assertEquals("1/1", text(photos.installImgFragment.view!!.findViewById(R.id.tvCount)))
    }
}
