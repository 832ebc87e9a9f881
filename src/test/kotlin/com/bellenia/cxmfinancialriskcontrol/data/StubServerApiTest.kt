package com.bellenia.cxmfinancialriskcontrol.data

import app.constants.PreferenceKeys
import app.platform.SharedPrefsHelper
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmBean
import com.bellenia.cxmfinancialriskcontrol.bean.CarListBean
import com.bellenia.cxmfinancialriskcontrol.bean.CodeBean
import com.bellenia.cxmfinancialriskcontrol.bean.FenceBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The stand-in server through RiskControlApi: filters, paging, a rejected token, submissions. */
class StubServerApiTest : ApiTest() {

    @Before
    fun signIn() = login()

    @Test
    fun alarmsFilteredByTypeAndRiskRank() {
        val all = await<AlarmBean> { api.getAlarms(1, it) }.value!!.data.list
        val byType = await<AlarmBean> { api.getAlarmsByType(1, "1", it) }.value!!.data.list
        val byRank = await<AlarmBean> { api.getAlarmsByAlarmType(1, 2, it) }.value!!.data.list
        assertEquals(all.filter { it.alarmType == 1 }.map { it.alarmId }, byType.map { it.alarmId })
        assertEquals(all.filter { it.alarm == 2 }.map { it.alarmId }, byRank.map { it.alarmId })
        assertTrue(byType.isNotEmpty() && byRank.isNotEmpty() && byType.size + byRank.size < all.size)
    }

    @Test
    fun carsPagedByPageAndLimit() {
        val page1 = await<CarListBean> { api.getCarsPage(1, 1, 2, it) }.value!!.data.list.map { it.vehicleId }
        val page2 = await<CarListBean> { api.getCarsPage(1, 2, 2, it) }.value!!.data.list.map { it.vehicleId }
        assertEquals(listOf(2, 2), listOf(page1.size, page2.size))
        assertTrue(page1.intersect(page2).isEmpty())
    }

    @Test
    fun unknownTokenRejected() {
        SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getTokenKey(), "not-a-token")
        assertEquals(EXPIRED, await<AlarmBean> { api.getAlarms(1, it) }.error)
        assertLoginOpened()
    }

    @Test
    fun handledAlarmAndNewFenceShowLater() {
        val open = await<AlarmBean> { api.getAlarms(1, it) }.value!!.data.list.first { it.operated == 0 }.alarmId
        assertEquals(200, await<CodeBean> { api.handleAlarm(open, it) }.value!!.code)
        assertEquals(1, await<AlarmBean> { api.getAlarms(1, it) }.value!!.data.list.first { it.alarmId == open }.operated)
        assertEquals("该报警无需处理", await<CodeBean> { api.handleAlarm(open, it) }.error)

        assertEquals("围栏设置成功", await<String> { api.createFence(3, "仓库", "1", "1", 0, "23.10,113.31", "500", it) }.value)
        val fence = await<FenceBean> { api.getFences("3", it) }.value!!.data.single()
        assertEquals(listOf("仓库", "23.10,113.31", "500"), listOf(fence.name, fence.centerPoint, fence.radius.toString()))
    }
}
