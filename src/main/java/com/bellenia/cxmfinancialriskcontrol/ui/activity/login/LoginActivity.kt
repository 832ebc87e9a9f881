/*
 * Handles password login. initViews loads the stored privacy-consent flag, shows PrivacyDialog
 * when consent is not recorded, builds the tappable agreement text and attaches the click
 * listeners, each of which receives this activity. login is public, so those listeners can reach
 * it: it checks connectivity and empty fields, shows indicatorView and passes the request to
 * RiskControlApi with a LoginResultCallback that carries the credentials. The checkbox switches
 * password masking, and onDestroy calls EventBus2 cancel with the EventType tag.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.login

import android.text.SpannableString
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import app.api.RiskControlApi
import app.event.EventBus2
import com.bellenia.cxmfinancialriskcontrol.MyApp
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.PrivacyDialog
import app.constants.EventConstants.EventType
import app.constants.PreferenceKeys
import kotlinx.android.synthetic.main.activity_login.*
import app.login.listeners.GoToVerifyCodeLoginListener
import app.login.listeners.LoginClickListener
import app.login.listeners.LoginResultCallback
import app.login.listeners.NoUnderlineSpan
import app.login.listeners.PrivacyDialogClickListener
import app.platform.SharedPrefsHelper
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

class LoginActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {

    /**
     * Read from preferences in initViews with a default of false, so a missing key counts as not
     * agreed and the dialog is shown.
     */
    var privacyAgreed = false

    private val mPrivacyDialog: PrivacyDialog by lazy { PrivacyDialog(this) }

    private val privacyLinkSpan = NoUnderlineSpan()

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, this.application)
        StatusBarUtils.setImmersive(this)
        privacyAgreed = SharedPrefsHelper.getInstance().getBooleanWithDefault(PreferenceKeys.SettingKeys.getPrivacyAgreedKey(), false)
        if (!privacyAgreed) {
            mPrivacyDialog.show()
        }
        setupPrivacyText()
        bindClickListeners()
    }

    private fun setupPrivacyText() {
        val text = "登录即代表您已同意《云帆隐私政策》"
        val spanText = SpannableString(text)
        // colour and link everything from the opening 《 to the end
        spanText.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorBlue)), 9, spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Uses the same range as the colour span. In the 17-character text, the range covers
        // indices 9 to 16, which are the eight characters of the bracketed title, so both start
        // offsets must change together if the prefix wording changes.
        spanText.setSpan(privacyLinkSpan, 9, spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Zero is transparent, so tapping the link leaves no highlight.
        tvPrivacyAgreement.highlightColor = 0
        // Without LinkMovementMethod, spans on this TextView would not receive taps.
        tvPrivacyAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvPrivacyAgreement.setText(spanText)
        tvPrivacyAgreement.setTypeface(MyApp.typefaceRegular)
    }

    private fun bindClickListeners() {
        tvCodeLogin.setOnClickListener(GoToVerifyCodeLoginListener(this))
        rlLogin.setOnClickListener(LoginClickListener(this))
        cb_show_or_hide.setOnCheckedChangeListener(this)
        mPrivacyDialog.setOnClickListener(PrivacyDialogClickListener(this))
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val pwd = edtPwd.text.toString()
        val method: TransformationMethod = if (isChecked) {
            HideReturnsTransformationMethod.getInstance()
        }else{
            PasswordTransformationMethod.getInstance()
        }
        // Replacing the transformation method moves the caret, so the next line puts it back after
        // the last character, for example index 6 for a six-character password.
        edtPwd.transformationMethod = method
        edtPwd.setSelection(pwd.length)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus2.getDefault().cancel(EventType.getTag())
    }

    fun login(username: String, password: String) {
        // Connectivity is checked before the empty-field test, so an offline user sees the network
        // toast even when the fields are blank.
        if (NetworkUtils.isNetworkConnected(this)) {
            if (username.isEmpty() || password.isEmpty()) {
                showToast("账号或密码不能为空!")
                return
            }
            indicatorView.visibility = View.VISIBLE
            RiskControlApi.instance.login(username, password, LoginResultCallback(this, username, password))
        }else{
            showToast("请检查网络")
        }
    }
}
