package com.bellenia.cxmfinancialriskcontrol.data

import app.callbacks.DownloadCallback
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmBean
import com.bellenia.cxmfinancialriskcontrol.bean.CodeBean
import com.bellenia.cxmfinancialriskcontrol.bean.DownloadBean
import com.bellenia.cxmfinancialriskcontrol.bean.FirUpdateBean
import com.bellenia.cxmfinancialriskcontrol.bean.UserBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 * One test per family of app.api handlers (grouped by what they deliver), each with: success, a
 * non-200 code with its message, an empty body, a transport failure; code 100 (login expired) once.
 */
class HandlerFamiliesTest : ApiTest() {

    /** A bean checked on code 200 (UserCallback, AlarmResponseCallback, ... most handlers). */
    @Test
    fun parsedBean() {
        assertEquals(EXPIRED, await<AlarmBean> { api.getAlarms(1, it) }.error)
        assertLoginOpened()
        // A reply that is no JSON says nothing of the session.
        assertEquals(TIMEOUT, against(server.get().baseUrl + "none/") { await<UserBean> { api.login(ACCOUNT, PASSWORD, it) } }.error)
        assertNull(nextStarted())
        // A build that is not debuggable logs no request.
        val logged = mutableListOf<String>()
        val log = object : Handler() {
            override fun publish(r: LogRecord) { logged += r.message }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger("OkGo").addHandler(log)
        val user = await<UserBean> { api.login(ACCOUNT, PASSWORD, it) }.value!!
        Logger.getLogger("OkGo").removeHandler(log)
        assertEquals(listOf<String>(), logged)
        assertEquals(user.data.token, token())
        assertEquals("账号或密码错误", await<UserBean> { api.login(ACCOUNT, "000000", it) }.error)
        silentOnEmpty<UserBean> { api.login(ACCOUNT, PASSWORD, it) }
        assertEquals(TIMEOUT, against(closed()) { await<UserBean> { api.login(ACCOUNT, PASSWORD, it) } }.error)
        assertEquals(user.data.token, token())
    }

    /** The reply's message as text (JsonMessageCallback, CodeCallback, MessageCallback2, ...). */
    @Test
    fun messageText() {
        val set = { minute: String, g: Got<String> -> api.setMinuteBackTime("1", "1", minute, g) }
        login()
        assertEquals("设置成功", await<String> { set("5", it) }.value)
        assertEquals("请设置间隔时间", await<String> { set("0", it) }.error)
        silentOnEmpty<String> { set("5", it) }
        assertEquals(TIMEOUT, against(closed()) { await<String> { set("5", it) } }.error)
    }

    /** The reply's data as text (DataMessageCallback: the SMS code request, an open call). */
    @Test
    fun dataText() {
        assertEquals("验证码已发送至$ACCOUNT", await<String> { api.sendMobileCode(ACCOUNT, it) }.value)
        assertEquals("手机号格式不正确", await<String> { api.sendMobileCode("123", it) }.error)
        silentOnEmpty<String> { api.sendMobileCode(ACCOUNT, it) }
        assertEquals("", against(closed()) { await<String> { api.sendMobileCode(ACCOUNT, it) } }.error)
    }

    /** The parsed CodeBean (JsonCodeCallback, CodeCallback2-4, ...). */
    @Test
    fun codeBean() {
        val order = """{"vehicleList":[{"vehicleId":1,"deviceOverhauls":[{"deviceId":1}]}],"faultInfo":"离线"}"""
        login()
        val ok = await<CodeBean> { api.saveCodeJson(order, it) }.value!!
        assertEquals(200 to "提交成功", ok.code to ok.message)
        assertEquals("请选择车辆", await<CodeBean> { api.saveCodeJson("{}", it) }.error)
        silentOnEmpty<CodeBean> { api.saveCodeJson(order, it) }
        assertEquals(TIMEOUT, against(closed()) { await<CodeBean> { api.saveCodeJson(order, it) } }.error)
    }

    /** A bean delivered whatever its code (FirUpdateCallback, the update check). */
    @Test
    fun uncheckedBean() {
        assertEquals("1.0.2", await<FirUpdateBean> { api.getFirmwareUpdate(it) }.value!!.versionShort)
        val refused = against(reply("""{"code":400,"message":"无权限"}""")) { await<FirUpdateBean> { api.getFirmwareUpdate(it) } }
        assertEquals(null, refused.value!!.versionShort)
        silentOnEmpty<FirUpdateBean> { api.getFirmwareUpdate(it) }
        assertEquals(TIMEOUT, against(closed()) { await<FirUpdateBean> { api.getFirmwareUpdate(it) } }.error)
    }

    class Download : DownloadCallback<DownloadBean> {
        var bean: DownloadBean? = null
        var error: String? = null
        var progress = 0L
        override fun onSuccess(t: DownloadBean) { bean = t }
        override fun onError(msg: String?) { error = msg }
        override fun onProgress(t: DownloadBean) { progress = t.progress.currentSize }
    }

    /** The file download (DownloadFileCallback: the update package). */
    @Test
    fun download() {
        fun get(url: String) = Download().also { d -> api.downloadFile(url, d); idleUntil { d.bean != null || d.error != null } }
        get(reply(EXPIRED_REPLY) + "app.apk")
        assertLoginOpened()
        val ok = get(server.get().baseUrl + "files/app/latest.apk")
        val file = ok.bean!!.file
        assertTrue(file.length() > 0 && ok.progress == file.length())
        assertEquals("更新失败，服务器异常", get(server.get().baseUrl + "files/app/none.apk").error)
        assertEquals(0L, get(reply("") + "empty.apk").bean!!.file.length())
        assertEquals("更新失败，服务器异常", get(closed() + "app.apk").error)
    }
}
