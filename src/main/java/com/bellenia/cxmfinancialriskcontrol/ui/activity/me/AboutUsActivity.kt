/*
 * Shows a static about-us page: it gives BaseActivity its layout id, and initViews adapts the
 * screen width, makes the status bar immersive, sets the title and wires the back arrow.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.me

import com.bellenia.cxmfinancialriskcontrol.R
import app.me.listeners.AboutUsCloseListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import android.widget.ImageView
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, this.application)
        StatusBarUtils.setImmersive(this)

        findViewById<TextView>(R.id.tvTitle).text = "关于我们"
        setBackListener()
    }

    /**
     * Closing is delegated to AboutUsCloseListener, which gets this activity as its only argument.
     */
    private fun setBackListener() {
        findViewById<ImageView>(R.id.ivQrBack).setOnClickListener(
            AboutUsCloseListener(
                this
            )
        )
    }
}
