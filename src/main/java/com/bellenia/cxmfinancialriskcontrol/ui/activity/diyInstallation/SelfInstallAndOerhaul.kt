/*
 * Entry screen with the install, removal and repair options, where each option's click listener
 * receives this activity. fetchDeviceByGuid looks up a scanned device through
 * RiskControlApi.scanDevice with ScanDeviceCallback2 when the network is up, and shows a toast
 * otherwise.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

import app.api.RiskControlApi
import app.listeners.PermissionRequestClickListener
import app.listeners.ReconditionClickListener
import app.listeners.ScanDeviceCallback2
import app.listeners.SelfExcreteClickListener
import app.listeners.SelfInstallOptionListener
import app.listeners.SelfInstallOverhaulCloseClickListener
import permission.PermissionRequester
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import kotlinx.android.synthetic.main.activity_self_wire_install.*

/**
 *
  @Describe 自助装模块--自助拆修
 *
 */
class SelfInstallAndOerhaul : BaseActivity() {

 var guid: String? = null


 fun fetchDeviceByGuid(guid: String) {
  // When offline, no lookup is sent and the loading indicator is not shown.
  if (NetworkUtils.isNetworkConnected(this)) {
   showLoading()
   RiskControlApi.instance.scanDevice(guid, ScanDeviceCallback2(this))
  } else {
   showToast("请检查网络")
  }


 }


 override fun initViews() {

  ScreenWidthAdapter.adaptWidth(this, application)

  StatusBarUtils.setImmersive(this)

  // 设置标题文本
  tvTitle.text = "自助装拆修"

  ivQrBack.setOnClickListener(SelfInstallOverhaulCloseClickListener(this))

  rlInstall.setOnClickListener(PermissionRequestClickListener(this))

  // Unlike the tap handlers around it, this permission request is issued as soon as the views are
  // set up.
  PermissionRequester.getInstance().request(SelfInstallOptionListener(this))

  rlExtend.setOnClickListener(SelfExcreteClickListener(this))

  rlOverhaul.setOnClickListener(ReconditionClickListener(this))


 }

 override fun getLayoutId() = R.layout.activity_self_wire_install


}
