/*
 * Shows the signed-in user's profile: avatar, name and company read from shared preferences, plus
 * a menu of account actions. initViews does all the work once: width adaptation, immersive status
 * bar, top padding, loading user info, then wiring each row to a listener that receives this
 * fragment. lazyLoad does nothing, so nothing is refreshed after the views are built.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment

import com.bellenia.cxmfinancialriskcontrol.R
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils
import app.constants.PreferenceKeys.SettingKeys
import app.api.ApiUrls
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import app.request.ImageLoader
import listener.AboutUsClickListener
import listener.FeedbackClickListener
import listener.LogoutClickListener
import listener.LogoutDialogClickListener
import listener.PrivacyClickListener
import listener.SettingClickListener
import listener.UpdatePhoneClickListener
import listener.UpdatePwdClickListener

import android.annotation.SuppressLint
import android.widget.LinearLayout

import com.bellenia.cxmfinancialriskcontrol.MainActivity
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.widget.LogoutDialog
import kotlinx.android.synthetic.main.fragment_me.*

class MeFragment : BaseFragment() {


    override fun getLayoutId() = R.layout.fragment_me

    /**
     * 弹窗提示
     */
    val mLogoutDialog: LogoutDialog by lazy {
        // Created on first access, which happens in bindClickListeners; activity!! throws if the
        // fragment is detached at that moment.
        LogoutDialog(activity!!)
    }


    // Suppresses lint's warning about an ignored return value in the image-loading chain.
    @SuppressLint("CheckResult")
    private fun loadUserInfo() {
        val imagePath = SharedPrefsHelper.getInstance().getString(SettingKeys.getUserImageKey())
        val nickName = SharedPrefsHelper.getInstance().getString(SettingKeys.getUsernameKey())
        // userAccount is filled from the company-name key and shown in tvCompany.
        val userAccount = SharedPrefsHelper.getInstance().getString(SettingKeys.getCompanyNameKey())
        val baseUrl = ApiUrls.instance.baseUrl
        // Drops the last four characters of baseUrl: a 30-character base yields its first 26. A
        // base shorter than four characters throws StringIndexOutOfBoundsException.
        val host = baseUrl.substring(0,baseUrl.length-4)
        val string = SharedPrefsHelper.getInstance().getString(SettingKeys.getTokenKey())
        // A null image path skips the network request and shows the default account icon directly.
        if (imagePath != null) {
            val imageHeader = LazyHeaders.Builder()
                    .addHeader("token",string)
                    .build()

            // The request goes to the host (baseUrl without "api/") plus the stored path, with the
            // stored token sent in a "token" header. The placeholder shows until the image arrives
            // or if it fails.
            val imageUrl = GlideUrl(host +imagePath,imageHeader)
            ImageLoader.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_user_account_gray_24dp)
                    .into(ivAvatar)
        } else {
            ImageLoader.with(this)
                    .load(R.drawable.ic_user_account_gray_24dp)
                    .into(ivAvatar)
        }
        //昵称
        tvName.text = nickName
        tvCompany.text = userAccount



    }


    // The call on mLogoutDialog below also forces its lazy creation.
    private fun bindClickListeners() {
        //修改密码
        llUpdatePwd.setOnClickListener(UpdatePwdClickListener(this))
        //修改手机号
        llUpdatePhone.setOnClickListener(UpdatePhoneClickListener(this))
        //设置
        llSetting.setOnClickListener(SettingClickListener(this))
        //意见反馈
        llFeedback.setOnClickListener(FeedbackClickListener(this))
        //关于我们
        llAbUs.setOnClickListener(AboutUsClickListener(this))
        //隐私政策
        llPrivacy.setOnClickListener(PrivacyClickListener(this))
        //退出登录
        llLogOut.setOnClickListener(LogoutClickListener(this))
        //弹窗
        mLogoutDialog
                .setOnClickListener(LogoutDialogClickListener(this))


    }

    override fun initViews() {
        activity?.let {
            //设置宽度适配
            ScreenWidthAdapter.adaptWidth(it,it.application)
            //设置状态栏透明
            StatusBarUtils.setImmersive(it)
            //获取状态栏高度
            val statusBarHeight = (it as MainActivity).statusBarHeight
            // The cast fails if llContent is not a LinearLayout.
            val statusLine = (llContent as LinearLayout)
            // Top padding is half the status bar height, the same as on the home screen.
            statusLine.setPadding(0, it.statusBarHeight / 2, 0, 0)
        }
        //加载用户信息
        loadUserInfo()
        //设置点击事件
        bindClickListeners()
    }

    // Empty because profile data is loaded once in initViews; later visibility changes load
    // nothing.
    override fun lazyLoad() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
