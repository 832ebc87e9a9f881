/*
 * Drives the home screen: alarm totals in animated number tickers, a paged alarm list and a
 * scrolling message marquee. initViews builds the views in order: tickers, marquee, list adapter,
 * then click handlers. lazyLoad starts the network requests and passes this fragment to each
 * callback and listener so they can reach its views and lists. The marquee scrolls only between
 * onStart and onStop.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment

import com.bellenia.cxmfinancialriskcontrol.R
import app.api.RiskControlApi
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

import android.support.v7.widget.LinearLayoutManager

import com.baidu.mapapi.model.LatLng
import com.bellenia.cxmfinancialriskcontrol.MainActivity
import com.bellenia.cxmfinancialriskcontrol.MyApp
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.AlarmAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmBean
import com.bellenia.cxmfinancialriskcontrol.bean.LocationBean
import com.robinhood.ticker.TickerUtils
import com.robinhood.ticker.TickerView
import com.sunfusheng.marqueeview.MarqueeView
import kotlinx.android.synthetic.main.fragment_home.*

import listener.AlarmItemClickListener
import listener.AlarmMoreClickListener
import app.ui.listener.HomeAlarmCallback
import app.ui.listener.HomeCarListClickListener
import app.ui.listener.HomeCountCallback
import app.ui.listener.HomeDeviceListClickListener
import app.ui.listener.HomeInstalledOrderClickListener
import app.ui.listener.HomeMessageCallback
import app.ui.listener.HomeSelfInstallClickListener
import listener.MessageMoreClickListener

/**
 * mainActivity and mm are lateinit and set only in initViews; touching them earlier throws
 * UninitializedPropertyAccessException.
 */
class HomeFragment : BaseFragment() {

    ///主Activity
    private lateinit var mainActivity: MainActivity

    ///跑马灯
    lateinit var mm: MarqueeView<String>

    var location: LatLng? = null

    /**
     * Null until initRecyclerView runs; if bindClickListeners ran first, the item click listener
     * would silently not be attached.
     */
    var alarmAdapter : AlarmAdapter? = null
    var alarmList = mutableListOf<AlarmBean.DataBean.ListBean>()

    ///消息列表
    var noticeList = mutableListOf<String>()

    ///加载的页码
    var pageNum = 1


    /**
     * 加载报警信息
     */
    private fun loadAlarms() {
        //检查网络
        if (NetworkUtils.isNetworkConnected(activity)) {
            //获取报警列表
            RiskControlApi.instance.getAlarms(pageNum, HomeAlarmCallback(this))
            ///获取报警数量
            RiskControlApi.instance.getCount(HomeCountCallback(this))
        }
    }

    /**
     * 加载消息
     */
    private fun loadMessages() {
        //检查网络
        if (NetworkUtils.isNetworkConnected(activity)) {
            //获取消息列表
            RiskControlApi.instance.getMessages(HomeMessageCallback(this))
        } else {
            // Only the message request warns when offline; loadAlarms stays silent, so opening the
            // screen offline gives a single toast.
            showToast("请检查网络")
        }
    }

    /**
     * 设置点击事件
     */
    private fun bindClickListeners() {
        //车辆列表
        tvCarList.setOnClickListener(HomeCarListClickListener(this))
        //设备列表
        tvDeviceList.setOnClickListener(HomeDeviceListClickListener(this))
        //自装标签
        tvDiy.setOnClickListener(HomeSelfInstallClickListener(this))
        //装发工单
        tvInstallSend.setOnClickListener(HomeInstalledOrderClickListener(this))
        //消息更多
        llMsgMore.setOnClickListener(MessageMoreClickListener(this))
        //报警更多
        llAlarmMore.setOnClickListener(AlarmMoreClickListener(this))

        //item 点击
        alarmAdapter?.setOnItemClickListener(AlarmItemClickListener(this))

    }


    /**
     * 初始化跑马灯
     */
    private fun initMarquee() {
        // Fails with ClassCastException if marqueeView is not a MarqueeView; the String type
        // argument is not checked at runtime.
        mm = marqueeView as MarqueeView<String>
        //自定义字体
        mm.setTypeface(MyApp.typefaceRegular)
        //默认文本
        mm.startWithText("暂无新消息")
    }


    /**
     * 初始化
     */
    private fun initRecyclerView() {
        // alarmList is passed in, so the adapter and this fragment hold the same list instance.
        alarmAdapter = AlarmAdapter(alarmList)
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = alarmAdapter

    }


    /**
     * 初始化 tickerviews
     */
    private fun initTickers() {

        // The digit-only character list makes the counter roll through numbers, ANY lets the
        // library scroll each digit up or down, and each change animates over 1000 ms.
        tvHighRiskNum.setCharacterLists(TickerUtils.provideNumberList())
        tvHighRiskNum.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY)
        tvHighRiskNum.animationDuration = 1000
        tvEarlyWarningNum.setCharacterLists(TickerUtils.provideNumberList())
        tvEarlyWarningNum.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY)
        tvEarlyWarningNum.animationDuration = 1000

        // Same setup for the remaining two counters.
        tvChaseNum.setCharacterLists(TickerUtils.provideNumberList())
        tvChaseNum.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY)
        tvChaseNum.animationDuration = 1000

        tvRepertoryNum.setCharacterLists(TickerUtils.provideNumberList())
        tvRepertoryNum.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY)
        tvRepertoryNum.animationDuration = 1000

    }

    override fun getLayoutId() = R.layout.fragment_home

    /**
     * Needs mm from initViews; pairs with stopFlipping in onStop.
     */
    override fun onStart() {
        super.onStart()
        //开始滚动
        mm.startFlipping()
    }

    /**
     * The alarm page for pageNum and the alarm count are requested back to back without waiting,
     * so their callbacks may return in either order.
     */
    override fun lazyLoad() {
        ///加载报警
        loadAlarms()
        //加载消息
        loadMessages()
    }

    override fun initViews() {
        // With no activity attached, the whole block is skipped and mainActivity stays unset.
        activity?.let {
            // Throws ClassCastException under any other host activity.
            mainActivity = it as MainActivity
            //设置宽度适配
            ScreenWidthAdapter.adaptWidth(it, mainActivity.application)
            //设置状态栏透明
            StatusBarUtils.setImmersive(it)
            //获取状态栏高度
            val statusBarHeight = mainActivity.statusBarHeight
            val statusLine = llContent
            // Top padding is half the status bar height, e.g. a 48 px bar gives 24 px.
            statusLine.setPadding(0, mainActivity.statusBarHeight / 2, 0, 0)
        }

        //初始化 tickerView
        initTickers()
        //初始化跑马灯
        initMarquee()
        ///初始化recyclerView
        initRecyclerView()
        //设置点击事件
        bindClickListeners()

    }

    override fun onStop() {
        super.onStop()
        //停止滚动
        mm.stopFlipping()
    }

    /**
     * Reruns loadMessages, including its network check and offline toast; shows no dialog itself.
     */
    fun getLoadingDialog() {
        loadMessages()
    }

    fun onLocationUpdate(locationBean: LocationBean) {
        // Overwrites the previous position.
        location = locationBean.latLng
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
