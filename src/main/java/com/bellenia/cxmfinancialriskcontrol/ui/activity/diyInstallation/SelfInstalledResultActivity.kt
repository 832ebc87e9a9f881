/*
 * Shows the devices chosen for self-installation. The first DataBean comes from the launching
 * Intent under "scanDeviceBean", and each later Intent delivered to onNewIntent adds one more.
 * After each addition the list, the count text and the company label are refreshed. mList is the
 * single list the adapter displays; on API 24 and above it is rebuilt so that repeated guids are
 * dropped. Click handling lives in separate listener classes that receive this activity, and
 * requestDevice lets them start a scanDevice call whose result goes to ScanDeviceCallback.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

import permission.PermissionRequester
import app.api.RiskControlApi
import app.listeners.DataBeanGuidComparator
import app.listeners.DeviceRemoveListener
import app.listeners.ResultEnterVehicleListener
import app.listeners.ResultFinishListener
import app.listeners.ResultLogClickListener
import app.listeners.ResultMenuClickListener
import app.listeners.ResultScanClickListener
import app.listeners.ScanDeviceCallback
import app.platform.PredicateHelper
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.ScanDeviceAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.DataBean
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview
import kotlinx.android.synthetic.main.activity_self_installed_result.*
import java.util.TreeSet
import java.util.stream.Collectors

class SelfInstalledResultActivity : BaseActivity() {
    /**
     * Devices to install, oldest first. The newest device is the last element, which is why the
     * list is scrolled to size - 1. On API 24+ onNewIntent replaces this reference with a new
     * filtered list.
     */
    var mList: ArrayList<DataBean>  = ArrayList()
    lateinit var mScanDeviceAdapter: ScanDeviceAdapter
    /**
     * Holds the bean received most recently. The cast in onPreInit and onNewIntent throws if the
     * extra is missing or is not a DataBean.
     */
    lateinit var mDataBean:DataBean //自装智能设备实体类
    var guid: String? = null

    override fun getLayoutId(): Int = R.layout.activity_self_installed_result

    override fun onPreInit() {
        //拿到创建该Actvity 的Intent，并取出其中的值
        this.mDataBean = intent.getParcelableExtra<Parcelable>("scanDeviceBean") as DataBean
        mList.add(mDataBean)
        tvDeviceCount.text = "本次要安装的"+mList.size+"台设备在"
        // Shows the company of the first entry. The list cannot be empty here because a bean was
        // just added.
        tvHintGroup.text = mList[0].companyName.toString()
    }

    override fun initViews(){
        ScreenWidthAdapter.adaptWidth(this, this.application)
        StatusBarUtils.setImmersive(this)
        tvTitle.text = "自助安装"
        tvLabel.text = "安装记录"
        // Order matters here. onPreInit must fill mList before initRecyclerView builds the adapter
        // from it. initRecyclerView must then run before setListeners, which reads the lateinit
        // mScanDeviceAdapter and would throw if it were still unset.
        this.onPreInit()
        initRecyclerView()
        setListeners()
    }
    private fun initRecyclerView() {
        //adapter传值为ArrayList类型
        this.mScanDeviceAdapter = ScanDeviceAdapter(mList)
        rv.layoutManager = MyRecycleview(this)
        rv.adapter = this.mScanDeviceAdapter
        rv.scrollToPosition(mList.size-1)

    }

    fun initListeners() {

    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored Intent, so later reads of intent return this one rather than the
        // launching Intent.
        setIntent(intent)
        intent?.let {
            this.mDataBean = it.getParcelableExtra<Parcelable>("scanDeviceBean") as DataBean
            mList.add(this.mDataBean)

                // Only on API 24+ is the list filtered by guid. Below that, the appended bean is
                // shown even when its guid is already listed, so the count includes repeats.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //值相同的数据剔除
                    mList = mList.stream()
                            .distinct().filter(PredicateHelper.distinctByKey(DataBean::getGuid)).collect(Collectors.toList()) as ArrayList<DataBean>
                    //adapter传值为List
                    mScanDeviceAdapter.setNewData(mList)
                    rv.scrollToPosition(mList.size-1)
                    tvDeviceCount.text = "本次要安装的"+mList.size+"台设备在"
                    tvHintGroup.text = mList[0].companyName.toString()
                }else{
                    mScanDeviceAdapter.setNewData(mList)
                    rv.scrollToPosition(mList.size-1)
                    tvDeviceCount.text = "本次要安装的"+mList.size+"台设备在"
                    tvHintGroup.text = mList[0].companyName.toString()
                }
        }
    }
    //按guid对列表去重
    fun distinctPersons(persons: List<DataBean>): List<DataBean> {
        //用DataBeanGuidComparator得到有序且不重复的集合
        val set = TreeSet<DataBean>(DataBeanGuidComparator.INSTANCE)
        // TreeSet keeps the first of any beans that the comparator treats as equal. The returned
        // list follows comparator order, not input order.
        set.addAll(persons)
        //集合数据转为列表返回
        return ArrayList(set)
    }
    private fun setListeners(){
        ivQrBack.setOnClickListener(ResultFinishListener(this))
        tvNext.setOnClickListener(ResultEnterVehicleListener(this))
        tvLabel.setOnClickListener(ResultLogClickListener(this))
        tvAddDevice.setOnClickListener(ResultScanClickListener(this))
        PermissionRequester.getInstance()
                .request(ResultMenuClickListener(this))
        this.mScanDeviceAdapter.setOnItemChildClickListener(DeviceRemoveListener(this))
    }
    /**
     * Without a connection no request is made and the loading indicator is not shown.
     */
    fun requestDevice(guid: String) {
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.scanDevice(guid, ScanDeviceCallback(this))
        } else {
            showToast("请检查网络")
        }
    }
}
