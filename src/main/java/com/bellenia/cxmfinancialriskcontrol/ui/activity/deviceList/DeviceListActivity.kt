/*
 * Shows two device-list pages, NewAllDeviceFragment and HistoryFragment, in a ViewPager that is
 * bound to the tab layout `tl`. initViews adapts the screen width and status bar, builds the pager
 * and highlights the first title. It then attaches the back, tab, page-change and search
 * listeners, each given this activity. On destroy it clears the default EventBus2.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList

import com.bellenia.cxmfinancialriskcontrol.R
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import app.platform.ViewAnimator

import app.ui.FragmentTabPagerAdapter

import app.listener.DevicePageChangeListener
import app.listener.DeviceTabPagerListener
import app.listener.FinishActivityListener
import app.listener.OpenSearchListener

import android.support.v4.app.Fragment
import android.widget.TextView

import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.HistoryFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.NewAllDeviceFragment

import app.event.EventBus2

import kotlinx.android.synthetic.main.activity_device_list.*

class DeviceListActivity : BaseActivity() {
    // Set in initViewPager from tab title 0. Being lateinit, reading it before initViews runs
    // throws UninitializedPropertyAccessException.
    lateinit var mTvAll: TextView

    lateinit var mTvHistory: TextView

    private  var mFragments = mutableListOf<Fragment>()
    // Given to the adapter together with mFragments, so title index 0 goes with
    // NewAllDeviceFragment and index 1 with HistoryFragment.
    private val tabTitles = listOf("全部", "历史")

    private fun initListeners(){
        ivBack.setOnClickListener(FinishActivityListener(this))
        tl.setOnTabSelectListener(DeviceTabPagerListener(this))
        vp.addOnPageChangeListener(DevicePageChangeListener(this))
        ivSearch.setOnClickListener(OpenSearchListener(this))
    }

    private fun initViewPager() {
        //添加Fragment
        mFragments.add(NewAllDeviceFragment())
        mFragments.add( HistoryFragment())

        //ViewPager加载adapter
        vp.adapter = FragmentTabPagerAdapter(mFragments, tabTitles, supportFragmentManager)

        //ViewPager设置预加载数
        vp.offscreenPageLimit = mFragments.size

        //TabLayout加载ViewPager
        tl.setViewPager(vp)
        tl.currentTab = 0

        mTvAll = tl.getTitleView(0)
        // Index 1 exists because exactly two fragments and two titles were added above. Adding a
        // tab needs both lists and these lookups changed together.
        mTvHistory = tl.getTitleView(1)

        //第一个标题默认为选中状态
        ViewAnimator.select(mTvAll)
    }


    override fun getLayoutId(): Int = R.layout.activity_device_list

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        // ViewPager + Fragment
        initViewPager()
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and clears the default EventBus2 instance rather than
        // anything owned by this activity.
        EventBus2.getDefault().clear()
    }

}
