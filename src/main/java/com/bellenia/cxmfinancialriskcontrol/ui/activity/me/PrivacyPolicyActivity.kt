/*
 * Shows the service agreement and privacy policy page from its layout: initViews adapts the screen
 * width, sets an immersive status bar and the title, then wires the back arrow.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.me

import com.bellenia.cxmfinancialriskcontrol.R
import app.me.listeners.PrivacyPolicyCloseListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import android.widget.ImageView
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity

/**
 * 我们的服务协议和隐私政策
 */
class PrivacyPolicyActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_privacy_policy

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, this.application)
        StatusBarUtils.setImmersive(this)

        findViewById<TextView>(R.id.tvTitle).text = "服务协议和隐私政策"
        setBackListener()

    }

    /**
     * Back handling is delegated to PrivacyPolicyCloseListener, built with this activity.
     */
    private fun setBackListener() {
        findViewById<ImageView>(R.id.ivQrBack).setOnClickListener(
            PrivacyPolicyCloseListener(
                this
            )
        )
    }
}
