/*
 * Exercises the Me tab and the screens reached from it against the stub server: profile, password
 * and mobile changes by SMS code, feedback with an album photo, logout, messages, settings,
 * upgrade, input checks and server errors. No launched screen starts by itself. me() logs in,
 * opens MainActivity on tab 3 and returns the MeFragment. After each click, open(cls) waits for
 * the next started Intent, checks its class and starts that activity with it, so its extras
 * arrive. Verification codes come from the stub server's lastCode for the number they were sent
 * to. Before each test, FileProvider's static root cache is emptied.
 */
package com.bellenia.cxmfinancialriskcontrol.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.net.ConnectivityManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.constants.PreferenceKeys
import app.constants.PreferenceKeys.SettingKeys
import app.platform.SharedPrefsHelper
import com.bellenia.cxmfinancialriskcontrol.AppTest
import com.bellenia.cxmfinancialriskcontrol.MainActivity
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.LoginActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.AboutUsActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.AlarmPushSettingActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.FeedbackActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.MeSettingsActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.PrivacyPolicyActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.UpdateMobileActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.UpdatePwdActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.WorkOrderPushSettingActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.message.MessageActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.message.MessageDetailsActivity
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.MeFragment
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip
import kotlinx.android.synthetic.main.fragment_me.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import stub.server.StubServer
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import java.io.File
import java.time.Duration

/** Issue 8: the Me tab, account, messages, settings and upgrade. */
class MeTest : AppTest() {

