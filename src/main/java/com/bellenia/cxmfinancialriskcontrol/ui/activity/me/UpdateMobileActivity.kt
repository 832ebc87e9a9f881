/*
 * Shows the currently bound mobile number in masked form and lets the user request a verification
 * code and submit a new mobile number. initViews adapts the screen and sets the title, then calls
 * onPreInit to read and show the bound number, then attaches click listener objects that are each
 * built with this activity. requestCaptcha and changeMobile follow the same pattern: check
 * connectivity, show a loading indicator, then pass the response to a callback object that also
 * holds this activity.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.me

import com.bellenia.cxmfinancialriskcontrol.R
import app.resources.ResourceIds.ViewIds
import app.constants.PreferenceKeys
import app.api.RiskControlApi
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.me.listeners.UpdateMobileCloseListener
import app.me.listeners.UpdateMobileCodeCallback
import app.me.listeners.UpdateMobileSendCodeClickListener
import app.me.listeners.UpdateMobileSubmitCallback
import app.me.listeners.UpdateMobileSubmitClickListener
import platform.PhoneMasker
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.widget.MyCountDownButton

class UpdateMobileActivity : BaseActivity(){

    /**
     * Read from shared preferences in onPreInit; if the stored value comes back null, the
     * current-number label is left as it is.
     */
    var boundMobile:String? = null

    override fun onPreInit()  {
        boundMobile = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getMobileKey())
        // A mutable property can't be smart-cast after a null check, so it is copied into a local
        // val first.
        val mobile = boundMobile
        if(mobile != null) {
            val mobileMask = PhoneMasker.mask(mobile)
            val tvCurrMobile = findViewById<View>(ViewIds.tvCurrMobile) as TextView
            // Only the masked form from PhoneMasker is appended after the fixed label, so the full
            // number is never written into the view.
            tvCurrMobile.text = "当前绑定的手机号 " + mobileMask
        }
    }

    override  fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        val tvTitle = findViewById(ViewIds.tvTitle) as TextView
        tvTitle.text = "修改手机号"
        // Runs after the title is set and before the listeners are attached.
        onPreInit()
        initListeners()
    }

    private fun initListeners() {
        val ivQrBack = findViewById(ViewIds.ivQrBack) as ImageView
        ivQrBack.setOnClickListener(UpdateMobileCloseListener(this))

        val tvCountDown = findViewById(ViewIds.tvCountDown) as MyCountDownButton
        tvCountDown.setOnClickListener(UpdateMobileSendCodeClickListener(this))

        val tvAffirm = findViewById(ViewIds.tvAffirm) as TextView
        tvAffirm.setOnClickListener(UpdateMobileSubmitClickListener(this))
    }

    override  fun getLayoutId():Int =  R.layout.activity_update_mobile


    /**
     * Without a connection it shows a toast and returns before showLoading, so no loading
     * indicator appears for a request that is never sent.
     */
    fun requestCaptcha(mobile:String){
        if(!NetworkUtils.isNetworkConnected(this)) {
            showToast("请检查网络")
            return
        }

        showLoading()
        RiskControlApi.instance.sendMobileCode(mobile, UpdateMobileCodeCallback(this))
    }

    /**
     * Sends the new number together with the entered code, behind the same connectivity guard as
     * requestCaptcha.
     */
    fun changeMobile(mobile:String,captcha:String) {
        if(!NetworkUtils.isNetworkConnected(this)) {
            showToast("请检查网络")
            return
        }

        showLoading()
        RiskControlApi.instance.changeMobile(mobile, captcha,
                UpdateMobileSubmitCallback(this))
    }

}
