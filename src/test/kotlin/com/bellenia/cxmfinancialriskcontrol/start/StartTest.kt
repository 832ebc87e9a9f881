/*
 * Covers app entry against the stub server: the splash auto-login, password and SMS login, the
 * privacy terms dialog, session expiry, tab switching and the jump extra, live location over
 * EventBus, double-back exit, and the login input and error paths. Screens are started directly
 * with start or through the Intent taken from nextStarted, and opened reports only the class name
 * of the next launch. loginScreen pre-agrees to the terms so the dialog stays out of the way.
 * Catcher collects every Event posted while it is registered, and it is always unregistered in
 * finally.
 */
package com.bellenia.cxmfinancialriskcontrol.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.constants.PreferenceKeys.SettingKeys
import app.platform.SharedPrefsHelper
import com.bellenia.cxmfinancialriskcontrol.AppTest
import com.bellenia.cxmfinancialriskcontrol.MainActivity
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.Event
import com.bellenia.cxmfinancialriskcontrol.bean.LocationBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.LoginActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.SplashActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.VerificationCodeLoginActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.PrivacyPolicyActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.message.MessageActivity
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.MeFragment
import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Issue 7: start, login, the main tabs, live location, exit. */
class StartTest : AppTest() {

    /**
     * With the agreement flag already set, the terms dialog does not show and cover the form.
     */
    private fun loginScreen(): LoginActivity {
        SharedPrefsHelper.getInstance().putBoolean(SettingKeys.getPrivacyAgreedKey(), true)
        return start(LoginActivity::class.java)
    }

    /** The next screen the app opens (waiting for replies). */
    private fun opened(): String {
        // Waits for a launch and consumes its Intent, returning only its class name.
        var next: Intent? = null
        idleUntil { next = nextStarted(); next != null }
        return next!!.component!!.className
    }

    private fun type(a: android.app.Activity, id: Int, s: String?) = a.findViewById<TextView>(id).setText(s)

    private fun splash() {
        start(SplashActivity::class.java)
        // Moves the main looper clock forward 1100 ms before checking what the splash opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    }

    /** S3 + S1: a password login stores the token and opens the main screen; the next start logs in with it. */
    @Test
    fun passwordLoginThenAutoLogin() {
        val a = loginScreen()
        a.edtMobile.setText(ACCOUNT)
        a.edtPwd.setText(PASSWORD)
        a.rlLogin.performClick()
        assertEquals(MainActivity::class.java.name, opened())
        assertTrue(token()!!.isNotEmpty())

        // The token is cleared so that the non-empty token checked afterwards can only come from
        // the splash's own login.
        SharedPrefsHelper.getInstance().putString(SettingKeys.getTokenKey(), null)
        splash()
        assertEquals(MainActivity::class.java.name, opened())
        assertTrue(token()!!.isNotEmpty())
    }

    /** S2: the terms dialog until agreed; the policy page opens from it. */
    @Test
    fun privacyTerms() {
        // The agreement flag is unset, so the terms dialog shows at once.
        start(LoginActivity::class.java)
        val d = ShadowDialog.getLatestDialog()
        assertTrue(d.isShowing)
        d.findViewById<View>(R.id.tvPrivacy).performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, opened())
        d.findViewById<View>(R.id.tvAffirm).performClick()
        assertFalse(d.isShowing)
        assertTrue(SharedPrefsHelper.getInstance().getBooleanWithDefault(SettingKeys.getPrivacyAgreedKey(), false))
        start(LoginActivity::class.java)
        // After agreeing, a second start shows no new dialog, so the latest dialog is still the
        // first one.
        assertTrue(ShadowDialog.getLatestDialog() === d)
    }

    /** S4: code sent with a countdown, then login with it. */
    @Test
    fun smsCodeLogin() {
        loginScreen().tvCodeLogin.performClick()
        // The SMS screen is started with the Intent the login screen asked for.
        val v = start(VerificationCodeLoginActivity::class.java, nextStarted()!!)
        type(v, R.id.edtMobile, ACCOUNT)
        v.findViewById<View>(R.id.tvGetVerifyCode).performClick()
        idleUntil { toast() == "验证码发送成功" }
        // The send button stays disabled while the countdown runs.
        assertFalse(v.findViewById<View>(R.id.tvGetVerifyCode).isEnabled)
        type(v, R.id.edtVerCode, server.get().lastCode(ACCOUNT))
        v.findViewById<View>(R.id.tvLogin).performClick()
        assertEquals(MainActivity::class.java.name, opened())
        assertTrue(token()!!.isNotEmpty())
    }

    /** S5: a reply with code 100 shows its toast and opens the login screen. */
    @Test
    fun expiredSessionGoesToLogin() {
        // A stale token makes the server answer code 100. The app shows that toast and sends the
        // user to login.
        SharedPrefsHelper.getInstance().putString(SettingKeys.getTokenKey(), "stale")
        start(MessageActivity::class.java)
        assertEquals(LoginActivity::class.java.name, opened())
        assertTrue(ShadowToast.showedToast("登录超时，请重新登录"))
    }

    /** A tab switches (Me); jump=AlarmRecord selects the alarm tab. */
    @Test
    fun mainTabs() {
        login()
        // The controller is kept so newIntent can deliver a second Intent to the same activity.
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val m = c.get()
        m.selectTab(3)
        settle(0)
        assertTrue(m.supportFragmentManager.fragments.first { it is MeFragment }.isVisible)
        // jump=AlarmRecord switches to tab index 2, the alarm fragment.
        c.newIntent(Intent().putExtra("jump", "AlarmRecord"))
        settle(0)
        assertEquals(2, m.f_tab.currentTab)
        assertTrue(m.supportFragmentManager.fragments.first { it is AlarmFragment }.isVisible)
    }

