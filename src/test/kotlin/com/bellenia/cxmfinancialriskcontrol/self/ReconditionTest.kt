/*
 * Robolectric tests that run the vehicle overhaul flow from the hub to the success screen, one
 * test per tab of the device info screen. openDevice sets the shared fields submit, asked and
 * info. pick, fill and confirmAndSubmit rely on those fields, so openDevice must run first in each
 * test. Each position photo is waited on until recondBeanOf finds its uploaded path in the tab's
 * bean. After confirming, the info screen's result is handed back to the submit screen by hand,
 * and the server's state is then checked through RiskControlApi.
 */
package com.bellenia.cxmfinancialriskcontrol.self

import android.content.Intent
import android.os.Looper
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import app.api.RiskControlApi
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.JobNumberBean
import com.bellenia.cxmfinancialriskcontrol.bean.SearchVehicleInfoBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.ReconditionSuccessActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstallAndOerhaul
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionDeviceInfoActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionSubmitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** RC1-RC3: one device of a vehicle is overhauled, replaced or reinstalled on its tab. */
class ReconditionTest : SelfTestBase() {

    /**
     * Set by openDevice. confirmAndSubmit uses it to receive the tab's result and to submit.
     */
    lateinit var submit: SelfReconditionSubmitActivity
    /**
     * The intent that started the device info screen. receiveResult needs it so the reply matches
     * that request.
     */
    lateinit var asked: Intent
    /**
     * The device info screen. pick passes it to pickPhotos, and fill reads the tab beans through
     * it.
     */
    lateinit var info: SelfReconditionDeviceInfoActivity

    /** Hub → search the vehicle → its devices → the first device's form, on tab [tab]. */
    fun openDevice(tab: Int): View {
        login()
        start(SelfInstallAndOerhaul::class.java).findViewById<View>(R.id.rlOverhaul).performClick()
        val search = follow(awaitStarted(), SelfReconditionActivity::class.java)
        type(search, R.id.etSearch, "粤A12345")
        enter(search.findViewById(R.id.etSearch))
        val cars = search.findViewById<RecyclerView>(R.id.rv)
        // Waits until exactly one vehicle matches the plate.
        idleUntil { cars.adapter!!.itemCount == 1 }
        row(cars, 0).performClick()
        submit = follow(awaitStarted(), SelfReconditionSubmitActivity::class.java)
        row(submit.findViewById(R.id.rv), 0).performClick()
        asked = awaitStarted()
        info = follow(asked, SelfReconditionDeviceInfoActivity::class.java)
        // Selecting the page and then settling for 100 ms comes before the tab's fragment view is
        // read.
        info.findViewById<ViewPager>(R.id.vp).currentItem = tab
        settle(100)
        // mFragments is indexed by the same number as the pager page.
        return info.mFragments!![tab].view!!
    }

    /** Picks one photo through the tab's photo sheet ([camera] is the sheet's camera view). */
    fun pick(target: View, camera: Int = PHOTO_TAKE) {
        // Every pick first moves the main looper's clock 1100 ms forward, so the back-to-back
        // picks in fill are spaced in time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        target.performClick()
        clickInDialog(camera)
        // System.nanoTime gives each photo its own name, so the three picks in fill never share
        // one.
        pickPhotos(info, photo("p${System.nanoTime()}"))
    }

    /** Site, both position photos (each uploaded) and one group photo. */
    fun fill(page: View, camera: Int = PHOTO_TAKE) {
        page.findViewById<EditText>(R.id.edtInstallNo).setText("后备箱左侧")
        pick(page.findViewById(R.id.ivLocation), camera)
        // Waits until the tab's bean holds this photo's uploaded path before the next pick starts.
        idleUntil { info.recondBeanOf(page) { installImg } != null }
        pick(page.findViewById(R.id.ivLocationTwo), camera)
        idleUntil { info.recondBeanOf(page) { installImgTwo } != null }
        // The group photo is the photo view of the first row, and it is not waited on here.
        pick(row(page.findViewById(R.id.rv), 0).findViewById(R.id.ivPhoto), camera)
    }

