package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import app.api.RiskControlApi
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
 * Lists vehicles and filters them by keyword. Tapping a row copies that vehicle's fields into
 * static fields on InputSaveInfoActivity, not into intent extras, and then opens that screen.
 */
class InstalledSaveCarInfoActivity : BaseActivity() {

    val mCarListAdapter by lazy { CarListAdapter() }
    val mSerachDialog by lazy { SerachDialog(this) }
    var pageIndex = 1
    var mData: List<SearchCarBean.DataBean> = ArrayList()
    lateinit var mSaveOrderBean: SaveOrderBean
    var vehicleListBeans: List<SaveOrderBean.VehicleListBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_installed_save_car_info
    }

    override fun onPreInit() {
        // Throws if the "saverOrderBean" extra is missing or is not a SaveOrderBean, because the
        // cast is non-null.
        mSaveOrderBean = intent.getSerializableExtra("saverOrderBean") as SaveOrderBean
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "安装派单"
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
        mSerachDialog.setOnClickListener(object : SerachDialog.OnClickListener {
            override fun onClick(view: View?, data: String) {
                val tvDown = findViewById<TextView>(R.id.tvDown)
                when (data) {
                    "vehicleNo" -> tvDown.text = "车牌号"
                    "vinCode" -> tvDown.text = "VIN号"
                    "identifier" -> tvDown.text = "临时识别码"
                    "customerName" -> tvDown.text = "用户名称"
                }
            }
        })

        findViewById<ImageView>(R.id.ivInputVehicle).setOnClickListener {
            //录车
            startActivity(Intent(applicationContext, InstalledSaveEnterVehicleActivity::class.java).putExtra("saverOrderBean", mSaveOrderBean))
        }

        findViewById<TextView>(R.id.tvDown).setOnClickListener {
            //向下按钮
            mSerachDialog.show()
        }
        // Runs on ACTION_DOWN of any key, not only Enter. A key press with non-empty text can
        // therefore start a search on top of the one the TextWatcher already started.
        findViewById<TextView>(R.id.etSearch).setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                val keyWord = findViewById<TextView>(R.id.etSearch).text.toString()
                if (TextUtils.isEmpty(keyWord)) {
                    // Returning false on empty text lets the key be handled normally.
                    return@OnKeyListener false
                } else {
                    // pageIndex is never changed in this class, so every request asks for page 1.
                    searchCar(pageIndex, keyWord)
                    hideKeyboard(findViewById<TextView>(R.id.etSearch))
                    return@OnKeyListener true
                }
            }
            false
        })

        //输入框内容变化
        findViewById<TextView>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Every edit sends a request. Clearing the field reloads the unfiltered list. mData is
            // replaced by whichever response arrives last, not by the one for the latest text.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val keyWord = findViewById<TextView>(R.id.etSearch).text.toString()
                if (TextUtils.isEmpty(keyWord)) {
                    getVinInfo(pageIndex)
                } else {
                    searchCar(pageIndex, keyWord)
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        //车辆item点击事件
        mCarListAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            InputSaveInfoActivity.vehiclePrice = mData[position].vehiclePrice
            InputSaveInfoActivity.vinCode = mData[position].vinCode
            InputSaveInfoActivity.prodMonth = mData[position].prodMonth
            InputSaveInfoActivity.prodYear = mData[position].prodYear
            InputSaveInfoActivity.customerMobilePhone = mData[position].customerMobilePhone
            InputSaveInfoActivity.customerIdCardNo = mData[position].customerIdCardNo
            InputSaveInfoActivity.customerName = mData[position].customerName
            InputSaveInfoActivity.vehicleNo = mData[position].vehicleNo
            InputSaveInfoActivity.customerId = mData[position].customerId
            InputSaveInfoActivity.id = mData[position].id
            startActivity(Intent(applicationContext, InputSaveInfoActivity::class.java).putExtra("saverOrderBean", mSaveOrderBean))

        }

    }


    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv).adapter = mCarListAdapter
        // The list starts empty. Data appears only after the search text changes or a search is
        // submitted.
        mCarListAdapter.setNewData(mData)
    }

    /**
     * 获取车辆信息
     */
    fun getVinInfo(pageIndex: Int) {
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.getVehicleInfo(pageIndex) { searchCarBean ->
                if (searchCarBean.code == 200) {
                    // A null data field becomes an empty list. On a non-200 code the old list is
                    // kept, but the loading indicator is still cancelled.
                    mData = searchCarBean.data ?: ArrayList()
                    mCarListAdapter.setNewData(mData)
                }
                hideLoading()
            }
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
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.searchCars(pageIndex, value) { dataBeans ->
                hideLoading()
                // A null or empty result falls back to the unfiltered list and shows a "not found"
                // toast.
                if (dataBeans != null && dataBeans.isNotEmpty()) {
                    mData = dataBeans
                    mCarListAdapter.setNewData(mData)
                } else {
                    getVinInfo(pageIndex)
                    showToast("暂未查询到车辆")
                }
            }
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
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 means no hide conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


}