    /**
     * EventBus subscriber that keeps every Event it receives, whatever its payload type.
     */
    class Catcher {
        val got = ArrayList<Event<*>>()
        @Subscribe
        fun on(e: Event<Any>) { got.add(e) }
    }

    /** ST6: GPS off asks to open location service; on, the fixes go out as Event 1000. */
    @Test
    fun liveLocation() {
        login()
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        start(MainActivity::class.java)
        // With GPS off, the app shows a popup asking to open location service.
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)

        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The latitude set here must come back in the Event 1000 fix, to within 1e-9.
        System.setProperty("location.latitude", "31.25")
        val catcher = Catcher()
        EventBus.getDefault().register(catcher)
        // finally unregisters the catcher and clears the property, so neither leaks into other
        // tests.
        try {
            start(MainActivity::class.java)
            idleUntil { catcher.got.any { it.code == 1000 } }
            val fix = catcher.got.first { it.code == 1000 }.data as LocationBean
            assertEquals(31.25, fix.latLng!!.latitude, 1e-9)
        } finally {
            EventBus.getDefault().unregister(catcher)
            System.clearProperty("location.latitude")
        }
    }

    /** ST6: GPS turned on in the location settings starts the fixes when that screen returns. */
    @Test
    fun locationAfterSettings() {
        login()
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val m = start(MainActivity::class.java)
        val confirm = ArrayList<View>()
        // Finds the popup's confirm button by its text and clicks the first match, which starts
        // the location settings for a result.
        shadowOf(app).latestPopupWindow.contentView.findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT)
        confirm[0].performClick()
        val settings = shadowOf(m).nextStartedActivityForResult.intent
        // GPS and permissions are turned on before the settings screen answers, so the return path
        // finds location available.
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val catcher = Catcher()
        EventBus.getDefault().register(catcher)
        try {
            // The settings screen always answers RESULT_CANCELED.
            shadowOf(m).receiveResult(settings, Activity.RESULT_CANCELED, null)
            idleUntil { catcher.got.any { it.code == 1000 } }
        } finally {
            EventBus.getDefault().unregister(catcher)
        }
    }

    /** ST7: the first back press warns, the second exits. */
    @Test
    fun doubleBackExits() {
        login()
        val m = start(MainActivity::class.java)
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // A volume key is not consumed: onKeyDown returns false.
        assertFalse(m.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        // The first back press only warns. The second, using the same event, finishes the
        // activity.
        m.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals("再按一次退出", toast())
        assertFalse(m.isFinishing)
        m.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(m.isFinishing)
    }

    /** Input checks of both login screens. */
    @Test
    fun loginInputChecks() {
        val a = loginScreen()
        a.rlLogin.performClick()
        assertEquals("账号或密码不能为空!", toast())
        // An empty form is refused before any request is made. The SMS screen then refuses a
        // missing mobile, a 7-digit one and a missing code.
        a.tvCodeLogin.performClick()
        val v = start(VerificationCodeLoginActivity::class.java, nextStarted()!!)
        v.findViewById<View>(R.id.tvGetVerifyCode).performClick()
        assertEquals("请输入手机号", toast())
        type(v, R.id.edtMobile, "1380000")
        v.findViewById<View>(R.id.tvGetVerifyCode).performClick()
        assertEquals("请输入正确的手机号", toast())
        v.findViewById<View>(R.id.tvLogin).performClick()
        assertEquals("请输入验证码", toast())
    }

    /** Error paths: the server's message is shown; a failed or offline auto-login opens the login screen. */
    @Test
    fun loginErrors() {
        val a = loginScreen()
        a.edtMobile.setText(ACCOUNT)
        a.edtPwd.setText("wrong")
        a.rlLogin.performClick()
        idleUntil { toast() == "账号或密码错误" }
        // After a failed login, the loading indicator is hidden again.
        assertEquals(View.INVISIBLE, a.indicatorView.visibility)

        // A stored account with a wrong password makes the splash auto-login fail and land on the
        // login screen.
        SharedPrefsHelper.getInstance().putString(SettingKeys.getAccountKey(), ACCOUNT)
        SharedPrefsHelper.getInstance().putString(SettingKeys.getPasswordKey(), "wrong")
        splash()
        assertEquals(LoginActivity::class.java.name, opened())

        val v = start(VerificationCodeLoginActivity::class.java)
        type(v, R.id.edtMobile, ACCOUNT)
        v.findViewById<View>(R.id.tvGetVerifyCode).performClick()
        idleUntil { toast() == "验证码发送成功" }
        // A code that cannot match: "111111" only when "000000" is the real one.
        type(v, R.id.edtVerCode, "000000".takeIf { it != server.get().lastCode(ACCOUNT) } ?: "111111")
        v.findViewById<View>(R.id.tvLogin).performClick()
        idleUntil { toast() == "验证码错误" }

        // Offline, the splash shows a network toast and opens the login screen.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        splash()
        assertEquals("请检查网络", toast())
        assertEquals(LoginActivity::class.java.name, opened())
    }

    /** S2: refusing the terms leaves the app. */
    @Test
    fun refusingTermsExits() {
        val a = start(LoginActivity::class.java)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(a.isFinishing)
        // Refusing finishes the screen and never sets the agreement flag to true.
        assertNotEquals(true, SharedPrefsHelper.getInstance().getBooleanWithDefault(SettingKeys.getPrivacyAgreedKey(), false))
    }
}
