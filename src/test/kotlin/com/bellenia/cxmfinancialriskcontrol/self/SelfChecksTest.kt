/*
 * Robolectric tests that press the next, submit or confirm buttons of the self-service screens
 * with missing or bad input, then read the toast that each check shows. Most screens are started
 * directly with the extras they need, built from device(), a CarInfoBean or vehicle 1 as fetched
 * from the server. Several tests fill in one field at a time between presses, so each press
 * reaches the next check in order. Checks that go through the server are waited on with idleUntil,
 * while local checks are read at once.
 */
package com.bellenia.cxmfinancialriskcontrol.self

import android.app.Activity
import android.content.Intent
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.api.RiskControlApi
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.CarInfoBean
import com.bellenia.cxmfinancialriskcontrol.bean.RecondBean
import com.bellenia.cxmfinancialriskcontrol.bean.SearchVehicleInfoBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstallationLogActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteDeviceInfoActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteSubmitActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstallAndOerhaul
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledEnterVehicleActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledImportActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledInstallDeviceActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledResultActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionDeviceInfoActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionSubmitActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The checks the self-service screens make on input, and the server's refusals they show. */
class SelfChecksTest : SelfTestBase() {

    /**
     * Vehicle 1 as the server returns it, passed whole as the data extra. Callers must log in
     * first.
     */
    private fun vehicle1() = fetch<SearchVehicleInfoBean> { RiskControlApi.instance.getVehicleInfo(1, it) }.data

    /** SI2 by hand ("手动输入" on the scan screen): empty, unknown, then a known device number. */
    @Test
    fun manualEntry() {
        login()
        start(SelfInstallAndOerhaul::class.java).findViewById<View>(R.id.rlInstall).performClick()
        // The install click opens a dialog. After settling, the view with the text 手动输入 is found
        // in its decor view and clicked.
        settle(100)
        find(dialog().window!!.decorView) { it is TextView && it.text == "手动输入" }!!.performClick()
        val import = follow(awaitStarted(), SelfInstalledImportActivity::class.java)
        val affirm = import.findViewById<View>(R.id.tvAffirm)
        affirm.performClick()
        // An empty field is refused before any request is made, so the toast is read without
        // waiting.
        assertEquals("请输入设备号", toast())
        type(import, R.id.edt, "861000000000099")
        affirm.performClick()
        // A well-formed but unknown number goes to the server, and its refusal arrives later.
        idleUntil { toast() == "设备不存在" }
        type(import, R.id.edt, FREE_DEVICE)
        affirm.performClick()
        val result = follow(awaitStarted(), SelfInstalledResultActivity::class.java)
        // The result screen lists the found device first.
        assertEquals(FREE_DEVICE, result.mList[0].guid)
    }

    /** A removed device leaves nothing to install. */
    @Test
    fun resultNeedsDevices() {
        val result = start(SelfInstalledResultActivity::class.java, Intent().putExtra("scanDeviceBean", device()))
        // Deleting the only row leaves zero devices, and the count text shows 0.
        row(result.findViewById(R.id.rv), 0).findViewById<View>(R.id.iv_delete).performClick()
        assertEquals("本次要安装的0台设备在", text(result.findViewById(R.id.tvDeviceCount)))
        result.findViewById<View>(R.id.tvNext).performClick()
        assertEquals("请添加设备", toast())
    }

    /**
     * Empty VIN, then a 7-character VIN, then a 17-character one. The last passes the VIN checks
     * and moves on to the plate check.
     */
    @Test
    fun vehicleFormChecks() {
        val form = start(SelfInstalledEnterVehicleActivity::class.java,
                Intent().putParcelableArrayListExtra("devices", arrayListOf(device())))
        val next = form.findViewById<View>(R.id.tvNext)
        next.performClick()
        assertEquals("请输入车架号", toast())
        type(form, R.id.edtVIN, "LSVAU21")
        next.performClick()
        assertEquals("请输入正确的车架号", toast())
        type(form, R.id.edtVIN, "LSVAU2180N2109999")
        next.performClick()
        assertEquals("请输入车牌号", toast())
    }

