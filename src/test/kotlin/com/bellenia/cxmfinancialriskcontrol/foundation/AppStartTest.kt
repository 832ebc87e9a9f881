package com.bellenia.cxmfinancialriskcontrol.foundation

import app.api.LoginExpiredInterceptor
import app.platform.SharedPrefsHelper
import com.baidu.mapapi.SDKInitializer
import com.bellenia.cxmfinancialriskcontrol.AppTest
import com.bellenia.cxmfinancialriskcontrol.MyApp
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.LoginActivity
import com.lzy.okgo.OkGo
import kotlinx.android.synthetic.main.activity_login.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class AppStartTest : AppTest() {

    /** MyApp.onCreate ran to its end; the login screen reaches its views both ways. */
    @Test
    fun appStartsAndLoginScreenInflates() {
        assertSame(app, MyApp.instance)
        assertNotNull(MyApp.typefaceBold)
        assertNotNull(MyApp.typefaceRegular)
        assertNotNull(MyApp.qrConfig)
        SharedPrefsHelper.getInstance().putString("probe", "kept")
        assertEquals("kept", SharedPrefsHelper.getInstance().getString("probe"))
        assertSame(app, SDKInitializer.getContext())
        assertTrue(OkGo.getInstance().okHttpClient.interceptors().any { it is LoginExpiredInterceptor })

        val login = start(LoginActivity::class.java)
        assertNotNull(login.edtMobile)
        assertSame(login.edtMobile, login.findCachedViewById(R.id.edtMobile))
        assertSame(login.tvCodeLogin, login.findCachedViewById(R.id.tvCodeLogin))
    }
}
