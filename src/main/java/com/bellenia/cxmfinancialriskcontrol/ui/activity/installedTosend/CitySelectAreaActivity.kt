/*
 * Lists the area names passed in the "area" intent extra in a plain vertical list; onPreInit must
 * fill mList before setupRecyclerView hands it to the adapter.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import app.installed.listeners.NoOpItemClickListener

import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

import android.support.v7.widget.LinearLayoutManager

import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.adapter.CitySelectAreaAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity

import kotlinx.android.synthetic.main.activity_city.*

class CitySelectAreaActivity: BaseActivity() {

    private val mCitySelectAreaAdapter by lazy{ CitySelectAreaAdapter() }

    // Lateinit and filled only from the intent, so the "area" extra must be present when the
    // activity starts.
    private lateinit var mList: ArrayList<String>

    override fun getLayoutId(): Int = R.layout.activity_city
    // Nothing runs here after initialisation.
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
        rv.adapter = mCitySelectAreaAdapter
        mCitySelectAreaAdapter.setNewData(mList)
        //点击事件
        mCitySelectAreaAdapter.setOnItemClickListener(NoOpItemClickListener.instance)

    }

    override fun onPreInit() {
        mList = intent.getStringArrayListExtra("area")
    }
}
