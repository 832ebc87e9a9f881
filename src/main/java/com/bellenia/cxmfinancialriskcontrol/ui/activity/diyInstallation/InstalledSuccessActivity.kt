/*
 * Shows a fixed result screen. initViews resets the screen density, sets an immersive status bar
 * and binds the two labels to listeners that receive this activity. The back key is rerouted to
 * open MainActivity instead of returning to the previous screen, and getLayoutId names the layout.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.MainActivity
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import app.listeners.InstalledSuccessToLogClickListener
import app.listeners.InstalledSuccessToOverhaulClickListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

class InstalledSuccessActivity : BaseActivity() {

    /**
     * The first label goes to the overhaul listener and the second to the log listener, each built
     * with this activity.
     */
    private fun bindLabelClicks() {
        findViewById<TextView>(R.id.tvLabelOne).setOnClickListener(InstalledSuccessToOverhaulClickListener(this))
        findViewById<TextView>(R.id.tvLabelTwo).setOnClickListener(InstalledSuccessToLogClickListener(this))
    }

    override fun initViews() {
        // Runs before any view is looked up or bound.
        ScreenWidthAdapter.resetDensity(this, application)
        StatusBarUtils.setImmersive(this)
        bindLabelClicks()
    }

    /**
     * Consumes only the back key; other keys reach the default handling. Back opens MainActivity
     * and finishes this screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_installed_success
    }
}
