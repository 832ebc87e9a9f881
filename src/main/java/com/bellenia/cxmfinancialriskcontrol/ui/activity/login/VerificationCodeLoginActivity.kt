/*
 * Sets up the SMS-code login screen. It applies width adaptation and an immersive status bar, then
 * wires the back button, the send-code button and the login button to listener objects that
 * receive this activity.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.login

import app.login.listeners.FinishOnClickListener
import app.login.listeners.LoginClickListener2
import app.login.listeners.SendSmsCodeClickListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import kotlinx.android.synthetic.main.activity_verify_code_login.*

class VerificationCodeLoginActivity : BaseActivity() {

    // Not assigned in this class, so reading mobile or captcha before something sets them throws
    // UninitializedPropertyAccessException.
    lateinit var mobile: String

    lateinit var captcha: String

    override fun getLayoutId(): Int = R.layout.activity_verify_code_login

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, this.application)
        StatusBarUtils.setImmersive(this)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        llBack.setOnClickListener(FinishOnClickListener(this))
        tvGetVerifyCode.setOnClickListener(SendSmsCodeClickListener(this))
        tvLogin.setOnClickListener(LoginClickListener2(this))
    }

}
