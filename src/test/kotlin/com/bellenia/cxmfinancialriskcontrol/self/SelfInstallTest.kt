/*
 * Robolectric tests for self install from the hub, and for the install records list. The install
 * test scans two devices and fills in the vehicle form. It answers the brand and color pickers by
 * hand with receiveResult. It then picks three photos, waiting for each upload, and submits. The
 * records test checks the list count before and after a search by device number.
 */
package com.bellenia.cxmfinancialriskcontrol.self

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import app.api.RiskControlApi
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.SelectCarInfoBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstallationLogActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstalledSuccessActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstallAndOerhaul
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledEnterVehicleActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledInstallDeviceActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledResultActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SelfInstallTest : SelfTestBase() {

    /** SI1 + SI2: scan a device on the hub, add a second, enter the vehicle, photos, submit. */
    @Test
    fun selfInstall() {
        login()
        val hub = start(SelfInstallAndOerhaul::class.java)
        hub.findViewById<View>(R.id.rlInstall).performClick()
        scan(FREE_DEVICE)
        val result = follow(awaitStarted(), SelfInstalledResultActivity::class.java)
        result.findViewById<View>(R.id.tvAddDevice).performClick()
        scan(FREE_DEVICE_2)
        val count = result.findViewById<TextView>(R.id.tvDeviceCount)
        // The count text updates after the second scan and is waited on until it reads 2 devices.
        idleUntil { count.text == "本次要安装的2台设备在" }

        result.findViewById<View>(R.id.tvNext).performClick()
        val car = follow(awaitStarted(), SelfInstalledEnterVehicleActivity::class.java)
        type(car, R.id.edtVIN, "LSVAU2180N2109999")
        type(car, R.id.vetCarNumber, "粤A99999")
        car.findViewById<View>(R.id.rlCarBrand).performClick()
        val brand = SelectCarInfoBean().apply { brandId = 1; brandNmae = "大众"; treeId = 111; treeName = "朗逸" }
        // The brand picker replies with a SelectCarInfoBean under car_brand, while the color
        // picker replies with a plain string under car_color.
        shadowOf(car).receiveResult(nextStarted(), Activity.RESULT_OK, Intent().putExtra("car_brand", brand))
        car.findViewById<View>(R.id.rlCarColor).performClick()
        shadowOf(car).receiveResult(nextStarted(), Activity.RESULT_OK, Intent().putExtra("car_color", "白色"))
        type(car, R.id.edtCarOwnerName, "赵六")
        type(car, R.id.edtCarOwnerCall, "13911113333")
        car.findViewById<View>(R.id.tvNext).performClick()

        val install = follow(awaitStarted(), SelfInstalledInstallDeviceActivity::class.java)
        type(install, R.id.edtInstallNo, "仪表台下方")
        // The bean is read once. The lambdas below read its fields at each check, so they see each
        // upload as it lands.
        val bean = install.currDeviceSelectBean
        // Each pair links a photo slot to the bean field its upload fills. The loop clicks the
        // slot, picks a photo named after the slot id, and waits until that field is non-empty.
        for ((slot, uploaded) in listOf(R.id.ivPlace to { bean.installImg }, R.id.ivPlaceTwo to { bean.installImgTwo }, R.id.ivVIN to { bean.groupImg })) {
            install.findViewById<View>(slot).performClick()
            clickInDialog(PHOTO_TAKE)
            pickPhotos(install, photo("install$slot"))
            idleUntil { uploaded().isNotEmpty() }
        }
        install.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals(InstalledSuccessActivity::class.java.name, awaitStarted().component!!.className)
        // the device is now installed
        assertEquals(1, fetch<com.bellenia.cxmfinancialriskcontrol.bean.ScanDeviceBean.DataBean> { RiskControlApi.instance.scanDevice(FREE_DEVICE, it) }.status)
    }

    /** SI6: the install records, then one device's records. */
    @Test
    fun installRecords() {
        login()
        val a = start(InstallationLogActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.rv)
        // Three records at first. A search by one device number narrows the list to one record.
        idleUntil { rv.adapter!!.itemCount == 3 }
        type(a, R.id.etSearch, "861000000000005")
        enter(a.findViewById(R.id.etSearch))
        idleUntil { rv.adapter!!.itemCount == 1 }
    }
}
