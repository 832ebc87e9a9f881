/*
 * Shows dispatched orders in five status tabs, each backed by its own fragment in a ViewPager that
 * is linked to a tab bar. initViews reads the starting tab from the intent, builds the pages, and
 * only then attaches the back, page, tab and search listeners, each of which receives this
 * activity. selectedPosition and searchKeyword are public and mutable, and within this file only
 * resetSearchKeyword writes searchKeyword.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import android.support.v4.app.Fragment
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.AllFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.FinishedFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.PendingExaminationFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.PendingOrderFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.ReceivedOrderFragment
import kotlinx.android.synthetic.main.activity_orderlist.*
import app.installed.listeners.FinishClickListener
import app.installed.listeners.OrderListPageChangeListener
import app.installed.listeners.OrderListSearchKeyListener
import app.installed.listeners.OrderListTabListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import app.ui.FragmentTabPagerAdapter

class OrderListActivity:BaseActivity() {
    lateinit var allFragment: AllFragment
    lateinit var pendingExaminationFragment: PendingExaminationFragment
    lateinit var pendingOrderFragment: PendingOrderFragment
    lateinit var receivedOrderFragment: ReceivedOrderFragment
    lateinit var finishedFragment: FinishedFragment
    /**
     * Pages in tab order. setupFragments appends to this list, so a second call would leave ten
     * pages against five titles.
     */
    private val mFragments: MutableList<Fragment> = ArrayList<Fragment>()
    var selectedPosition=0
    /**
     * Five titles, one per page, in the same order in which the fragments are added in
     * setupFragments.
     */
    private val tabTitles = listOf("全部", "待审核", "待接单","已接单","已完成")
    /**
     * The tab chosen after setup. It comes from the "tab" intent extra and defaults to 0, so a
     * caller passing 3 opens the fourth page.
     */
    private var initialTab: Int = 0
    var searchKeyword =""
    /**  绑定返回、翻页、标签切换和搜索事件  */
    private fun bindListeners() {
        // Called from initViews after setupFragments, so vp and tl already hold the pager adapter
        // when these listeners attach.
        ivQrBack!!.setOnClickListener(FinishClickListener(this))
        vp!!.addOnPageChangeListener(OrderListPageChangeListener(this))
        tl!!.setOnTabSelectListener(OrderListTabListener(this))
        etSearch!!.setOnKeyListener(OrderListSearchKeyListener(this))
    }

    /**  创建各状态的订单 Fragment 并与 ViewPager、TabLayout 关联  */
    private fun setupFragments() {
        allFragment = AllFragment()
        pendingExaminationFragment = PendingExaminationFragment()
        pendingOrderFragment = PendingOrderFragment()
        receivedOrderFragment = ReceivedOrderFragment()
        finishedFragment = FinishedFragment()
        mFragments.add(allFragment)
        mFragments.add(pendingExaminationFragment)
        mFragments.add(pendingOrderFragment)
        mFragments.add(receivedOrderFragment)
        mFragments.add(finishedFragment)

        val pagerAdapter = FragmentTabPagerAdapter(mFragments, tabTitles, getSupportFragmentManager())
        vp!!.adapter = pagerAdapter
        // A limit equal to the page count (5) keeps every fragment alive while swiping, so
        // switching tabs does not recreate them.
        vp!!.offscreenPageLimit=mFragments!!.size
        tl!!.setViewPager(vp)
        // initialTab must already be set here; initViews reads it from the intent before calling
        // this method.
        tl!!.currentTab=initialTab
    }




    /**  隐藏软键盘  */
    fun hideKeyboard(view: View) {
        // Uses the given view's window token, so any view attached to this window works; flags 0
        // hides the keyboard without restricting how it was shown.
        val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**  主体初始化入口  */
    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, this.application)
        StatusBarUtils.setImmersive(this)
        tvTitle.text ="已派订单"
        // Read before setupFragments, which selects this tab. There is no range check, so only 0
        // to 4 match a page.
        initialTab = getIntent().getIntExtra("tab", 0)

        setupFragments()
        bindListeners()
    }
    /**  将搜索关键字重置为“全部”  */
    fun resetSearchKeyword() {
        // Uses the same text as the first tab title.
        searchKeyword="全部"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_orderlist
    }
}
