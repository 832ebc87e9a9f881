package com.bellenia.cxmfinancialriskcontrol.data

import app.api.RiskControlApi
import app.callbacks.ResultCallback
import com.bellenia.cxmfinancialriskcontrol.AppTest
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.LoginActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

/** Helpers for tests that call RiskControlApi directly. */
abstract class ApiTest : AppTest() {
    val api: RiskControlApi get() = RiskControlApi.instance
    private val tiny = mutableListOf<HttpServer>()

    /** What a handler delivered. */
    class Got<T> : ResultCallback<T> {
        var value: T? = null
        var error: String? = null
        var done = false
        override fun onSuccess(t: T) { value = t; done = true }
        override fun onError(msg: String?) { error = msg; done = true }
    }

    /** Makes the call and waits for its handler to deliver. */
    fun <T> await(call: (Got<T>) -> Unit): Got<T> = Got<T>().also { g -> call(g); idleUntil { g.done } }

    /** A base url whose server answers every path with [body]. */
    fun reply(body: String): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { ex ->
            val b = body.toByteArray()
            ex.sendResponseHeaders(200, if (b.isEmpty()) -1 else b.size.toLong())
            if (b.isNotEmpty()) ex.responseBody.write(b)
            ex.close()
        }
        s.start()
        tiny += s
        return "http://127.0.0.1:${s.address.port}/api/"
    }

    /** A base url on a loopback port that nothing listens on. */
    fun closed(): String = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/api/"

    /** Runs [block] with the app pointed at [base], then back at the stand-in server. */
    fun <R> against(base: String, block: () -> R): R {
        System.setProperty("api.baseUrl", base)
        try { return block() } finally { System.setProperty("api.baseUrl", server.get().baseUrl) }
    }

    /** An empty body: the handler stays silent. */
    fun <T> silentOnEmpty(call: (Got<T>) -> Unit) = against(reply("")) {
        val g = Got<T>()
        call(g)
        settle()
        assertFalse(g.done)
    }

    /** Code 100: the interceptor opens the login screen with its toast. */
    fun assertLoginOpened() {
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals("登录超时，请重新登录", toast())
    }

    @After
    fun stopTiny() = tiny.forEach { it.stop(0) }

    companion object {
        const val EXPIRED = "登录已过期，请重新登录"
        const val EXPIRED_REPLY = """{"code":100,"message":"$EXPIRED"}"""
        const val TIMEOUT = "连接超时"
    }
}
