/*
 * Lists device groups for one company at a time, with a single company filter above a
 * swipe-to-refresh list. lazyLoad requests the companies through NewDeviceCompanyCallback.
 * showCompanyPopup builds a PopWindowCompanyGroup from the companies list and passes its selection
 * to CompanyPickListener. fetchCompanyDevices then calls getGroups with the company id and
 * pageSize. The refresh layout, the tap on tvCompany and the adapter's item clicks each get a
 * listener built with this fragment.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist

import app.api.RiskControlApi
import app.devicelist.callback.CompanyPickListener
import app.devicelist.callback.NewAllDeviceItemClickListener
import app.devicelist.callback.NewAllDeviceRefreshListener
import app.devicelist.callback.NewAllDeviceViewClickListener
import app.devicelist.callback.NewDeviceCompanyCallback
import app.devicelist.callback.NewDeviceGroupCallback
import popup.PopupFactory
import com.bellenia.cxmfinancialriskcontrol.R

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.NewCarListAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.CusPanyBean
import com.bellenia.cxmfinancialriskcontrol.bean.GroupBean
import com.bellenia.cxmfinancialriskcontrol.widget.PopWindowCompanyGroup
import com.lxj.xpopup.enums.PopupPosition

class NewAllDeviceFragment : BaseFragment() {
    /**
     * Long, matching the parameter type of fetchCompanyDevices.
     */
    var companyId = 0L
    // Views looked up by id, kept until the view is destroyed
    private var viewCache: HashMap<Int, View?>? = null
    var companies: MutableList<CusPanyBean> = mutableListOf()
    var groups: MutableList<GroupBean.DataBean> = mutableListOf()
    /**
     * Created on first access, which is setupRecyclerView, since it runs first in initViews.
     */
    val newCarListAdapter by lazy { NewCarListAdapter() }
    /**
     * Sent as the second argument of every getGroups call.
     */
    private val pageSize = 2

    override fun getLayoutId(): Int = R.layout.fragment_new_all

    override fun initViews() = setupRecyclerView().also { bindListeners() }

    override fun lazyLoad() = loadCompanies()

    private fun loadCompanies() {
        RiskControlApi.instance.getCompanies(NewDeviceCompanyCallback(this))
    }

    private fun bindListeners() {
        (findCachedViewById(R.id.tvCompany) as TextView).setOnClickListener(NewAllDeviceViewClickListener(this@NewAllDeviceFragment))
        (findCachedViewById(R.id.srf) as SwipeRefreshLayout?)?.setOnRefreshListener(NewAllDeviceRefreshListener(this@NewAllDeviceFragment))
        newCarListAdapter.setOnItemClickListener(NewAllDeviceItemClickListener(this@NewAllDeviceFragment))
    }

    private fun setupRecyclerView() {
        activity?.let {
            (findCachedViewById(R.id.srf) as SwipeRefreshLayout).setColorSchemeColors(it.resources.getColor(R.color.refresh_scheme_1), it.resources.getColor(R.color.refresh_scheme_2), it.resources.getColor(R.color.refresh_scheme_3))
        }
        (findCachedViewById(R.id.rv) as RecyclerView).layoutManager = LinearLayoutManager(activity)
        (findCachedViewById(R.id.rv) as RecyclerView).adapter = newCarListAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Public, and builds a new popup from the current companies list on every call.
     */
    fun showCompanyPopup(view: View) {
        (PopupFactory.Builder(context).atView(view).popupPosition(PopupPosition.Bottom)
                .asCustom(activity?.let { PopWindowCompanyGroup(it, companies) }) as PopWindowCompanyGroup).apply {
            show()
            setOnClickListener(CompanyPickListener(this@NewAllDeviceFragment))
        }
    }

    /**
     * When offline nothing happens: no toast is shown and the spinner is not started. The
     * parameter shadows the companyId field, so the field is left unchanged.
     */
    fun fetchCompanyDevices(companyId: Long) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            (findCachedViewById(R.id.srf) as SwipeRefreshLayout?)?.isRefreshing = true
            RiskControlApi.instance.getGroups(companyId, pageSize, NewDeviceGroupCallback(this))
        }
    }

    /**
     * Same caching as the other list fragments: the map is created on first use, there is no
     * result without a root view, and null results are looked up again on the next call.
     */
    override fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }
}