    /** Confirms the tab, hands its result back and submits the vehicle. */
    fun confirmAndSubmit() {
        info.findViewById<View>(R.id.tvConfirm).performClick()
        // Confirming finishes the info screen with its result.
        idleUntil { info.isFinishing }
        // The result is delivered to the submit screen by hand, together with the intent that
        // asked for it.
        shadowOf(submit).receiveResult(asked, shadowOf(info).resultCode, shadowOf(info).resultIntent)
        // The submit label now counts one device.
        assertEquals("提交(共检修1台设备)", text(submit.findViewById(R.id.tvSubmit)))
        submit.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals(ReconditionSuccessActivity::class.java.name, awaitStarted().component!!.className)
    }

    /**
     * All job numbers as the server returns them. Tests count the ones with deviceType 2.
     */
    private fun jobs() = fetch<JobNumberBean> { RiskControlApi.instance.getAllJobNumbers(it) }.data

    /** RC1: overhaul only, with its reason. */
    @Test
    fun overhaulOnly() {
        val page = openDevice(0)
        page.findViewById<View>(R.id.tvExcreteWhy).performClick()
        clickInDialog(R.id.tvThirtySecond)
        assertEquals("设备老旧", text(page.findViewById(R.id.tvExcreteWhy)))
        fill(page)
        confirmAndSubmit()
        // After the overhaul is submitted, two job numbers have deviceType 2.
        assertEquals(2, jobs().count { it.deviceType == 2 })
    }

    /** RC2: the device is replaced by a new one. */
    @Test
    fun replaceDevice() {
        val page = openDevice(1)
        page.findViewById<View>(R.id.tvSelectWhy).performClick()
        clickInDialog(R.id.tvOneMinute)
        assertEquals("其他", text(page.findViewById(R.id.tvSelectWhy)))
        // FREE_DEVICE becomes the replacement. After submitting, it is looked up in vehicle 1's
        // device list.
        page.findViewById<EditText>(R.id.etNewDevice).setText(FREE_DEVICE)
        fill(page)
        confirmAndSubmit()
        val vehicle = fetch<SearchVehicleInfoBean> { RiskControlApi.instance.getVehicleInfo(1, it) }
        assertTrue(vehicle.data.deviceList.any { it.guid == FREE_DEVICE })
    }

    /** RC3: reinstall, photos through the photo selector. */
    @Test
    fun reinstall() {
        val page = openDevice(2)
        page.findViewById<View>(R.id.tvSelectWhy).performClick()
        clickInDialog(R.id.tv_reinstall)
        // The chosen reason appears in tv_select, not in the tvSelectWhy view that was clicked.
        assertEquals("重新安装", text(page.findViewById(R.id.tv_select)))
        // The sheet on this tab is driven through R.id.iv_camera instead of PHOTO_TAKE.
        fill(page, R.id.iv_camera)
        confirmAndSubmit()
        assertEquals(2, jobs().count { it.deviceType == 2 })
    }
}

/** The bean the tab on [page] would return now. */
fun <T> SelfReconditionDeviceInfoActivity.recondBeanOf(page: View, get: com.bellenia.cxmfinancialriskcontrol.bean.RecondBean.() -> T): T {
    // Picks the fragment whose root view is page. first throws if no fragment matches.
    val f = mFragments!!.first { it.view === page }
    // Each of the three fragment kinds exposes its current bean through a different member, and
    // any other kind fails the cast to ReinstallationFragment.
    val bean = when (f) {
        is com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReconditionFragment -> f.getLoadingDialog()
        is com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReplaceDeviceFragment -> f.loadingDialog
        else -> (f as com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReinstallationFragment).getRecondBean()
    }
    return bean.get()
}
