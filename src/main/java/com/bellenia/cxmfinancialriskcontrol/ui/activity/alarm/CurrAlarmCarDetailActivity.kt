/*
 * Shows the details of one alarm on a Baidu map and lets the user mark it as handled. The alarm id
 * and the user's position arrive as intent extras. onPreInit reads them and requests the detail,
 * and refreshDetailViews fills the text views, computes the distance and moves a single marker
 * onto the alarm point. initViews sets up the map before onPreInit so that baiduMap is ready, and
 * the activity forwards its own lifecycle calls to the MapView. Two check boxes toggle satellite
 * imagery and a fence label, and the deal dialog is given a confirm listener.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm

import app.alarm.AlarmDealCallback
import app.alarm.AlarmDetailCallback
import app.alarm.AlarmDetailReloadListener
import app.alarm.CurrCarDetailClickListener
import app.alarm.DealConfirmListener
import app.alarm.DealDialogClickListener
import app.alarm.FinishClickListener
import app.alarm.HistoryClickListener
import app.alarm.MapTouchListener

import app.api.RiskControlApi

import app.platform.DensityUtil
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

import android.util.Log
import android.widget.CompoundButton

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmDetailBean
import com.bellenia.cxmfinancialriskcontrol.widget.AlarmDealDialog

import kotlinx.android.synthetic.main.activity_curr_alarm_car.*

class CurrAlarmCarDetailActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    // lateinit and assigned in initMap, so refreshDetailViews and onCheckedChanged throw if they
    // run before that.
    lateinit var baiduMap: BaiduMap
    var alarmId: Long? = null
    // This is the user position from the "latLng" extra. It is null when the extra is absent, and
    // then the distance text falls back to a fixed zero value.
    var currentLatLng: LatLng? = null
    var alarmDetail: AlarmDetailBean.DataBean? = null
    // Holds the last text written to tvDistance, that is "距你" followed by the formatted distance.
    var distanceText: String = ""

    // The dialog is built on first access, which is the onClickListener assignment in
    // bindListeners, so it exists from setup onward.
    val dealDialog by lazy {
        AlarmDealDialog(this)
    }

    private fun bindListeners() {
        ivBack.setOnClickListener(FinishClickListener(this))
        cbSate.setOnCheckedChangeListener(this)
        cbRail.setOnCheckedChangeListener(this)
        tvAlarmHistory.setOnClickListener(HistoryClickListener(this))
        tvDeal.setOnClickListener(DealDialogClickListener(this))
        dealDialog.onClickListener = DealConfirmListener(this)
        tvMonitor.setOnClickListener(CurrCarDetailClickListener(this))
        llAlarmDetail.setOnTouchListener(MapTouchListener(this))
        loadingTip.setReloadListener(AlarmDetailReloadListener(this))
    }

    fun refreshDetailViews() {
        tvCarNo.text = alarmDetail?.vin
        tvName.text = alarmDetail?.vehicleColor
        tvCarModel.text = alarmDetail?.ownerName
        tvVin.text = alarmDetail?.plateNumber
        tvDeviceModel.text = "报警设备号：${alarmDetail?.guid}"
        tvAddress.text = "报警位置：${alarmDetail?.beginAddress}"
        tvTime.text = "报警时间：${alarmDetail?.beginTime}"

        val alarmLatLng = LatLng(alarmDetail!!.beginLatitude.toDouble(), alarmDetail!!.beginLongitude.toDouble())
        // With a known position, the distance from it to the alarm point is passed through
        // DensityUtil.formatDistance. Without one, the text is the fixed "距你0km".
        distanceText = currentLatLng?.let { "距你" + DensityUtil.formatDistance(DistanceUtil.getDistance(it, alarmLatLng)) } ?: "距你0km"
        tvDistance.text = distanceText

        // 设置新的覆盖物
        baiduMap.clear()
        // The 0.5, 0.5 anchor centres the flat icon on the alarm point. The clear() call above
        // drops earlier overlays, so repeated refreshes leave only this one marker.
        val option = MarkerOptions().flat(true)
                .anchor(0.5f, 0.5f) // 图标的锚点
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.alarm_map_marker))
                .position(alarmLatLng)
        baiduMap.addOverlay(option)

        //移动中心点到车辆位置
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(alarmLatLng, 17f))
    }

    private fun initMap() {
        // Keeps the map handle for the later marker, map-status and map-type changes.
        baiduMap = mapView.map

        //隐藏缩放控件
        mapView.showZoomControls(false)
        //隐藏比例尺
        mapView.showScaleControl(false)
        // 隐藏指南针图标
        mapView.map.uiSettings.setCompassEnabled(false)
    }

    override fun onPreInit() {
        // A missing extra yields the default -1 rather than null. So alarmId is null only when
        // there is no intent, and only in that case is the load below skipped.
        alarmId = intent?.getLongExtra("alarmId", -1)
        currentLatLng = intent?.getParcelableExtra<LatLng>("latLng")
        // 请求报警详情数据
        alarmId?.let { loadAlarmDetail(it) }
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)

        initMap()
        onPreInit()
        bindListeners()
    }

    override fun getLayoutId() = R.layout.activity_curr_alarm_car
    // Each box enables or disables its own label. Only cbSate changes the map, switching between
    // the satellite and normal types, while cbRail only logs.
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.cbRail -> {
                if (isChecked) {
                    tvRail.isEnabled = true
                    Log.e("TAG", "显示围栏")
                } else {
                    tvRail.isEnabled = false
                    Log.e("TAG", "隐藏围栏")
                }
            }
            R.id.cbSate -> {
                if (isChecked) {
                    tvSate.isEnabled = true
                    baiduMap.mapType = BaiduMap.MAP_TYPE_SATELLITE
                } else {
                    tvSate.isEnabled = false
                    baiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
                }
            }
        }
    }

    /**
     * 在activity的生命周期对应方法中调用相应地图生命周期方法
     *
     */
    override fun onDestroy() {
        // Each MapView call follows the matching super call, so the map pauses, resumes and is
        // destroyed along with the activity.
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    /**
     * 加载报警详情
     */
    fun loadAlarmDetail(alarmId: Long) {
        // Without a connection no request is made, and loadingTip shows its network error state
        // instead of the loading state.
        if (NetworkUtils.isNetworkConnected(this)) {
            loadingTip.loading()
            RiskControlApi.instance.getAlarmDetail(alarmId, AlarmDetailCallback(this))
        } else {
            loadingTip.showInternetError()
        }
    }

    /**
     * 提交警情处理
     */
    fun submitAlarmDeal(alarmId: Long) {
        // Unlike loadAlarmDetail, this uses the base activity's showLoading and a toast rather
        // than loadingTip.
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.handleAlarm(alarmId, AlarmDealCallback(this))
        } else {
            showToast("请检查网络 ")
        }
    }
}
