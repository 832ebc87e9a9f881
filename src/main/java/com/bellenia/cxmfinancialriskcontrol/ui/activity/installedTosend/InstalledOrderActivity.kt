/*
 * Shows an order dashboard: five animated number tickers display order counts, and tapping a panel
 * opens another screen. initViews runs in a fixed order. It sizes the screen, makes the status bar
 * immersive and sets the title. It then configures the tickers, starts the first count load, and
 * only then attaches the click and reload listeners. loadOrderCount checks the network first. If
 * connected, it puts the loading tip into its loading state and sends an asynchronous count
 * request whose OrderCountCallback holds this activity. If offline, it shows the internet error
 * state instead. Every listener is built with a reference to this activity.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import app.resources.ResourceIds
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.api.RiskControlApi
import app.installed.listeners.InstalledOrderCloseListener
import app.installed.listeners.InstalledOrderDismantleClickListener
import app.installed.listeners.InstalledOrderOverhaulClickListener
import app.installed.listeners.InstalledOrderReloadListener
import app.installed.listeners.InstalledOrderTabFourClickListener
import app.installed.listeners.InstalledOrderTabOneClickListener
import app.installed.listeners.InstalledOrderTabThreeClickListener
import app.installed.listeners.InstalledOrderTabTwoClickListener
import app.installed.listeners.InstalledOrderTabZeroClickListener
import app.installed.listeners.InstalledOrderWorkOrderClickListener
import app.installed.listeners.OrderCountCallback
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip
import com.robinhood.ticker.TickerView
import com.robinhood.ticker.TickerUtils

@Suppress("DEPRECATION")
class InstalledOrderActivity : BaseActivity() {
    /**
     * 跳转到订单列表页面
     */
    fun startOrderListActivity(tab: Int) {
        val intent = Intent(this, OrderListActivity::class.java)
        intent.putExtra("tab", tab)
        startActivity(intent)
    }

    /**
     * Each listener receives this activity instead of a lambda, so the behaviour of every panel
     * lives in its listener class. The LoadingTip reload listener is attached here too, so a
     * reload tap has no effect before this runs.
     */
    private fun bindClickListeners() {
        findViewById<ImageView>(ResourceIds.ViewIds.ivQrBack).setOnClickListener(InstalledOrderCloseListener(this))
        findViewById<LinearLayout>(ResourceIds.ViewIds.llInstalledOrder).setOnClickListener(InstalledOrderWorkOrderClickListener(this))
        findViewById<LinearLayout>(ResourceIds.ViewIds.llDismantleOrder).setOnClickListener(InstalledOrderDismantleClickListener(this))
        findViewById<LinearLayout>(ResourceIds.ViewIds.llOverhaulOrder).setOnClickListener(InstalledOrderOverhaulClickListener(this))
        findViewById<LinearLayout>(ResourceIds.ViewIds.ll_total_order).setOnClickListener(InstalledOrderTabZeroClickListener(this))
        findViewById<LinearLayout>(ResourceIds.ViewIds.ll_pe_order).setOnClickListener(InstalledOrderTabOneClickListener(this))
        findViewById<LinearLayout>(ResourceIds.ViewIds.ll_po_order).setOnClickListener(InstalledOrderTabTwoClickListener(this))
        findViewById<LinearLayout>(ResourceIds.ViewIds.ll_ro_order).setOnClickListener(InstalledOrderTabThreeClickListener(this))
        findViewById<LinearLayout>(ResourceIds.ViewIds.ll_fo_order).setOnClickListener(InstalledOrderTabFourClickListener(this))
        findViewById<LoadingTip>(ResourceIds.ViewIds.loadingTip).setReloadListener(InstalledOrderReloadListener(this))
    }

    /**
     * All five tickers get identical settings: the digit character list, scrolling in either
     * direction, and a 1000 ms animation. This runs before onPostInit in initViews, so the tickers
     * are configured before any count request is sent.
     */
    private fun initTickerViews() {
        findViewById<TickerView>(ResourceIds.ViewIds.tvTotalOrder).setCharacterLists(TickerUtils.provideNumberList())
        findViewById<TickerView>(ResourceIds.ViewIds.tvTotalOrder).setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY)
        findViewById<TickerView>(ResourceIds.ViewIds.tvTotalOrder).setAnimationDuration(1000)

        findViewById<TickerView>(ResourceIds.ViewIds.tvNoCheck).setCharacterLists(TickerUtils.provideNumberList())
        findViewById<TickerView>(ResourceIds.ViewIds.tvNoCheck).setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY)
        findViewById<TickerView>(ResourceIds.ViewIds.tvNoCheck).setAnimationDuration(1000)

        findViewById<TickerView>(ResourceIds.ViewIds.tvNoAcceptOrder).setCharacterLists(TickerUtils.provideNumberList())
        findViewById<TickerView>(ResourceIds.ViewIds.tvNoAcceptOrder).setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY)
        findViewById<TickerView>(ResourceIds.ViewIds.tvNoAcceptOrder).setAnimationDuration(1000)

        findViewById<TickerView>(ResourceIds.ViewIds.tvAcceptOrder).setCharacterLists(TickerUtils.provideNumberList())
        findViewById<TickerView>(ResourceIds.ViewIds.tvAcceptOrder).setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY)
        findViewById<TickerView>(ResourceIds.ViewIds.tvAcceptOrder).setAnimationDuration(1000)

        findViewById<TickerView>(ResourceIds.ViewIds.tvFinishOrder).setCharacterLists(TickerUtils.provideNumberList())
        findViewById<TickerView>(ResourceIds.ViewIds.tvFinishOrder).setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY)
        findViewById<TickerView>(ResourceIds.ViewIds.tvFinishOrder).setAnimationDuration(1000)
    }

    override fun initViews() {
        // Screen adaptation and the immersive status bar are applied before any view setup below.
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)

        findViewById<TextView>(ResourceIds.ViewIds.tvTitle).text = "装机派"
        initTickerViews()
        // Starts the first count request; it runs before bindClickListeners, so the request is
        // already under way when the reload listener is attached.
        onPostInit()
        bindClickListeners()
    }

    override fun onPostInit() {
        loadOrderCount()
    }

    /**
     * Public entry point for fetching the counts. The result arrives later through
     * OrderCountCallback, not as a return value. When offline, no request is sent and the loading
     * tip shows the internet error state.
     */
    fun loadOrderCount() {
        if (NetworkUtils.isNetworkConnected(this)) {
            findViewById<LoadingTip>(ResourceIds.ViewIds.loadingTip).loading()
            RiskControlApi.instance.getVehicleOrderCount(OrderCountCallback(this))
        } else {
            findViewById<LoadingTip>(ResourceIds.ViewIds.loadingTip).showInternetError()
        }
    }

    /**
     * Layout inflated by BaseActivity; it must contain every view id looked up in this class.
     */
    override fun getLayoutId(): Int = ResourceIds.LayoutIds.activity_installed_v1_0_2
}
