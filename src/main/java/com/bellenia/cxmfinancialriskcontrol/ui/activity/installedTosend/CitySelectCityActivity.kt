/*
 * Shows the CityCodeBean.CityBean list passed as the "citys" parcelable extra. onPreInit reads it,
 * setupRecyclerView gives it to the adapter, and row clicks go to a listener that receives this
 * activity.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import app.installed.listeners.CitySelectAreaItemClickListener

import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

import android.support.v7.widget.LinearLayoutManager

import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.adapter.CitySelectCityAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.CityCodeBean

import kotlinx.android.synthetic.main.activity_city.*

class CitySelectCityActivity:BaseActivity() {

    private val mCitySelectCityAdapter by lazy{ CitySelectCityAdapter() }

    private lateinit var mList: ArrayList<CityCodeBean.CityBean>
    // Returns mList itself, so reading it before onPreInit throws, because the lateinit is still
    // unset.
    val cityList get() = mList

    override fun getLayoutId(): Int = R.layout.activity_city
    override fun onPostInit() {

    }

    override fun initViews() {

        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        // Must run before setupRecyclerView, which reads mList.
        onPreInit()

        setupRecyclerView()
        setListeners()

    }

    private fun setListeners() {


    }

    private fun setupRecyclerView() {
        rv.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        rv.adapter = mCitySelectCityAdapter
        mCitySelectCityAdapter.setNewData(mList)
        //点击事件
        mCitySelectCityAdapter.setOnItemClickListener(CitySelectAreaItemClickListener(this))

    }

    override fun onPreInit() {
        mList = intent.getParcelableArrayListExtra("citys")

    }

}