    /** FileProvider keeps its roots in a static cache; each test has other directories. */
    @Before
    fun freshFileProvider() {
        // Reflection by class name reaches the private static sCache of the support FileProvider.
        // Roots cached from one test's directories would not match the next test's files.
        val cache = Class.forName("android.support.v4.content.FileProvider").getDeclaredField("sCache")
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Tab index 3 is the Me tab. The fragment is found by type among the attached fragments, not
     * by position.
     */
    private fun me(): MeFragment {
        login()
        val m = start(MainActivity::class.java)
        m.selectTab(3)
        return m.supportFragmentManager.fragments.first { it is MeFragment } as MeFragment
    }

    /**
     * Consumes the first started Intent that shows up. The test waits until one exists, so the
     * replies that trigger a launch can arrive first.
     */
    private fun opened(): Intent {
        var next: Intent? = null
        idleUntil { next = nextStarted(); next != null }
        return next!!
    }

    /**
     * Fails on the wrong class before starting anything, then starts the activity with the app's
     * own Intent so its extras carry over.
     */
    private fun <T : Activity> open(cls: Class<T>): T {
        val next = opened()
        assertEquals(cls.name, next.component!!.className)
        return start(cls, next)
    }

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    private fun type(a: Activity, id: Int, s: String) = a.findViewById<TextView>(id).setText(s)

    /** A1: name and company from the login; A5: about us and the privacy page. */
    @Test
    fun profileAndAbout() {
        val f = me()
        assertEquals("王经理", f.tvName.text.toString())
        assertEquals("华信汽车金融", f.tvCompany.text.toString())
        // The fragment stays usable after a screen opens, so the second click reuses it without
        // calling me() again.
        f.llAbUs.performClick()
        open(AboutUsActivity::class.java)
        f.llPrivacy.performClick()
        open(PrivacyPolicyActivity::class.java)
    }

    /** A2: code to the bound mobile, new password, log out; the next login takes the new password. */
    @Test
    fun changePassword() {
        me().llUpdatePwd.performClick()
        val a = open(UpdatePwdActivity::class.java)
        // Requests a code for the bound mobile. The code typed next is the one the stub server
        // recorded for ACCOUNT.
        click(a, R.id.tvCountDown)
        idleUntil { toast() == "验证码发送成功" }
        type(a, R.id.edtVerCode, server.get().lastCode(ACCOUNT)!!)
        type(a, R.id.edtNewPwd, "654321")
        click(a, R.id.tvAffirm)
        idleUntil { toast() == "修改密码成功" }
        // A successful change opens the login screen and clears the token. Logging in with
        // "654321" shows the server now holds the new password.
        assertEquals(LoginActivity::class.java.name, opened().component!!.className)
        assertNull(token())
        login(ACCOUNT, "654321")
    }

    /** A3: the masked number, a code to the new one, change, log out. */
    @Test
    fun changeMobile() {
        me().llUpdatePhone.performClick()
        val a = open(UpdateMobileActivity::class.java)
        // The current number is masked as its first three and last four digits: the account's
        // 138…0000 shows as 138****0000.
        assertEquals("当前绑定的手机号 138****0000", a.findViewById<TextView>(R.id.tvCurrMobile).text.toString())
        type(a, R.id.edtNewMobile, "13900000001")
        click(a, R.id.tvCountDown)
        idleUntil { toast() == "验证码发送成功" }
        // The code is looked up under the new number, because that is where it was sent.
        type(a, R.id.edtVerCode, server.get().lastCode("13900000001")!!)
        click(a, R.id.tvAffirm)
        idleUntil { toast() == "修改手机号成功" }
        assertEquals(LoginActivity::class.java.name, opened().component!!.className)
        // The new mobile now logs in with the unchanged PASSWORD.
        login("13900000001", PASSWORD)
    }

    /** The feedback screen with text and [photo] picked from the album. */
    private fun feedbackWith(photo: File): FeedbackActivity {
        me().llFeedback.performClick()
        val a = open(FeedbackActivity::class.java)
        type(a, R.id.edtFeedback, "轨迹回放卡顿")
        val rv = a.findViewById<RecyclerView>(R.id.rv)
        // Measuring with spec 0, which is UNSPECIFIED, and then laying out at 900×600 makes the
        // list bind its view holders. Without that, findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0); rv.layout(0, 0, 900, 600)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivPhoto).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPhotoAlbum).performClick()
        // Answers the album picker with a "select_result" list holding one path, and the counter
        // then reads 1 of 9.
        shadowOf(a).receiveResult(nextStarted()!!, Activity.RESULT_OK,
                Intent().putStringArrayListExtra("select_result", arrayListOf(photo.path)))
        assertEquals("上传图片(1/9)", a.findViewById<TextView>(R.id.tvPhotoNum).text.toString())
        return a
    }

    /** A4: text and a photo from the album, compressed and uploaded. */
    @Test
    fun feedbackWithPhoto() {
        // A 64-byte file whose bytes count 0 to 63.
        val a = feedbackWith(File(app.cacheDir, "p1.png").apply { writeBytes(ByteArray(64) { it.toByte() }) })
        click(a, R.id.tvSubmit)
        idleUntil { toast() == "提交成功" }
        assertTrue(a.isFinishing)
    }

    /** A photo that can't be read ends the wait, and the screen stays for another try. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun feedbackPhotoUnreadable() {
        // A 200 KiB all-zero file; native graphics mode makes the app's image decoding run for
        // real.
        val a = feedbackWith(File(app.cacheDir, "p2.jpg").apply { writeBytes(ByteArray(200 * 1024)) })
        click(a, R.id.tvSubmit)
        // Each check moves the main looper on by 100 ms until the latest dialog is no longer
        // showing.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(a.isFinishing)
    }

    /** A6: the logout dialog; cancel stays, confirm ends the session and opens login. */
    @Test
    fun logout() {
        val f = me()
        f.llLogOut.performClick()
        // Cancel keeps the session; the token must still be there before the second try.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(token() != null)
        f.llLogOut.performClick()
        // Confirm clears the token, starts the login screen and finishes the host activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAffirm).performClick()
        assertNull(token())
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(f.activity!!.isFinishing)
    }

    /** MS1 + MS2: the list; reading a message marks it read and the list reloads. */
    @Test
    fun messages() {
        login()
        val list = start(MessageActivity::class.java)
        // Waits for all three messages. Then the first unread one, status 0, is chosen by value,
        // so the test does not depend on list order.
        idleUntil { list.mMessageAdapter.data.size == 3 }
        val unread = list.messages.first { it.status == 0 }
        val pos = list.messages.indexOf(unread)
        // The listener gets null for the adapter and the view, so only the position drives the
        // click.
        list.mMessageAdapter.onItemClickListener!!.onItemClick(null, null, pos)
        val next = opened()
        // msgId travels as a long. The -1 default would show up if the extra were missing.
        assertEquals(unread.id, next.getLongExtra("msgId", -1))
        val d = start(MessageDetailsActivity::class.java, next)
        idleUntil { d.findViewById<TextView>(R.id.tv_content).text.toString() == unread.content }
        // After the details screen loads, the list is fetched again and the same id comes back
        // with status 1.
        idleUntil { list.messages.first { it.id == unread.id }.status == 1 }
    }

    /** ST1-ST4: refresh intervals, push switches, clearing the cache. */
    @Test
    fun settings() {
        me().llSetting.performClick()
        val s = open(MeSettingsActivity::class.java)
        click(s, R.id.llMonitoringRefreshTime)
        // The picked interval is stored in preferences as its display text, the same string the
        // row shows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvThirtySecond).performClick()
        assertEquals("30秒", s.findViewById<TextView>(R.id.tvMonitoringTime).text.toString())
        assertEquals("30秒", SharedPrefsHelper.getInstance().getString(SettingKeys.getMonitoringTimeKey()))
        click(s, R.id.llTraceTime)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOneMinute).performClick()
        assertEquals("1分钟", SharedPrefsHelper.getInstance().getString(SettingKeys.getTraceTimeKey()))

        click(s, R.id.llAlarmPushSetting)
        val ap = open(AlarmPushSettingActivity::class.java)
        // Each push checkbox click writes its boolean preference at once. The settings screen is
        // still alive, so the test can click on it again afterwards.
        ap.findViewById<CheckBox>(R.id.cbRail).performClick()
        assertTrue(SharedPrefsHelper.getInstance().getBooleanWithDefault(PreferenceKeys.RAIL_ALARM, false))
        click(s, R.id.llWorkOrderPushSetting)
        val wp = open(WorkOrderPushSettingActivity::class.java)
        wp.findViewById<CheckBox>(R.id.cbToAudit).performClick()
        assertTrue(SharedPrefsHelper.getInstance().getBooleanWithDefault(PreferenceKeys.auditKey(), false))

        // Clearing the cache resets the size label and removes the interval preference. The token
        // survives, so clearing does not log out.
        click(s, R.id.llClearCache)
        assertEquals("清除缓存成功", toast())
        assertEquals("0KB", s.findViewById<TextView>(R.id.tvCache).text.toString())
        assertNull(SharedPrefsHelper.getInstance().getString(SettingKeys.getMonitoringTimeKey()))
        assertTrue(token() != null)
    }

