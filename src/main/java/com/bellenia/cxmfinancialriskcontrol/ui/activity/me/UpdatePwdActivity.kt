/*
 * Drives a password change: requesting a code for a mobile number, verifying that code, submitting
 * the new password, and toggling whether the new-password field is masked. initViews sets up the
 * screen, loads the bound number through onPreInit, and then wires the back button, the code
 * button, the confirm button and the show/hide checkbox. Each of the three request methods checks
 * connectivity first, shows a toast and returns when offline, and otherwise shows loading and
 * passes the result to a callback object built with this activity.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.me

import com.bellenia.cxmfinancialriskcontrol.R
import app.resources.ResourceIds.ViewIds
import app.constants.PreferenceKeys
import app.api.RiskControlApi
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.me.listeners.ResetPasswordClickListener
import app.me.listeners.UpdatePwdClickListener
import app.me.listeners.UpdatePwdCloseListener
import app.me.listeners.UpdatePwdCodeCallback
import app.me.listeners.UpdatePwdSubmitCallback
import app.me.listeners.UpdatePwdSuccessCallback
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.widget.MyCountDownButton

/**
 * Implements OnCheckedChangeListener so it can register itself on the show/hide checkbox.
 */
class UpdatePwdActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    var boundMobile:String? = null
    var verifyCode:String? = null

    /**
     * Only stores the bound number; unlike the mobile-change screen, nothing here puts it on
     * screen.
     */
    override fun onPreInit() {
        boundMobile = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getMobileKey())
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        val tvTitle = findViewById(ViewIds.tvTitle) as TextView
        tvTitle.text = "修改密码"
        onPreInit()
        initListeners()
    }

    private fun initListeners() {
        val ivQrBack = findViewById(ViewIds.ivQrBack) as ImageView
        ivQrBack.setOnClickListener(UpdatePwdCloseListener(this))

        val tvCountDown = findViewById(ViewIds.tvCountDown) as MyCountDownButton
        tvCountDown.setOnClickListener(UpdatePwdClickListener(this))

        val tvAffirm = findViewById(ViewIds.tvAffirm) as TextView
        tvAffirm.setOnClickListener(ResetPasswordClickListener(this))

        val cbPwdShowOrHide = findViewById(ViewIds.cb_show_or_hide) as CheckBox
        // The activity is its own listener, so toggling the checkbox lands in onCheckedChanged
        // below.
        cbPwdShowOrHide.setOnCheckedChangeListener(this)

    }

    override  fun getLayoutId():Int =  R.layout.activity_update_pwd


    fun requestCaptcha(mobile:String) {
        if(!NetworkUtils.isNetworkConnected(this)) {
            showToast("请检查网络")
            return
        }

        showLoading()
        RiskControlApi.instance.sendMobileCode(mobile, UpdatePwdCodeCallback(this))
    }

    /**
     * Swaps the transformation method of the new-password field: HideReturnsTransformationMethod
     * shows the characters as typed, and PasswordTransformationMethod masks them. Setting a
     * transformation method can move the cursor, so it is placed back at the end afterwards.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val edtNewPwd = findViewById(ViewIds.edtNewPwd) as EditText
        // Captured before the switch so its length is known for the setSelection call.
        var pwd:String = edtNewPwd.text.toString()
        if (isChecked) {
            val edtNewPwd = findViewById(ViewIds.edtNewPwd) as EditText
            //如果选中，显示密码
            edtNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
        } else {
            val edtNewPwd = findViewById(ViewIds.edtNewPwd) as EditText
            //否则隐藏密码
            edtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance())
        }

        val edtNewPwd1 = findViewById(ViewIds.edtNewPwd) as EditText
        // Puts the cursor after the last character; for "abc12" this is setSelection(5).
        edtNewPwd1.setSelection(pwd.length)
    }

    /**
     * Sends the mobile number and the entered code to verifyMobile; the outcome is handled by
     * UpdatePwdSubmitCallback.
     */
    fun checkCaptcha(mobile:String,captcha:String) {
        if(!NetworkUtils.isNetworkConnected(this)) {
            showToast("请检查网络")
            return
        }

        showLoading()
        RiskControlApi.instance.verifyMobile(mobile, captcha,
                UpdatePwdSubmitCallback(this))
    }

    /**
     * Sends only the new password; the mobile number and code are not passed with this request.
     */
    fun submitNewPassword(newPassword:String) {
        if(!NetworkUtils.isNetworkConnected(this)) {
            showToast("请检查网络")
            return
        }

        showLoading()
        RiskControlApi.instance.changePassword(newPassword,
                UpdatePwdSuccessCallback(this))
    }
}
