/*
 * Screen for entering a device number by hand. initViews sets the title and attaches the back and
 * confirm handlers. fetchDeviceByGuid queries RiskControlApi.scanDevice with
 * ScanDeviceDataCallback when online and shows a toast otherwise.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.api.RiskControlApi
import app.listeners.ImportDeviceNumberClickListener
import app.listeners.ScanDeviceDataCallback
import app.listeners.SelfInstalledImportConfirmClickListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import kotlinx.android.synthetic.main.activity_import.*

/**
 *
  @Describe  自助装手动导入
 *
 */
class SelfInstalledImportActivity : BaseActivity() {


    // This override and onPostInit below are public and empty, so nothing runs in these hooks for
    // this screen.
    public override fun onPreInit() {
    }

    fun fetchDeviceByGuid(guid: String) {
        // When offline, no request is sent and the loading indicator is not shown.
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.scanDevice(guid, ScanDeviceDataCallback(this))
        } else {
            showToast("请检查网络")
        }


    }

    public override fun onPostInit() {

    }

    override fun getLayoutId(): Int = R.layout.activity_import
    // Uses the view's own context and window token, so the keyboard closes only if the view is
    // attached to a window; flag 0 asks for no special hiding mode.
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)

        StatusBarUtils.setImmersive(this)

        // 设置标题文本
        tvTitle.text = "手动输入"


        ivQrBack.setOnClickListener(SelfInstalledImportConfirmClickListener(this))


        tvAffirm.setOnClickListener(ImportDeviceNumberClickListener(this))

    }

}