    /** ST5: a newer package is offered, downloaded with progress and handed to the installer. */
    @Test
    fun upgrade() {
        login()
        // Install permission and storage permissions are granted first, so the download path meets
        // no extra prompt.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val m = start(MainActivity::class.java)
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOk) != null }
        // The first dialog offers the upgrade, and a second one confirms the download.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAffirm).performClick()
        var install: Intent? = null
        // Drains started Intents until one has ACTION_VIEW. any stops at that match, so install
        // ends up holding it. If none matches yet, the drained sequence ends on null and the wait
        // repeats.
        idleUntil { generateSequence { nextStarted() }.any { install = it; it.action == Intent.ACTION_VIEW } }
        // A content scheme means the package URI comes from FileProvider, which is why the cache
        // is emptied before each test.
        assertEquals("content", install!!.data!!.scheme)
        assertTrue(m.isFinishing)
        // After handing off to the installer, the app finishes and kills its own process.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }

    /** ST5 and MS1 against a server on the app's version with no messages: "up to date", the empty list. */
    @Test
    fun currentVersionNoMessages() {
        // Loads the stub data, drops its version from "3" to "1" and empties the messages array.
        // The regex stops at the first ']', so the array must hold no nested brackets.
        val data = javaClass.getResourceAsStream("/stub-server/data.json")!!.readBytes().toString(Charsets.UTF_8)
                .replace("\"version\": \"3\"", "\"version\": \"1\"").replace(Regex("\"messages\": \\[[^\\]]*\\]"), "\"messages\": []")
        // Port 0 lets the system choose a free port. api.baseUrl then points at this second
        // server, which finally stops.
        val other = StubServer(data.byteInputStream())
        other.start(0)
        System.setProperty("api.baseUrl", other.baseUrl)
        try {
            login()
            start(MainActivity::class.java)
            idleUntil { toast() == "已经是最新版本" }
            val list = start(MessageActivity::class.java)
            // Inside the LoadingTip, child 0 is a group whose child 1 carries the status text.
            val tip = list.findViewById<LoadingTip>(R.id.loadingTip).getChildAt(0) as android.view.ViewGroup
            idleUntil { text(tip.getChildAt(1)) == "暂无数据" }
        } finally {
            other.stop()
        }
    }

    /** Input checks of the account, feedback screens. */
    @Test
    fun inputChecks() {
        login()
        val p = start(UpdatePwdActivity::class.java)
        click(p, R.id.tvAffirm)
        assertEquals("请输入新密码", toast())
        type(p, R.id.edtNewPwd, "654321")
        click(p, R.id.tvAffirm)
        assertEquals("请输入验证码", toast())
        // With the stored mobile removed, the code request is refused locally, on a fresh screen.
        SharedPrefsHelper.getInstance().remove(SettingKeys.getMobileKey())
        val p2 = start(UpdatePwdActivity::class.java)
        click(p2, R.id.tvCountDown)
        assertEquals("你还没绑定手机号", toast())

        val m = start(UpdateMobileActivity::class.java)
        click(m, R.id.tvCountDown)
        assertEquals("请输入手机号", toast())
        // "139" has too few digits, so it fails the format check.
        type(m, R.id.edtNewMobile, "139")
        click(m, R.id.tvCountDown)
        assertEquals("请输入正确的手机号", toast())
        // A well-formed number is still not enough: confirming without a code is refused.
        click(m, R.id.tvAffirm)
        assertEquals("请输入验证码", toast())

        val f = start(FeedbackActivity::class.java)
        click(f, R.id.tvSubmit)
        assertEquals("请输入反馈内容", toast())
        type(f, R.id.edtFeedback, "x")
        click(f, R.id.tvSubmit)
        assertEquals("请选择图片", toast())
    }

    /** Error paths: the server's message; the message list offline and empty. */
    @Test
    fun errors() {
        login()
        val p = start(UpdatePwdActivity::class.java)
        click(p, R.id.tvCountDown)
        idleUntil { toast() == "验证码发送成功" }
        // Picks a code that cannot be right: "000000", or "111111" when "000000" happens to be the
        // code sent.
        type(p, R.id.edtVerCode, "000000".takeIf { it != server.get().lastCode(ACCOUNT) } ?: "111111")
        type(p, R.id.edtNewPwd, "654321")
        click(p, R.id.tvAffirm)
        idleUntil { toast() == "验证码错误" }

        val m = start(UpdateMobileActivity::class.java)
        // The new number is the account's own, which is already bound, so the server refuses the
        // change.
        type(m, R.id.edtNewMobile, ACCOUNT)
        type(m, R.id.edtVerCode, "123456")
        click(m, R.id.tvAffirm)
        idleUntil { toast() == "该手机号已被使用" }

        // A null active network makes the app see itself as offline. The list then shows the retry
        // text and stays empty.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val list = start(MessageActivity::class.java)
        val tip = list.findViewById<LoadingTip>(R.id.loadingTip).getChildAt(0) as android.view.ViewGroup
        assertEquals("网络连接失败，点击重试", text(tip.getChildAt(1)))
        assertTrue(list.messages.isEmpty())
    }
}
