/*
 * Shown after a successful submit. Two labels get click listeners that receive this activity, and
 * the back key starts MainActivity instead of returning to the previous screen.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import android.content.Intent
import android.view.KeyEvent
import com.bellenia.cxmfinancialriskcontrol.MainActivity
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import kotlinx.android.synthetic.main.activity_submit_success.*
import app.installed.listeners.OpenInstalledOrderListener
import app.installed.listeners.OpenOrderListListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

class SubmitSuccessActivity: BaseActivity()  {

    override fun getLayoutId()= R.layout.activity_submit_success

    private fun bindListeners() {
        tvLabelOne.setOnClickListener(OpenInstalledOrderListener(this))
        tvLabelTwo.setOnClickListener(OpenOrderListListener(this))
    }


        /**
         * Returns true for every key, so no key reaches the default handling. Back therefore never
         * finishes this activity, and each back press calls startActivity for MainActivity.
         */
        override fun onKeyDown( keyCode:Int, event: KeyEvent ) :Boolean {
            if  (keyCode ==KeyEvent.KEYCODE_BACK) {
                startActivity(Intent(this,MainActivity::class.java) )
            }
            return true
        }
        /**
         * Empty, but initViews still calls it, so anything added here runs before the listeners
         * are bound.
         */
        override fun onPreInit() {

        }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this,application)
        StatusBarUtils.setImmersive(this)
        onPreInit()
        bindListeners()

    }

}
