/*
 * Builds the car list screen from two tabs, an all-cars page and a followed page, shown in a
 * ViewPager that the sliding tab bar controls. initViews adapts the screen width and makes the
 * status bar immersive. It then builds the tabs before wiring the listeners, so the lateinit title
 * views already hold values when the listeners are attached. Each listener receives this activity,
 * and destroying the screen clears the default EventBus2 instance.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.carList

import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.widget.ImageView
import android.widget.TextView
import app.carlist.CarListTabListener
import app.carlist.FinishClickListener
import app.carlist.PageChangeListener
import app.carlist.SearchClickListener
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.FollowFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.NewAllFragment
import com.flyco.tablayout.SlidingTabLayout
import app.event.EventBus2
import kotlinx.android.synthetic.main.activity_car_list.*
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import app.platform.ViewAnimator
import app.ui.FragmentTabPagerAdapter

/**
 * 车辆列表页
 */
class CarListActivity : BaseActivity() {

    /**
     * Assigned in initTabs from the tab bar's first title view; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTvAll: TextView // 全部
    lateinit var mTvFollow: TextView // 关注

    /**
     * Indexes match titles: position 0 is NewAllFragment under 全部 and position 1 is FollowFragment
     * under 关注.
     */
    var mFragments: MutableList<Fragment> = ArrayList()
    val titles = listOf("全部", "关注")

    private fun initListeners() {

        findViewById<ImageView>(R.id.ivBack).setOnClickListener(
            FinishClickListener(
                this
            )
        )

        // 头部切换
        findViewById<SlidingTabLayout>(R.id.tl).setOnTabSelectListener(
            CarListTabListener(
                this
            )
        )
        findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(
            PageChangeListener(
                this
            )
        )
        findViewById<ImageView>(R.id.ivSearch).setOnClickListener(
            SearchClickListener(
                this
            )
        )

    }

    private fun initTabs() {
        mFragments.add(NewAllFragment())
        mFragments.add(FollowFragment())
        val fragmentAdapter = FragmentTabPagerAdapter(
            mFragments,
            titles,
            supportFragmentManager
        )
        vp.adapter = fragmentAdapter
        // With two fragments the limit is 2, so both pages stay alive when the user swipes between
        // them.
        vp.offscreenPageLimit = mFragments.size

        // The pager is bound before getTitleView is called, because the title views read below
        // come from this binding.
        tl.setViewPager(vp)
        tl.currentTab = 0

        mTvAll = tl.getTitleView(0)
        mTvFollow = tl.getTitleView(1)
        // Highlights the 全部 title to match currentTab 0.
        ViewAnimator.select(mTvAll)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_car_list
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        //状态栏沉浸
        StatusBarUtils.setImmersive(this)
        initTabs()
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus2.getDefault().clear()
    }

}
