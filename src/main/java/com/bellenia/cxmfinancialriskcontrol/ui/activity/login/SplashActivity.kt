/*
 * Shows the launch screen. It goes full screen, loads the saved account and password, and fades
 * the logo from 30% to full opacity over 1000 ms with a SplashAnimationListener attached.
 * attemptAutoLogin logs in with SplashResultCallback when online; otherwise it shows a toast and
 * falls back to LoginActivity. openLoginActivity and openMainActivity finish this activity after
 * starting the next screen, so Back does not return to the splash.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.login

import app.api.RiskControlApi
import app.constants.PreferenceKeys
import app.login.listeners.SplashAnimationListener
import app.login.listeners.SplashResultCallback
import app.platform.SharedPrefsHelper
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import com.bellenia.cxmfinancialriskcontrol.MainActivity
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import kotlinx.android.synthetic.main.activity_splash_screen.*

class SplashActivity : BaseActivity() {

    var userName = ""
    var password = ""
    lateinit var mAlphaAnimation: AlphaAnimation

    override fun getLayoutId(): Int = R.layout.activity_splash_screen

    override fun onPreInit() {
        userName = SharedPrefsHelper.getInstance().getStringWithDefault(PreferenceKeys.SettingKeys.getAccountKey(), "")
        password = SharedPrefsHelper.getInstance().getStringWithDefault(PreferenceKeys.SettingKeys.getPasswordKey(), "")
    }

    override fun initViews() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        // The OR keeps the FULLSCREEN flag set on the previous line, because plain assignment
        // would drop it.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // API 28 introduced layoutInDisplayCutoutMode, and the copied attributes must be assigned
        // back for the change to take effect.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }

        // The credentials are loaded before the animation starts, and missing keys leave both as
        // empty strings.
        onPreInit()

        mAlphaAnimation = AlphaAnimation(0.3f, 1.0f).apply {
            duration = 1000
            setAnimationListener(SplashAnimationListener(this@SplashActivity))
        }

        ivLogo.startAnimation(mAlphaAnimation)
    }

    fun attemptAutoLogin(username: String, password: String) {
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.login(username, password, SplashResultCallback(this))
        }else{
            showToast("请检查网络")
            openLoginActivity()
        }
    }

    fun openLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
