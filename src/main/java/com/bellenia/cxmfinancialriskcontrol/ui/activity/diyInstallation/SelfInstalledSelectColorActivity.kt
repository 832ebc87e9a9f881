/*
 * Lets the user pick a vehicle colour. After the width and status-bar setup, each colour TextView
 * in the layout gets its own listener object built with this activity, and the back icon gets
 * ColorCancelClickListener. No selection state is kept in this class; what a tap does is decided
 * by the listener classes.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

import app.listeners.BlackColorListener
import app.listeners.BlueColorClickListener
import app.listeners.ColorCancelClickListener
import app.listeners.CoffeeColorListener
import app.listeners.DarkGrayColorListener
import app.listeners.MultiColorListener
import app.listeners.OrangeColorListener
import app.listeners.OtherColorListener
import app.listeners.PinkColorListener
import app.listeners.PurpleColorListener
import app.listeners.RedColorClickListener
import app.listeners.RedColorListener
import app.listeners.SelectColorClickListener
import app.listeners.SilverGrayColorListener
import app.listeners.WhiteColorListener
import app.listeners.YellowColorListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import kotlinx.android.synthetic.main.activity_self_installed_select_color.*

class SelfInstalledSelectColorActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_self_installed_select_color

    override fun onPreInit() {

    }

    fun initListeners() {

    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, this.application)
        StatusBarUtils.setImmersive(this)
        tvTitle.text = "车辆颜色"
        ivQrBack.setOnClickListener(ColorCancelClickListener(this))
        setListeners()
    }

    // Wires fifteen colour views, one listener instance each. Adding a colour needs a view in the
    // layout and a matching line here.
    private fun setListeners() {
        tvBlack.setOnClickListener(BlackColorListener(this))
        tvRed.setOnClickListener(RedColorListener(this))
        tvDarkGrey.setOnClickListener(DarkGrayColorListener(this))
        tvPink.setOnClickListener(PinkColorListener(this))
        tvSilverGrey.setOnClickListener(SilverGrayColorListener(this))
        tvPurple.setOnClickListener(PurpleColorListener(this))
        tvWhite.setOnClickListener(WhiteColorListener(this))
        tvBlue.setOnClickListener(BlueColorClickListener(this))
        // tvChampagne is wired to RedColorClickListener and tvGreen to SelectColorClickListener,
        // while tvRed uses the separate RedColorListener.
        tvChampagne.setOnClickListener(RedColorClickListener(this))
        tvGreen.setOnClickListener(SelectColorClickListener(this))
        tvOrange.setOnClickListener(OrangeColorListener(this))
        tvCoffee.setOnClickListener(CoffeeColorListener(this))
        tvYellow.setOnClickListener(YellowColorListener(this))
        tvBrokenColour.setOnClickListener(MultiColorListener(this))
        tvOther.setOnClickListener(OtherColorListener(this))
    }

}