    /**
     * The install screen checks the install site before the first position photo.
     */
    @Test
    fun installChecks() {
        val car = CarInfoBean("LSVAU2180N2109999", "粤A99999", "", "大众朗逸", "白色", "赵六", "13911113333", "", 1, 111)
        val install = start(SelfInstalledInstallDeviceActivity::class.java, Intent()
                .putParcelableArrayListExtra("devices", arrayListOf(device())).putExtra("carInfo", car))
        install.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请输入安装位置", toast())
        type(install, R.id.edtInstallNo, "仪表台下方")
        install.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请上传安装位置照片(1)", toast())
    }

    /**
     * Both search screens refuse Enter on an empty field, each with its own toast.
     */
    @Test
    fun searchChecks() {
        val log = start(InstallationLogActivity::class.java)
        enter(log.findViewById(R.id.etSearch))
        assertEquals("请输入设备号", toast())
        val search = start(SelfExcreteActivity::class.java)
        enter(search.findViewById(R.id.etSearch))
        assertEquals("请输入搜索内容", toast())
    }

    /**
     * Submitting with no device chosen and confirming a device with no photo are each refused.
     */
    @Test
    fun dismantleChecks() {
        login()
        val submit = start(SelfExcreteSubmitActivity::class.java, Intent().putExtra("data", vehicle1()))
        submit.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请选择要拆除的设备", toast())
        val info = start(SelfExcreteDeviceInfoActivity::class.java,
                Intent().putExtra("deviceModel", "GT06").putExtra("vehicleId", 1).putExtra("deviceId", 1))
        info.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("请上传拆机图片", toast())
    }

    /** The replace tab asks for the new device first, then the site, then the photos. */
    @Test
    fun reconditionChecks() {
        login()
        val submit = start(SelfReconditionSubmitActivity::class.java, Intent().putExtra("data", vehicle1()))
        submit.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请先选择检修设备", toast())
        val info = start(SelfReconditionDeviceInfoActivity::class.java,
                Intent().putExtra("deviceModel", "GT06").putExtra("deviceId", 1).putExtra("vehicleId", 1))
        // Page 1 is the replace tab. Its new-device and site fields live in that fragment's view.
        info.findViewById<ViewPager>(R.id.vp).currentItem = 1
        val page = info.mFragments!![1].view!!
        val confirm = info.findViewById<View>(R.id.tvConfirm)
        confirm.performClick()
        assertEquals("请输入新设备", toast())
        page.findViewById<EditText>(R.id.etNewDevice).setText(FREE_DEVICE)
        // Once the new device is set, the site check comes next, and after that the photo check.
        confirm.performClick()
        assertEquals("请输入安装位置", toast())
        page.findViewById<EditText>(R.id.edtInstallNo).setText("后备箱")
        confirm.performClick()
        assertEquals("请上传位置图片(1)", toast())
    }

    /** Replacing with a device that is already installed: the server refuses, the screen says why. */
    @Test
    fun serverRefusalShown() {
        login()
        val submit = start(SelfReconditionSubmitActivity::class.java, Intent().putExtra("data", vehicle1()))
        row(submit.findViewById(R.id.rv), 0).performClick()
        // A finished replace bean is built by hand: overhaulType 2, replaceGuid set, the site set
        // and all three photo paths filled. The screen's own checks pass, so only the server can
        // refuse it.
        val bean = RecondBean().apply {
            overhaulType = 2; replaceGuid = "861000000000003"; installSite = "后备箱"
            installImg = "a.png"; installImgTwo = "b.png"; groupImg = "c.png"
        }
        // Delivered as the reply to the device info screen that the row click started.
        shadowOf(submit).receiveResult(nextStarted()!!, Activity.RESULT_OK, Intent().putExtra("recondBean", bean))
        submit.findViewById<View>(R.id.tvSubmit).performClick()
        // The server's refusal comes back asynchronously as a toast.
        idleUntil { toast() == "替换设备不存在或已安装" }
    }
}
