/*
 * Shows a paged, pull-to-refresh list of cars for the company and group passed in the intent, and
 * offers an alarm-type filter popup. initViews reads the extras and starts the first request
 * before the adapter and listeners are set up. Requests go through RiskControlApi with a callback
 * built from this activity, and every listener also receives this activity. Paging and selection
 * state therefore sits in the public fields here, such as mPageNum, isLoadMore and the selection
 * sets.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.carList

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import app.api.RiskControlApi
import app.carlist.NewCarRefreshCallback as AlarmTypeCarCallback
import app.carlist.AlarmTypeSelectListener
import app.carlist.NewCarLoadCallback as AllCarCallback
import app.carlist.ItemChildClickListener
import app.carlist.LoadMoreListener
import app.carlist.RefreshListener
import app.carlist.FilterClickListener as RiskRankClickListener
import app.carlist.NewAllCarMonitorClickListener as ToMonitoringClickListener
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.NewCarAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.NewItemCarBean
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.carList.PopAlarmTypeCar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import kotlinx.android.synthetic.main.activity_car_new_all.*
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

class NewAllCarActivity : BaseActivity() {

    /**
     * Read from the int extra groupId, which defaults to 0, and widened to Long for each request.
     */
    var mGroupId = 0
    var mCompanyId = 0L
    /**
     * Starts at -1, which is not a valid list position.
     */
    var mSelectedPosition = -1
    var mAlarmType = 0
    // Nonzero while a risk filter is active, so load-more keeps the alarm type
    var total = 0
    var mPageSize = 20
    /**
     * Page numbers start at 1, so loadData first asks for page 1 with 20 cars.
     */
    var mPageNum = 1
    // 加载更多时不显示下拉刷新进度
    var isLoadMore = false
    var mCars: MutableList<NewItemCarBean> = ArrayList()
    /**
     * A LinkedHashSet keeps the order of selection and ignores a car or id that is added twice.
     */
    var mSelectedCars: MutableSet<NewItemCarBean> = LinkedHashSet()
    var mSelectedIds: MutableSet<String> = LinkedHashSet()

    /**
     * Created on first use; initAdapter and initListeners share this one instance.
     */
    val mNewCarAdapter: NewCarAdapter by lazy {
        NewCarAdapter()
    }

    private fun initListeners() {
        tvRiskRank.setOnClickListener(RiskRankClickListener(this))

        srf.setOnRefreshListener(RefreshListener(this))

        mNewCarAdapter.setOnLoadMoreListener(LoadMoreListener(this), rv)

        mNewCarAdapter.setOnItemChildClickListener(
            ItemChildClickListener(this@NewAllCarActivity)
        )
        tvToMonitoring.setOnClickListener(ToMonitoringClickListener(this))
    }

    private fun initAdapter() {
        // 设置色条
        srf.setColorSchemeColors(
            srf.resources.getColor(R.color.refresh_scheme_1),
            srf.resources.getColor(R.color.refresh_scheme_2),
            srf.resources.getColor(R.color.refresh_scheme_3)
        )
        rv.layoutManager = LinearLayoutManager(this)
        mNewCarAdapter.disableLoadMoreIfNotFullPage(rv)
        rv.adapter = mNewCarAdapter
    }

    /**
     * 在点击的位置下方弹出报警类型选择框
     */
    fun showAlarmTypePop(view: View) {
        // The popup is anchored below the tapped view, and its selection listener is attached only
        // after show() returns.
        val pop = XPopup.Builder(this)
            .atView(view)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(PopAlarmTypeCar(this)) as PopAlarmTypeCar
        pop.show()
        pop.setOnClickListener(AlarmTypeSelectListener(this))
    }

    fun getAllCar(companyId: Long, groupId: Long, pageNum: Int, pageSize: Int) {
        // With no connection nothing is requested, the refresh spinner is not started and no
        // callback runs.
        if (NetworkUtils.isNetworkConnected(this)) {
            if (!isLoadMore) {
                srf.isRefreshing = true
            }
            RiskControlApi.instance.getNewCars(companyId, groupId, pageNum, pageSize, AllCarCallback(this))
        }
    }

    /**
     * Follows the same flow as the unfiltered overload, but calls getNewCarsByType with alarmType
     * and passes the result to AlarmTypeCarCallback.
     */
    fun getAllCar(companyId: Long, alarmType: Int, groupId: Long, pageNum: Int, pageSize: Int) {
        if (NetworkUtils.isNetworkConnected(this)) {
            if (!isLoadMore) {
                srf.isRefreshing = true
            }
            RiskControlApi.instance.getNewCarsByType(companyId, alarmType, groupId, pageNum, pageSize, AlarmTypeCarCallback(this))
        }
    }

    fun loadData() {
        // Always uses the unfiltered overload with the current page fields, even when mAlarmType
        // is set.
        getAllCar(mCompanyId, mGroupId.toLong(), mPageNum, mPageSize)
    }

    fun initData() {
        mGroupId = intent.getIntExtra("groupId", 0)
        mCompanyId = intent.getLongExtra("companyId", 0L)
        loadData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_car_new_all
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        // Runs before initAdapter, so the first request goes out while rv has no adapter yet.
        initData()
        initAdapter()
        initListeners()
    }
}
