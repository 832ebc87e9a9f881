package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.MainActivity
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import app.listeners.ExcreteSuccessClickListener
import app.listeners.ExcreteSuccessGoHomeListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

/**
 * Success screen whose back key starts MainActivity; both labels get their click handlers in
 * initViews.
 */
class ExcreteSuccessActivity : BaseActivity() {

    private fun bindLabelClicks() {
        findViewById<TextView>(R.id.tvLabelOne).setOnClickListener(ExcreteSuccessClickListener(this))
        findViewById<TextView>(R.id.tvLabelTwo).setOnClickListener(ExcreteSuccessGoHomeListener(this))
    }

    override fun initViews() {
        ScreenWidthAdapter.resetDensity(this, application)
        StatusBarUtils.setImmersive(this)
        bindLabelClicks()


    }


    /**
     * Returns true for every key, so no key reaches the default handling. Back starts MainActivity
     * on top of this screen and does not finish this one.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_excrete_success
    }
}
