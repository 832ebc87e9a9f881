package com.bellenia.cxmfinancialriskcontrol

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.api.RiskControlApi
import app.callbacks.ResultCallback
import app.constants.PreferenceKeys
import app.platform.SharedPrefsHelper
import com.bellenia.cxmfinancialriskcontrol.bean.UserBean
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Base of the app's Robolectric tests: a fresh stand-in server per test (the app's base URL points at
 * it), and helpers that let the main looper run while the app's requests come back.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val server = StubServerRule()

    val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until [done] holds (the app's HTTP replies arrive on other threads). */
    fun idleUntil(timeoutMs: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** Lets pending requests finish and the main looper drain. */
    fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logs in through the app's own API call, which stores the token as a login does. */
    fun login(mobile: String = ACCOUNT, password: String = PASSWORD) {
        var done = false
        RiskControlApi.instance.login(mobile, password, object : ResultCallback<UserBean> {
            override fun onSuccess(t: UserBean) { done = true }
            override fun onError(msg: String) { fail(msg) }
        })
        idleUntil { done }
    }

    fun token(): String? = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey())

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun text(v: View?): String = (v as TextView).text.toString()

    /** The colour that a view's state-list background shows now (how a selected view looks). */
    fun shownColor(v: View): Int = when (val d = v.background.current) {
        is ColorDrawable -> d.color
        is GradientDrawable -> d.color!!.defaultColor
        else -> throw AssertionError("no colour in $d")
    }

    companion object {
        const val ACCOUNT = "13800000000"
        const val PASSWORD = "123456"
    }
}
