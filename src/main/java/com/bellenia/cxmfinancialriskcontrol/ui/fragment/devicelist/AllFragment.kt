/*
 * Shows a device list with four filter buttons (company, device type, install type, service) above
 * a swipe-to-refresh expandable list. lazyLoad sends the company and device-model requests, and
 * each response goes to a callback object built with this fragment. Filter taps reach
 * handleFilterClick, which opens a popup below the tapped view and gives its selection listener
 * this fragment. The public load methods then start the refresh spinner and call one
 * RiskControlApi endpoint, each with its own callback class. All views are found through
 * findCachedViewById, whose cache is emptied in onDestroyView.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist

import app.api.RiskControlApi
import app.devicelist.callback.AllFragmentRefreshListener
import app.devicelist.callback.AllFragmentViewClickListenerA
import app.devicelist.callback.AllFragmentViewClickListenerB
import app.devicelist.callback.AllFragmentViewClickListenerC
import app.devicelist.callback.AllFragmentViewClickListenerD
import app.devicelist.callback.CompanyInfoCallback
import app.devicelist.callback.CompanySelectListener
import app.devicelist.callback.DeviceGroupCallback
import app.devicelist.callback.DeviceGroupFetchCallback
import app.devicelist.callback.DeviceGroupLoadCallback
import app.devicelist.callback.DeviceGroupLoadCallback2
import app.devicelist.callback.DeviceGroupRefreshCallback
import app.devicelist.callback.DeviceGroupSyncCallback
import app.devicelist.callback.DeviceGroupUpdateCallback
import app.devicelist.callback.DeviceModelSelectListener
import app.devicelist.callback.DeviceModelsCallback
import app.devicelist.callback.InstallTypeSelectListener
import app.devicelist.callback.ServerStatusSelectListener
import popup.PopupFactory
import com.bellenia.cxmfinancialriskcontrol.R
import app.ui.CompanyAdapter

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.DeviceListExpandableItemAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.CompanyBean
import com.bellenia.cxmfinancialriskcontrol.bean.CusPanyBean
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceModelsBean
import com.bellenia.cxmfinancialriskcontrol.bean.ItemCarListBean
import com.bellenia.cxmfinancialriskcontrol.widget.PopWindowCompanyGroup
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.deviceList.PopDeviceMode
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.deviceList.PopInstallType
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.deviceList.PopServerStatus
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lxj.xpopup.enums.PopupPosition

class AllFragment : BaseFragment() {
    var pageNumber: Int = 0
    var typeId: Int = 0
    var installTypeId: Int = 0
    var serviceId: Int = 0
    private var companyGroupPopup: PopWindowCompanyGroup? = null
    private var pendingCall: CompanyAdapter? = null
    var deviceAdapter: DeviceListExpandableItemAdapter? = null
    // Views looked up by id, kept until the view is destroyed
    private var viewCache: HashMap<Int, View?>? = null
    private var companyChildren: MutableList<CompanyBean.DataBean.ChildrenBeanX> = mutableListOf()
    /**
     * Handed to a new PopWindowCompanyGroup each time the company popup is built, so the popup
     * gets whatever the list holds at that tap.
     */
    var companies: MutableList<CusPanyBean> = mutableListOf()
    /**
     * Handed to each new PopDeviceMode the same way the companies list is handed to the company
     * popup.
     */
    var deviceModels: MutableList<DeviceModelsBean.DataBean> = mutableListOf()
    /**
     * Backing list given to DeviceListExpandableItemAdapter in setupRecyclerView.
     */
    var items: ArrayList<MultiItemEntity> = arrayListOf()
    private var selectedCars: MutableSet<ItemCarListBean> = mutableSetOf()

    override fun getLayoutId(): Int = R.layout.fragment_device_all

    /**
     * setupRecyclerView runs before bindClickListeners. Both cast the views they find to non-null
     * types, so getView() must already be set when this is called.
     */
    override fun initViews() = setupRecyclerView().also { bindClickListeners() }

    /**
     * The two requests are independent. loadCompanies calls the API directly, while
     * loadDeviceModels checks connectivity first.
     */
    override fun lazyLoad() {
        loadCompanies()
        loadDeviceModels()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache means a later view instance never gets views that belonged to the
        // destroyed one.
        clearViewCache()
    }

    private fun loadCompanies() = RiskControlApi.instance.getCompanies(CompanyInfoCallback(this))

    private fun loadDeviceModels() {
        // When offline, no request is sent and only a toast is shown.
        if (NetworkUtils.isNetworkConnected(activity)) {
            RiskControlApi.instance.getDeviceModels(DeviceModelsCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    /**
     * The four TextViews and the swipe layout each get their own listener class, each built with
     * this fragment. The four TextView ids are the same ones handleFilterClick switches on.
     */
    private fun bindClickListeners() {
        (findCachedViewById(R.id.tvCompany) as TextView).setOnClickListener(AllFragmentViewClickListenerA(this@AllFragment))
        (findCachedViewById(R.id.tvDeviceType) as TextView).setOnClickListener(AllFragmentViewClickListenerB(this@AllFragment))
        (findCachedViewById(R.id.tvTruckLoadingType) as TextView).setOnClickListener(AllFragmentViewClickListenerC(this@AllFragment))
        (findCachedViewById(R.id.tvService) as TextView).setOnClickListener(AllFragmentViewClickListenerD(this@AllFragment))
        (findCachedViewById(R.id.srf) as SwipeRefreshLayout).setOnRefreshListener(AllFragmentRefreshListener(this@AllFragment))
    }

    private fun setupRecyclerView() {
        // The colour scheme is set only while the fragment has an activity. Without one this step
        // is skipped, but the adapter is still set up.
        activity?.let {
            (findCachedViewById(R.id.srf) as SwipeRefreshLayout).setColorSchemeColors(
                    it.resources.getColor(R.color.refresh_scheme_1), it.resources.getColor(R.color.refresh_scheme_2), it.resources.getColor(R.color.refresh_scheme_3)
            )
        }
        // The adapter is built over items and then attached to rv.
        deviceAdapter = DeviceListExpandableItemAdapter(items)
        (findCachedViewById(R.id.rv) as RecyclerView).layoutManager = LinearLayoutManager(activity)
        (findCachedViewById(R.id.rv) as RecyclerView).adapter = deviceAdapter
    }

    /**
     * Picks the popup by the tapped view's id, and any other id does nothing. Each popup is
     * anchored at the tapped view with PopupPosition.Bottom, shown, and then given a selection
     * listener holding this fragment.
     */
    fun handleFilterClick(view: View) {
        when (view.id) {
            R.id.tvCompany -> showCompanyPopup(view)
            R.id.tvDeviceType -> showDeviceModePopup(view)
            // The service and install-type popups are built from the activity alone, while the
            // company and device-mode popups are given the fragment's lists.
            R.id.tvService -> (PopupFactory.Builder(context).atView(view).popupPosition(PopupPosition.Bottom)
                    .asCustom(activity?.let { PopServerStatus(it) }) as PopServerStatus).apply {
                show()
                setOnClickListener(ServerStatusSelectListener(this@AllFragment))
            }
            R.id.tvTruckLoadingType -> (PopupFactory.Builder(context).atView(view).popupPosition(PopupPosition.Bottom)
                    .asCustom(activity?.let { PopInstallType(it) }) as PopInstallType).apply {
                show()
                setOnClickListener(InstallTypeSelectListener(this@AllFragment))
            }
            else -> {
            }
        }
    }

    private fun showDeviceModePopup(view: View) {
        (PopupFactory.Builder(context).atView(view).popupPosition(PopupPosition.Bottom)
                .asCustom(activity?.let { PopDeviceMode(it, deviceModels) }) as PopDeviceMode).apply {
            show()
            setOnClickListener(DeviceModelSelectListener(this@AllFragment))
        }
    }

    private fun showCompanyPopup(view: View) {
        (PopupFactory.Builder(context).atView(view).popupPosition(PopupPosition.Bottom)
                .asCustom(activity?.let { PopWindowCompanyGroup(it, companies) }) as PopWindowCompanyGroup).apply {
            show()
            setOnClickListener(CompanySelectListener(this@AllFragment))
        }
    }

    /**
     * Like every load method below, this turns the spinner on before the connectivity check, then
     * calls one endpoint with a callback holding this fragment. Only the endpoint, the ids passed
     * and the callback class differ.
     */
    fun loadDevicesForType(companyId: Int, typeId: Int) {
        (findCachedViewById(R.id.srf) as SwipeRefreshLayout).isRefreshing = true
        if (NetworkUtils.isNetworkConnected(activity)) {
            RiskControlApi.instance.getDevicesByModel(companyId, typeId, DeviceGroupFetchCallback(this@AllFragment))
        } else {
            showToast("请检查网络")
        }
    }

    fun loadDevicesForService(serviceId: Int, installTypeId: Int) {
        (findCachedViewById(R.id.srf) as SwipeRefreshLayout).isRefreshing = true
        if (NetworkUtils.isNetworkConnected(activity)) {
            RiskControlApi.instance.getDevicesByInstallType(serviceId, installTypeId, DeviceGroupLoadCallback(this@AllFragment))
        } else {
            showToast("请检查网络")
        }
    }

    fun loadDevicesForFilter(companyId: Int, typeId: Int) {
        (findCachedViewById(R.id.srf) as SwipeRefreshLayout).isRefreshing = true
        if (NetworkUtils.isNetworkConnected(activity)) {
            RiskControlApi.instance.getDevicesByCompany(companyId, typeId, DeviceGroupSyncCallback(this@AllFragment))
        } else {
            showToast("请检查网络")
        }
    }

    fun loadDevicesForRefresh(companyId: Int) {
        (findCachedViewById(R.id.srf) as SwipeRefreshLayout).isRefreshing = true
        if (NetworkUtils.isNetworkConnected(activity)) {
            RiskControlApi.instance.getDeviceList(companyId, DeviceGroupUpdateCallback(this@AllFragment))
        } else {
            showToast("请检查网络")
        }
    }

    /**
     * The only loader that takes no id: it calls getAllDevices.
     */
    fun loadDevicesForSync() {
        (findCachedViewById(R.id.srf) as SwipeRefreshLayout).isRefreshing = true
        if (NetworkUtils.isNetworkConnected(activity)) {
            RiskControlApi.instance.getAllDevices(DeviceGroupCallback(this@AllFragment))
        } else {
            showToast("请检查网络")
        }
    }

    fun loadDevicesForInit(companyId: Int) {
        (findCachedViewById(R.id.srf) as SwipeRefreshLayout).isRefreshing = true
        if (NetworkUtils.isNetworkConnected(activity)) {
            RiskControlApi.instance.getCompanyDevices(companyId, DeviceGroupRefreshCallback(this@AllFragment))
        } else {
            showToast("请检查网络")
        }
    }

    // One-argument loaders called by the Java listeners (the argument holds the company id)
    fun loadByCompany(companyId: Int) = loadDevicesForInit(companyId)
    fun loadByInstallType(companyId: Int) = loadDevicesForRefresh(companyId)
    /**
     * The single argument is passed on as the only id to getDeviceListByCompany.
     */
    fun loadByServiceId(companyId: Int) = loadDevicesForSelection(companyId)

    fun loadDevicesForSelection(id: Int) {
        (findCachedViewById(R.id.srf) as SwipeRefreshLayout).isRefreshing = true
        if (NetworkUtils.isNetworkConnected(activity)) {
            RiskControlApi.instance.getDeviceListByCompany(id, DeviceGroupLoadCallback2(this@AllFragment))
        } else {
            showToast("请检查网络")
        }
    }

    /**
     * Creates the map on first use. If getView() is null it returns null without caching anything.
     * A null result from findViewById is stored as null, so the next call for that id looks it up
     * again.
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

    /**
     * Only the entries are removed; the map is kept and reused.
     */
    override fun clearViewCache() {
        viewCache?.clear()
    }
}
