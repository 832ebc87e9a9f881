/*
 * Collects devices and their counts for the installation order passed in the intent, then submits
 * them. onPreInit reads the order and starts loading device models before the list and listeners
 * are set up. The adapter must exist before initListener, which sets its child click listener. Row
 * clicks, model picks in the type dialog and the final submit are handled by listener classes
 * given this activity. calcTotal keeps totalNum and its label in step with the rows, and tvNext
 * only proceeds while that total is at least 1.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import app.api.RiskControlApi
import app.installed.listeners.DeviceInfoItemClickListener
import app.installed.listeners.DeviceTypeSelectListener
import app.installed.listeners.InstalledSaveDeviceInfoSubmitCallback
import app.installed.listeners.SaveDeviceInfoClickListener
import app.installed.listeners.SaveDeviceModelsCallback
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

import android.annotation.SuppressLint
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.DeviceInfoAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceInfoBean
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceModelsBean
import com.bellenia.cxmfinancialriskcontrol.bean.SaveOrderBean
import com.bellenia.cxmfinancialriskcontrol.widget.DeviceTypeDialog
import com.chad.library.adapter.base.BaseQuickAdapter

class InstalledSaveDeviceInfoActivity : BaseActivity() {

    /**
     * Built on first access, in initListener, with the list deviceModels refers to at that moment;
     * assigning a new list to deviceModels later does not reach a dialog already built.
     */
    val mDeviceTypeDialog by lazy { DeviceTypeDialog(this, deviceModels) }

    lateinit var mSaveOrderBean: SaveOrderBean

    //拥有的设备集合
    var deviceInfos: MutableList<DeviceInfoBean> = ArrayList()

    /**
     * Assigned in initRecyclerView from deviceInfos; reading it before then throws.
     */
    lateinit var mAdapter: DeviceInfoAdapter

    //设备总数量
    private var totalNum: Int = 0

    /**
     * Row last tapped. A model picked in the dialog replaces the model of this row.
     */
    var currentIndex: Int = 0

    /**
     * Starts empty, and is the list the type dialog receives when first built.
     */
    var deviceModels: List<DeviceModelsBean.DataBean> = ArrayList()
    var vehicleListBeans: List<SaveOrderBean.VehicleListBean.DeviceInstallsBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_installed_save_device_info
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        val tvCarTitle = findViewById<TextView>(R.id.tvTitle)
        tvCarTitle.text = "安装派单"
        onPreInit()
        initRecyclerView()
        initListener()
    }

    override fun onPreInit() {
        // Throws if the extra is missing or not a SaveOrderBean.
        mSaveOrderBean = intent.getSerializableExtra("saverOrderBean") as SaveOrderBean
        //获取设备列表
        getDeivceType()
    }

    /**
     * 获取设备列表
     */
    private fun getDeivceType() {
        if (NetworkUtils.isNetworkConnected(this)) {
            // No loading indicator is shown for this request, unlike submitDeviceInfo.
            RiskControlApi.instance.getDeviceModels(SaveDeviceModelsCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    /**
     * 初始化监听
     */
    @SuppressLint("SetTextI18n")
    private fun initListener() {

        findViewById<ImageView>(R.id.ivQrBack).setOnClickListener { finish() }

        // Needs mAdapter, so initRecyclerView must run first.
        mAdapter.onItemChildClickListener = DeviceInfoItemClickListener(this)

        //设备类型选择
        mDeviceTypeDialog.setOnClickListener(DeviceTypeSelectListener(this))


        findViewById<TextView>(R.id.tvNext).setOnClickListener {

            // totalNum changes only in calcTotal, so this check sees the sum from the last call.
            // For example, rows with num 2 and 0 give 2 and pass, while two rows of 0 give 0 and
            // are refused.
            if (totalNum >= 1 && deviceInfos.size > 0) {
                SaveDeviceInfoClickListener(this).onClick(it)
            } else {
                showToast("请检查设备信息")
            }

        }
    }

    /**
     * 初始化列表
     */
    @SuppressLint("SetTextI18n")
    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv).layoutManager = linearLayoutManager
        mAdapter = DeviceInfoAdapter(deviceInfos)
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter

    }

    /**
     * 计算设备总数量
     */
    fun calcTotal() {
        // Resets before summing so repeated calls do not accumulate; an empty list gives 0.
        totalNum = 0
        for (item in deviceInfos) {
            totalNum += item.num
        }
        findViewById<TextView>(R.id.tvTotal).text = totalNum.toString() + ""
    }

    /**
     * 提交设备信息
     */
    fun submitDeviceInfo(sub: String) {
        // sub is sent as given; offline, only a toast is shown and no request is made.
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.submitDeviceInfo(sub, InstalledSaveDeviceInfoSubmitCallback(this))
        } else {
            showToast("请检查网络")
        }
    }
}
