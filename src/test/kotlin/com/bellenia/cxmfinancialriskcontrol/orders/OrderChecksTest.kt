package com.bellenia.cxmfinancialriskcontrol.orders

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.DismantleOrderBean
import com.bellenia.cxmfinancialriskcontrol.bean.SaveOrderBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledCarInfoActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledDeviceInfoActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderOverhaulActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveEnterVehicleActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledWorkOrderActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.OrderDetailsActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.OrderListActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.PhotoDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The checks the order screens make on their input, and the server's refusals shown to the user. */
class OrderChecksTest : OrdersTestBase() {

    private fun next(a: Activity): String? {
        a.findViewById<View>(R.id.tvNext).performClick()
        return toast()
    }

    /** W2 form: each missing field in turn, in the order the form checks them. */
    @Test
    fun orderFormChecks() {
        login()
        val a = start(InstalledWorkOrderActivity::class.java)
        assertEquals("请选择服务地区", next(a))
        a.findViewById<View>(R.id.llSYDB).performClick()
        assertEquals("请先选择服务地区", toast())
        fillOrder(a)
        type(a, R.id.edtAddress, "")
        assertEquals("请输入详细地址", next(a))
        type(a, R.id.edtAddress, "天河路1号")
        type(a, R.id.edtCarOwnerName, "")
        assertEquals("请输入联系姓名", next(a))
        type(a, R.id.edtCarOwnerName, "王五")
        type(a, R.id.edtCarOwnerCall, "")
        assertEquals("请输入联系电话", next(a))
        type(a, R.id.edtCarOwnerCall, "1391111")
        assertEquals("请输入正确的手机号", next(a))
        type(a, R.id.edtCarOwnerCall, "13911112222")
        a.findViewById<View>(R.id.rbCustom).performClick()
        assertEquals("请选择服务时间", next(a))
        // The picker offers this year's dates: its confirmed time is in the current year.
        val confirm = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT)
        confirm[0].performClick()
        assertTrue(text(a.findViewById(R.id.tvTime)).startsWith(Calendar.getInstance().get(Calendar.YEAR).toString()))
    }

    /** W4: an overhaul order needs its fault type. */
    @Test
    fun overhaulNeedsFaultType() {
        login()
        val a = start(InstalledOrderOverhaulActivity::class.java)
        fillOrder(a)
        assertEquals("请选择故障类型", next(a))
    }

    /** W-aux: without the contacts permission only a prompt shows. */
    @Test
    fun contactsPermissionDenied() {
        login()
        val a = start(InstalledWorkOrderActivity::class.java)
        a.findViewById<View>(R.id.ivAddressList).performClick()
        val asked = shadowOf(a).lastRequestedPermission
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("请先授予读取通讯录权限", toast())
    }

    /** W2 step 3: a new vehicle needs a VIN, and a VIN of 17 letters and digits. */
    @Test
    fun newVehicleChecks() {
        login()
        val a = start(InstalledSaveEnterVehicleActivity::class.java, Intent().putExtra("saverOrderBean", SaveOrderBean()))
        assertEquals("请输入车架号", next(a))
        type(a, R.id.edtVIN, "LSVAU2180")
        assertEquals("请输入正确的车架号", next(a))
    }

    /** W3: the search needs a plate; the device step keeps at least one device. */
    @Test
    fun dismantleVehicleAndDeviceChecks() {
        login()
        val car = start(InstalledCarInfoActivity::class.java,
                Intent().putExtra("dismantleOrderBean", DismantleOrderBean()).putExtra("jumpType", 1))
        enter(car.findViewById(R.id.etSearch))
        assertEquals("请输入车牌号", toast())
        type(car, R.id.etSearch, "粤A23456")
        enter(car.findViewById(R.id.etSearch))
        idleUntil { car.searchResults.isNotEmpty() }
        row(car.findViewById(R.id.rv), 0).performClick()
        val devices = start(InstalledDeviceInfoActivity::class.java, awaitStarted())
        row(devices.findViewById(R.id.rv), 0).findViewById<View>(R.id.deleteIcon).performClick()
        assertEquals("至少选择一种型号设备", toast())
    }

    /** W7: an empty search is refused. */
    @Test
    fun orderSearchNeedsText() {
        login()
        val a = start(OrderListActivity::class.java)
        enter(a.findViewById(R.id.etSearch))
        assertEquals("请输入车牌号或车架号", toast())
    }

    /** W9: a device without photos shows the "no picture" page and no counter. */
    @Test
    fun noPhotos() {
        login()
        val a = start(PhotoDetailsActivity::class.java, Intent().putExtra("vehicleId", 0).putExtra("deviceId", 8))
        idleUntil { a.installPhotoUrls.isNotEmpty() }
        assertEquals(listOf("没有图片"), a.installImgFragment.imageList)
        assertEquals(View.GONE, a.installImgFragment.view!!.findViewById<View>(R.id.llTip).visibility)
    }

    /** W8, W9: the server's refusal is shown. */
    @Test
    fun serverRefusalsShown() {
        login()
        start(OrderDetailsActivity::class.java, Intent().putExtra("id", 99).putExtra("orderType", 1))
        idleUntil { toast() == "工单不存在" }
        start(PhotoDetailsActivity::class.java, Intent().putExtra("vehicleId", 1).putExtra("deviceId", 5))
        idleUntil { toast() == "该车辆没有此设备" }
    }
}
