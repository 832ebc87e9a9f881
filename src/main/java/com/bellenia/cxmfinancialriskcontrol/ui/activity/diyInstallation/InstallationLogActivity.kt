/*
 * Shows installation records by job number in a vertical RecyclerView. On start it requests every
 * job number, and loadLogById and loadLogsByDateRange later fetch the records for one id or for a
 * start and end time. initViews drives setup: it calls onPostInit, which starts the full load,
 * before onPreInit and the list setup. Each request first checks the network and passes its result
 * to a callback built with this activity. The first load reports its state through the LoadingTip,
 * while the later queries use showLoading and a toast.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.api.RiskControlApi
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.JobNumberAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.JobNumberBean
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip
import com.bellenia.cxmfinancialriskcontrol.widget.SelectDateDialog
import app.listeners.EmptyItemClickListener
import app.listeners.InstallationLogBackClickListener
import app.listeners.InstallationLogDateSelectedListener
import app.listeners.InstallationLogEmptyLoadCallback
import app.listeners.InstallationLogFilterClickListener
import app.listeners.InstallationLogLoadCallback
import app.listeners.InstallationLogReloadListener
import app.listeners.InstallationLogRetryCallback
import app.listeners.InstallationLogSearchKeyListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils

class InstallationLogActivity : BaseActivity() {

    /**
     * Created on first access, which happens in bindClickListeners when its click listener is
     * assigned.
     */
    val selectDateDialog: SelectDateDialog by lazy { SelectDateDialog(this) }

    /**
     * Created on first access in setupRecyclerView.
     */
    val jobNumberAdapter by lazy {
        JobNumberAdapter()
    }

    /**
     * onPreInit replaces this with a new empty list, and the adapter receives whichever instance
     * is current when setupRecyclerView runs.
     */
    var jobNumberList = mutableListOf<JobNumberBean.DataBean>()

    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.ivSelectDate).setOnClickListener(InstallationLogFilterClickListener(this))
        selectDateDialog.onClickListener = InstallationLogDateSelectedListener(this)
        findViewById<EditText>(R.id.etSearch).setOnKeyListener(InstallationLogSearchKeyListener(this))
        findViewById<LoadingTip>(R.id.loadingTip).setReloadListener(InstallationLogReloadListener(this))
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv).adapter = jobNumberAdapter
        jobNumberAdapter.setNewData(jobNumberList)
        jobNumberAdapter.setOnItemClickListener(EmptyItemClickListener.INSTANCE)
    }

    override fun onPreInit() {
        jobNumberList = mutableListOf()
    }

    /**
     * Gets the input method service from the view's own context and passes the view's window token
     * to name the window whose keyboard is hidden. Flag 0 adds no extra hide options.
     */
    fun hideKeyboard(view: View) {
        val view1 = view
        val imm = view1.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view1.windowToken,
                0)
    }

    override fun initViews() {
        ScreenWidthAdapter.resetDensity(this, application)
        StatusBarUtils.setImmersive(this)
        findViewById<TextView>(R.id.tvTitle).text = "安装记录"
        findViewById<ImageView>(R.id.ivQrBack).setOnClickListener(InstallationLogBackClickListener(this))
        // The order here is deliberate. The full-list request starts first, then onPreInit swaps
        // in a new empty jobNumberList, and only after that does setupRecyclerView give that list
        // to the adapter.
        onPostInit()
        onPreInit()
        setupRecyclerView()
        bindClickListeners()
    }


    override fun onPostInit() {
        getMLoadingDialog()
    }

    /**
     * Shows no dialog. With a network it puts the LoadingTip into its loading state and requests
     * all job numbers. Without one, the LoadingTip shows its network error, and its reload goes to
     * the listener set in bindClickListeners.
     */
    fun getMLoadingDialog() {
        if (NetworkUtils.isNetworkConnected(this)) {
            findViewById<LoadingTip>(R.id.loadingTip).loading()
            RiskControlApi.instance
                    .getAllJobNumbers(InstallationLogEmptyLoadCallback(this))
        } else {
            findViewById<LoadingTip>(R.id.loadingTip).showInternetError()
        }
    }

    /**
     * Offline, only a toast is shown and no request is made.
     */
    fun loadLogById(id: String) {
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.getJobNumber(id, InstallationLogLoadCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    /**
     * Both times are passed to the request unchanged as strings, with no format or order check
     * here.
     */
    fun loadLogsByDateRange(startTime: String, endTime: String) {
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.getJobNumberByRange(startTime, endTime, InstallationLogRetryCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_installation_log
    }
}
