/*
 * Lists vehicles for a chosen company. lazyLoad first fetches the companies through
 * CompanyCallback. showCompanyPopup opens a PopWindowCompanyGroup below an anchor view, built over
 * companyList, and attaches CompanyGroupClickListener. loadCars requests the groups for a company
 * id, and the response goes to GroupCallback. Every callback and listener is given this fragment.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist

import com.bellenia.cxmfinancialriskcontrol.R
import app.resources.ResourceIds.ViewIds
import app.api.RiskControlApi
import popup.PopupFactory
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import carlist.CompanyCallback
import carlist.CompanyGroupClickListener
import carlist.GroupCallback
import carlist.NewAllClickListener
import carlist.NewAllItemClickListener
import carlist.NewAllRefreshListener
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.NewCarListAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.CusPanyBean
import com.bellenia.cxmfinancialriskcontrol.bean.GroupBean
import com.bellenia.cxmfinancialriskcontrol.widget.PopWindowCompanyGroup
import com.lxj.xpopup.enums.PopupPosition

class NewAllFragment : BaseFragment() {

    /**
     * This field defaults to 0, but loadCars takes its own companyId argument rather than reading
     * it.
     */
    var companyId: Long = 0L
    var companyList = mutableListOf<CusPanyBean>()
    var groupList = mutableListOf<GroupBean.DataBean>()
    /**
     * The adapter is created on first access, which happens in setupViews when it is set on the
     * RecyclerView.
     */
    val mNewCarListAdapter:NewCarListAdapter by lazy{
        NewCarListAdapter()
    }
    /**
     * pageNo is fixed at 1 and read-only, so every loadCars call asks for the first page.
     */
    val pageNo: Int = 1
    override fun getLayoutId(): Int {
        return R.layout.fragment_new_all
    }


    override fun initViews() {
        setupViews()
        bindListeners()
    }

    override fun lazyLoad() {
        // Only companies are requested here, and vehicles are not fetched at this point.
        loadGroups()
    }

    private fun loadGroups() {
        RiskControlApi.instance.getCompanies(CompanyCallback(this))

    }
    private fun bindListeners() {
        requireView().findViewById<TextView>(ViewIds.tvCompany).setOnClickListener(NewAllClickListener(this))
        // This uses a null-safe lookup, so if the view is gone the refresh listener is simply not
        // set.
        view?.findViewById<SwipeRefreshLayout>(ViewIds.srf)?.setOnRefreshListener(NewAllRefreshListener(this))
        mNewCarListAdapter.setOnItemClickListener(NewAllItemClickListener(this))
    }

    private fun setupViews() {
        activity?.apply {
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.srf).setColorSchemeColors(
                resources.getColor(R.color.refresh_scheme_1),
                resources.getColor(R.color.refresh_scheme_2),
                resources.getColor(R.color.refresh_scheme_3),
            )
        }
        requireView().findViewById<RecyclerView>(ViewIds.rv).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mNewCarListAdapter
        }
    }

    fun showCompanyPopup(anchorView: View) {
        PopupFactory.Builder(context)
            .atView(anchorView)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(activity?.let { PopWindowCompanyGroup(it, companyList) })
            .let {
                val companyPopup = (it as PopWindowCompanyGroup)
                companyPopup.show()
                // The click listener is attached after show() has been called.
                companyPopup.setOnClickListener(CompanyGroupClickListener(this))
            }
    }


    fun loadCars(companyId: Long) {
        // When offline nothing happens at all: no spinner is shown and no toast appears, unlike
        // the other list fragments.
        if (NetworkUtils.isNetworkConnected(activity)) {
            view?.findViewById<SwipeRefreshLayout>(ViewIds.srf)?.isRefreshing = true
            // The response is handled by GroupCallback, which holds this fragment.
            RiskControlApi.instance.getGroups(companyId, pageNo, GroupCallback(this))
        }

    }


}
