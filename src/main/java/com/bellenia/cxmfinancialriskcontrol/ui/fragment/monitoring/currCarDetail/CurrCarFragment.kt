/*
 * Shows the summary of one vehicle and offers chase and details actions through click listeners
 * that get this fragment. setDataBean only stores the bean, while bindData stores it and fills the
 * text views at once, so bindData needs the view to exist.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail

import com.bellenia.cxmfinancialriskcontrol.R
import android.annotation.SuppressLint
import android.view.View
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean
import app.device.CarChaseClickListener
import app.device.CarDetailsClickListener
import kotlinx.android.synthetic.main.layout_monitoring_current_car.*

class CurrCarFragment : BaseFragment() {
    private var cachedViews: HashMap<Int, View?>? = null
    var dataBean: CusListBean? = null
        private set

    override fun getLayoutId(): Int = R.layout.layout_monitoring_current_car

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        initData()
        initListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun initData() {}

    private fun initListeners() {
        tvCarChase.setOnClickListener(CarChaseClickListener(this@CurrCarFragment))
        tvCarDetails.setOnClickListener(CarDetailsClickListener(this@CurrCarFragment))
    }

    @SuppressLint("SetTextI18n")
    fun setDataBean(dataBean: CusListBean) {
        this.dataBean = dataBean
    }

    //绑定数据
    fun bindData(dataBean: CusListBean) {
        this.dataBean = dataBean
        showCarInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun showCarInfo() {
        // Nothing is shown until a bean has been bound.
        if (dataBean == null) return
        tvCarNo.text = dataBean?.vin
        tvName.text = dataBean?.vehicleColor
        tvCarModel.text = dataBean?.ownerName
        tvVin.text = dataBean?.plateNumber
        // Throws if speed is null; for a speed of 60 the text ends in 时速60km/h after the distance.
        tvSpeed.text = "${dataBean?.distance} 时速${dataBean?.speed!!.toInt()}km/h"
        tvLocationAddress.text = dataBean?.locationAddr
    }

    override fun findCachedView(id: Int): View? {
        val viewCache = cachedViews ?: HashMap<Int, View?>().also { cachedViews = it }
        // Caches views by id for the current view; onDestroyView clears the entries so a recreated
        // view is searched afresh.
        return viewCache[id] ?: view?.findViewById<View?>(id).also { viewCache[id] = it }
    }

    override fun clearViewCache() {
        cachedViews?.clear()
    }
}
