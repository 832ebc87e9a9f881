/*
 * Submits an install, a dismantle and an overhaul order through their multi-screen flows, then
 * reads the stored order back from the server. Each flow fills the first form with `fillOrder`,
 * moves on with `tvNext`, picks vehicle 粤A12345 from a search and confirms on a device step.
 * `assertSubmitted` expects the success screen to start. `storedOrder` then reads the orders for
 * the plate and checks the one with id 7 and the flow's order type: 1 for install, 3 for
 * dismantle, 2 for overhaul.
 */
package com.bellenia.cxmfinancialriskcontrol.orders

import android.support.v7.widget.RecyclerView
import android.view.View
import app.api.RiskControlApi
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledCarInfoActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledDeviceInfoActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderDismantleActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderOverhaulActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveCarInfoActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveDeviceInfoActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledWorkOrderActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.SubmitSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** W2-W4: an install, a dismantle and an overhaul order, from their forms to the stored order. */
class OrderSubmitTest : OrdersTestBase() {

    /**
     * `single` throws unless exactly one order has id 7 and this type, so the lookup is itself a
     * check.
     */
    private fun storedOrder(type: Int): OrderBean.DataBean.ListBean =
            fetch<OrderBean> { RiskControlApi.instance.getOrdersByPlateNum("粤A12345", 1, it) }.data.list.single { it.id == 7 && it.orderType == type }

    /**
     * Waits for the next started activity and expects it to be the success screen.
     */
    private fun assertSubmitted() = assertEquals(SubmitSuccessActivity::class.java.name, awaitStarted().component!!.className)

    /** Vehicle step of W3/W4: search the plate, pick the row; returns the device step it opens. */
    private fun pickVehicle(): InstalledDeviceInfoActivity {
        // The vehicle step is built from the intent the first form's `tvNext` started, so the
        // caller must have clicked `tvNext` just before.
        val car = start(InstalledCarInfoActivity::class.java, nextStarted()!!)
        type(car, R.id.etSearch, "粤A12345")
        enter(car.findViewById(R.id.etSearch))
        idleUntil { car.searchResults.isNotEmpty() }
        row(car.findViewById(R.id.rv), 0).performClick()
        // The device step opened by the row click is read with `awaitStarted`.
        return start(InstalledDeviceInfoActivity::class.java, awaitStarted())
    }

    @Test
    fun installOrder() {
        login()
        val form = start(InstalledWorkOrderActivity::class.java)
        fillOrder(form)
        form.findViewById<View>(R.id.tvNext).performClick()
        val car = start(InstalledSaveCarInfoActivity::class.java, nextStarted()!!)
        type(car, R.id.etSearch, "粤A12345")
        enter(car.findViewById(R.id.etSearch))
        // The install flow uses its own vehicle screen, which keeps its results in `mData` instead
        // of `searchResults`.
        idleUntil { car.mData.isNotEmpty() }
        row(car.findViewById(R.id.rv), 0).performClick()
        val devices = start(InstalledSaveDeviceInfoActivity::class.java, awaitStarted())
        val rv = devices.findViewById<RecyclerView>(R.id.rv)
        idleUntil { devices.deviceInfos.size == 1 }
        row(rv, 0).findViewById<View>(R.id.tvAdd).performClick()
        assertEquals("2", text(devices.findViewById(R.id.tvTotal)))
        devices.findViewById<View>(R.id.tvNext).performClick()
        assertSubmitted()
        assertEquals(2, storedOrder(1).v02)
    }

    @Test
    fun dismantleOrder() {
        login()
        val form = start(InstalledOrderDismantleActivity::class.java)
        fillOrder(form)
        form.findViewById<View>(R.id.tvNext).performClick()
        val devices = pickVehicle()
        // The picked vehicle starts the dismantle step with two devices.
        assertEquals("2", text(devices.findViewById(R.id.tvTotal)))
        devices.findViewById<View>(R.id.tvNext).performClick()
        assertSubmitted()
        val order = storedOrder(3)
        // The two fields together hold the two devices shown in the total.
        assertEquals(2, order.v01 + order.v02)
    }

    @Test
    fun overhaulOrder() {
        login()
        val form = start(InstalledOrderOverhaulActivity::class.java)
        fillOrder(form)
        form.findViewById<View>(R.id.tvServerType).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvNoOnline).performClick()
        assertEquals("设备不上线", text(form.findViewById(R.id.tvServerType)))
        form.findViewById<View>(R.id.tvNext).performClick()
        val devices = pickVehicle()
        assertEquals("1", devices.mDismantleOrderBean.faultType)
        devices.findViewById<View>(R.id.tvNext).performClick()
        assertSubmitted()
        // No assert follows, because `storedOrder` fails unless exactly one matching overhaul
        // order exists.
        storedOrder(2)
    }
}
