/*
 * Builds the province list from the bundled city_code.json asset and shows it in a vertical
 * RecyclerView. Row clicks go to a listener that receives this activity and can read provinceList.
 * onPreInit must run first, since setupRecyclerView passes mList to the adapter.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import app.util.JsonUtils

import app.platform.PredicateHelper
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

import app.installed.listeners.CitySelectProvinceItemClickListener

import android.support.v7.widget.LinearLayoutManager

import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.adapter.CitySelectProvinceAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.CityCodeBean

import kotlinx.android.synthetic.main.activity_city.*

class CitySelectProvinceActivity: BaseActivity() {

    private val mCitySelectProvinceAdapter by lazy{ CitySelectProvinceAdapter() }

    private lateinit var mList: List<CityCodeBean>
    // Same object as mList; reading it throws if onPreInit has not assigned it yet.
    val provinceList get() = mList

    override fun getLayoutId(): Int = R.layout.activity_city
    override fun onPostInit() {

    }

    override fun initViews() {

        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        onPreInit()

        setupRecyclerView()
        setListeners()

    }

    private fun setListeners() {


    }

    private fun setupRecyclerView() {
        rv.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        rv.adapter = mCitySelectProvinceAdapter
        mCitySelectProvinceAdapter.setNewData(mList)
        //点击事件
        mCitySelectProvinceAdapter.setOnItemClickListener(CitySelectProvinceItemClickListener(this))

    }

    override fun onPreInit() {
        mList = mutableListOf()
        // Reads and parses the asset synchronously on the calling thread, here during initViews;
        // the parsed list replaces the empty one assigned above.
        mList = JsonUtils.parseList(PredicateHelper.readAsset("city_code.json",this), CityCodeBean::class.java)
    }
}
