/*
 * Shows the car search screen for a dispatch order passed in through the intent, lists matching
 * cars in a RecyclerView, and sends searches and vehicle lookups to RiskControlApi. initViews runs
 * onPreInit, then initRecyclerView, then bindListeners, and every listener and callback object is
 * built with this activity, which exposes its state as public fields and methods. Each network
 * method checks connectivity first; with no connection it shows a toast and returns before the
 * loading indicator appears.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import com.bellenia.cxmfinancialriskcontrol.R
import app.api.RiskControlApi
import app.installed.listeners.CarInfoBackListener
import app.installed.listeners.CarItemClickListener
import app.installed.listeners.CarListCallback
import app.installed.listeners.CarSearchCallback
import app.installed.listeners.CarSearchDialogListener
import app.installed.listeners.CarSearchTextWatcher
import app.installed.listeners.CarSearchTypeListener
import app.installed.listeners.InstalledCarInfoSearchKeyListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.CarListAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.DismantleOrderBean
import com.bellenia.cxmfinancialriskcontrol.bean.SearchCarBean
import com.bellenia.cxmfinancialriskcontrol.widget.SerachDialog
import kotlinx.android.synthetic.main.installed_activity_install_car_info.*

class InstalledCarInfoActivity : BaseActivity() {

    // Set only in onPreInit from the intent extra; as a lateinit property, reading it earlier
    // throws.
    lateinit var mDismantleOrderBean: DismantleOrderBean
    var jumpType = -1
    // Created on first access in initRecyclerView; the same instance later receives the item click
    // listener in bindListeners.
    val mCarListAdapter: CarListAdapter by lazy { CarListAdapter() }
    // Built lazily with this activity as context and first touched when bindListeners attaches the
    // search type listener.
    val mSerachDialog by lazy { SerachDialog(this) }
    var searchMode = 1
    // Starts empty and is handed to the adapter as its data in initRecyclerView.
    var searchResults = mutableListOf<SearchCarBean.DataBean>()
    var vehicleList = mutableListOf<DismantleOrderBean.VehicleListBean>()
    var deviceOverhauls = mutableListOf<DismantleOrderBean.VehicleListBean.DeviceOverhaulBean>()

    // Every listener is constructed with this activity, so this runs last, after the views and the
    // adapter exist.
    private fun bindListeners() {
        ivQrBack.setOnClickListener( CarInfoBackListener(this) )
        mSerachDialog.setOnClickListener( CarSearchTypeListener(this) )
        tvDown.setOnClickListener( CarSearchDialogListener(this) )
        etSearch.setOnKeyListener( InstalledCarInfoSearchKeyListener(this) )
        etSearch.addTextChangedListener( CarSearchTextWatcher(this) )
        mCarListAdapter.setOnItemClickListener(CarItemClickListener(this))
    }

    private fun initRecyclerView() {
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mCarListAdapter
        mCarListAdapter.setNewData(searchResults)
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Order matters: onPreInit reads the order and sets the title, initRecyclerView sets up the
    // adapter, and bindListeners needs both the views and that adapter.
    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        onPreInit()
        initRecyclerView()
        bindListeners()
    }

    // Requests vehicle info for an order id and lets CarSearchCallback, holding this activity,
    // handle the reply; offline, no request is made and no loading indicator is shown.
    fun loadVehicleInfo(orderId: Int) {
        if (!NetworkUtils.isNetworkConnected(this)) {
            showToast("请检查网络")
            return
        }
        showLoading()
        RiskControlApi.instance.getVehicleInfo(orderId, CarSearchCallback(this))
    }

    override fun onPreInit() {
        // The intent must carry a DismantleOrderBean under this key; if it is absent, the non-null
        // cast throws and the screen cannot open.
        mDismantleOrderBean =  intent.getSerializableExtra("dismantleOrderBean") as DismantleOrderBean
        jumpType = intent.getIntExtra("jumpType",-1)
        // Only jumpType 1 or 2 sets a title; -1, the default when the extra is missing, or any
        // other value keeps the layout's text.
        when(jumpType){
            1 -> tvTitle.text = "拆机派单"
            2 -> tvTitle.text = "检修派单"
        }
    }

    // mode and value go to searchCars unchanged, and CarListCallback handles the result; the
    // offline check matches loadVehicleInfo.
    fun searchCar(mode :Int,value:String){
        if (!NetworkUtils.isNetworkConnected(this)) {
            showToast("请检查网络")
            return
        }
        showLoading()
        RiskControlApi.instance.searchCars(mode,value,CarListCallback(this))
    }

    override fun getLayoutId(): Int = R.layout.installed_activity_install_car_info
}
