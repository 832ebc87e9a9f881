/*
 * Shows a searchable list of vehicles for the installation order that arrives in the intent.
 * initViews reads the order, attaches the list to its adapter, then wires the listeners. Pressing
 * Enter sends the keyword and pageIndex to searchCar. The type dialog, text watcher and row taps
 * are handed to listener classes built with this activity. searchCar and loadVehicles both check
 * connectivity, show loading and pass the server reply to a callback object built with this
 * activity.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import app.api.RiskControlApi
import app.installed.listeners.SaveCarInfoTypeListener
import app.installed.listeners.SaveCarItemClickListener
import app.installed.listeners.SaveCarListCallback
import app.installed.listeners.SaveCarSearchCallback
import app.installed.listeners.SaveCarSearchTextWatcher
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.CarListAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.SaveOrderBean
import com.bellenia.cxmfinancialriskcontrol.bean.SearchCarBean
import com.bellenia.cxmfinancialriskcontrol.widget.SerachDialog
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Lists vehicles found by search type and keyword. Tapping a row loads that vehicle into the
 * order and opens the device step.
 */
class InstalledSaveCarInfoActivity : BaseActivity() {

    /**
     * Created on first access in initRecyclerView; initListener then sets its item click listener
     * on that same instance.
     */
    val mCarListAdapter by lazy { CarListAdapter() }
    /**
     * Built on first access in initListener, where its click listener is set; tvDown only shows
     * it.
     */
    val mSerachDialog by lazy { SerachDialog(this) }
    /**
     * Starts at 1 and is read only when Enter is pressed, so a change made before a press applies
     * to that press's search.
     */
    var pageIndex = 1
    /**
     * Empty list given to the adapter at setup, so the list starts with no rows.
     */
    var mData: List<SearchCarBean.DataBean> = ArrayList()
    lateinit var mSaveOrderBean: SaveOrderBean
    var vehicleListBeans: List<SaveOrderBean.VehicleListBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_installed_save_car_info
    }

    override fun onPreInit() {
        // Throws if the extra is missing or not a SaveOrderBean.
        mSaveOrderBean = intent.getSerializableExtra("saverOrderBean") as SaveOrderBean
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "安装派单"
        // Runs before the listeners are attached, so mSaveOrderBean is set before any click can
        // read it.
        onPreInit()
        initRecyclerView()
        initListener()
    }

    /**
     * 初始化监听
     */
    private fun initListener() {

        findViewById<ImageView>(R.id.ivQrBack).setOnClickListener { finish() }

        //搜索类型
        mSerachDialog.setOnClickListener(SaveCarInfoTypeListener(this))

        // Forwards the whole order under the same key it was received with, so the entry screen
        // can read it the same way.
        findViewById<ImageView>(R.id.ivInputVehicle).setOnClickListener {
            //录车
            startActivity(Intent(applicationContext, InstalledSaveEnterVehicleActivity::class.java).putExtra("saverOrderBean", mSaveOrderBean))
        }

        findViewById<TextView>(R.id.tvDown).setOnClickListener {
            //向下按钮
            mSerachDialog.show()
        }
        // Runs on ACTION_DOWN of the Enter key only. An Enter press with non-empty text can
        // therefore search again.
        findViewById<TextView>(R.id.etSearch).setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                val keyWord = findViewById<TextView>(R.id.etSearch).text.toString()
                // An empty box leaves the key unconsumed, so no request is sent and the event goes
                // on to other handlers.
                if (TextUtils.isEmpty(keyWord)) {
                    return@OnKeyListener false
                } else {
                    // pageIndex holds the search type that the type dialog set.
                    searchCar(pageIndex, keyWord)
                    // The keyboard is hidden right after the request is sent, whatever the
                    // request's outcome.
                    hideKeyboard(findViewById<TextView>(R.id.etSearch))
                    return@OnKeyListener true
                }
            }
            // Other keys, and the Enter release, are not consumed.
            false
        })

        //输入框内容变化
        findViewById<TextView>(R.id.etSearch).addTextChangedListener(SaveCarSearchTextWatcher(this))

        //车辆item点击事件
        mCarListAdapter.onItemClickListener = SaveCarItemClickListener(this)

    }


    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv).adapter = mCarListAdapter
        mCarListAdapter.setNewData(mData)
    }

    /**
     * 获取车辆信息
     */
    fun loadVehicles(vehicleId: Int) {
        // Offline, only a toast is shown: no loading indicator and no request. Online, the reply
        // for vehicleId goes to SaveCarSearchCallback.
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.getVehicleInfo(vehicleId, SaveCarSearchCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    /**
     * 查询车辆
     *
     * @param value
     */
    fun searchCar(pageIndex: Int, value: String) {
        // Same guard as loadVehicles; pageIndex here is the parameter, which shadows the field of
        // the same name.
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.searchCars(pageIndex, value, SaveCarListCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    /**
     * 隐藏键盘
     *
     * @param view
     */
    fun hideKeyboard(view: View) {
        // Uses the view's window token with flags 0, so the view must be attached to a window for
        // the keyboard to close.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


}
