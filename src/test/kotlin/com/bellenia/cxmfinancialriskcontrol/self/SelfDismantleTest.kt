/*
 * One Robolectric test that runs the self-service dismantle flow from the hub to the success
 * screen. A reason is picked from a dialog on the submit screen, and another on the device info
 * screen. A photo is picked for the removed device, and the info screen's result is handed back by
 * hand to the submit screen with the intent that started it. The test finishes by reading vehicle
 * 1 back from the server.
 */
package com.bellenia.cxmfinancialriskcontrol.self

import android.support.v7.widget.RecyclerView
import android.view.View
import app.api.RiskControlApi
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.SearchVehicleInfoBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.ExcreteSuccessActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteDeviceInfoActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteSubmitActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstallAndOerhaul
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SelfDismantleTest : SelfTestBase() {

    /** SD1: find the vehicle, mark one device removed with a photo and a reason, submit. */
    @Test
    fun selfDismantle() {
        login()
        start(SelfInstallAndOerhaul::class.java).findViewById<View>(R.id.rlExtend).performClick()
        val search = follow(awaitStarted(), SelfExcreteActivity::class.java)
        type(search, R.id.etSearch, "粤A12345")
        enter(search.findViewById(R.id.etSearch))
        val cars = search.findViewById<RecyclerView>(R.id.rv)
        // Waits until exactly one vehicle matches the plate.
        idleUntil { cars.adapter!!.itemCount == 1 }
        row(cars, 0).performClick()

        val submit = follow(awaitStarted(), SelfExcreteSubmitActivity::class.java)
        submit.findViewById<View>(R.id.tvExcreteWhy).performClick()
        clickInDialog(R.id.tvThirtySecond)
        assertEquals("设备老旧", text(submit.findViewById(R.id.tvExcreteWhy)))
        row(submit.findViewById(R.id.rv), 0).performClick()
        val asked = awaitStarted()
        val info = follow(asked, SelfExcreteDeviceInfoActivity::class.java)
        info.findViewById<View>(R.id.tvExcreteWhy).performClick()
        clickInDialog(R.id.tvTenSecond)
        assertEquals("清贷拆机", text(info.findViewById(R.id.tvExcreteWhy)))
        row(info.findViewById(R.id.rv), 0).findViewById<View>(R.id.ivPhoto).performClick()
        clickInDialog(PHOTO_TAKE)
        // The photo is picked through info, the activity that asked for it.
        pickPhotos(info, photo("removed"))
        info.findViewById<View>(R.id.tvConfirm).performClick()
        // Confirming finishes the info screen with its result.
        idleUntil { info.isFinishing }
        // Delivers the result by hand, paired with the intent that started the info screen.
        shadowOf(submit).receiveResult(asked, shadowOf(info).resultCode, shadowOf(info).resultIntent)
        // The submit label now counts one device to remove.
        assertEquals("提交(共拆除1台设备)", text(submit.findViewById(R.id.tvSubmit)))

        submit.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals(ExcreteSuccessActivity::class.java.name, awaitStarted().component!!.className)
        val vehicle = fetch<SearchVehicleInfoBean> { RiskControlApi.instance.getVehicleInfo(1, it) }
        // After the submit, the server lists only one device on vehicle 1.
        assertEquals(1, vehicle.data.deviceList.size)
    }
}
