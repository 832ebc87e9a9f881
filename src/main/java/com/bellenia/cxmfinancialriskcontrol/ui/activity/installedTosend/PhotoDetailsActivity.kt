/*
 * Shows installation photos for one vehicle and device on two swipeable pages, install-position
 * pictures and a group photo, with a tab bar linked to the pager. initViews reads the stored token
 * and sets up a full-screen window. It then calls onPreInit, which takes vehicleId and deviceId
 * from the intent and starts the image request before the pages exist. The result goes to
 * PhotoLoadCallback, which receives this activity. installPhotoUrls, groupPhotoUrls and
 * currentIndex are public vars, so code outside this file can set or read them.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import android.os.Build
import android.support.v4.app.Fragment
import android.view.View
import android.view.WindowManager
import app.api.ApiUrls
import app.api.RiskControlApi
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.order.GroupImgFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.order.InstallImgFragment
import app.constants.PreferenceKeys
import kotlinx.android.synthetic.main.activity_photodetails.*
import app.installed.listeners.PhotoDetailsFinishListener
import app.installed.listeners.PhotoLoadCallback
import listeners.PhotoPageChangeListener
import app.installed.listeners.PhotoPageTabListener
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.ui.FragmentTabPagerAdapter

class PhotoDetailsActivity : BaseActivity()  {

    private  val mFragments: MutableList<Fragment> = ArrayList<Fragment>()
    lateinit var installImgFragment: InstallImgFragment
    lateinit var groupImgFragment: GroupImgFragment
    private val tabTitles = listOf("安装位置图片", "设备合照")
    var currentIndex: Int = 0
    /**
     * Both ids default to 0 when the intent lacks the extra, and a 0 is then passed to the request
     * unchanged.
     */
    private var vehicleId =0
    private var deviceId =0
    var installPhotoUrls: List<String> = ArrayList()
    var groupPhotoUrls: List<String> = ArrayList()
    @JvmField var userId: String = ""
    var token: String = ""

    override fun getLayoutId(): Int = R.layout.activity_photodetails

    override fun onPreInit() {
        deviceId= intent.getIntExtra("deviceId",0)
        vehicleId= intent.getIntExtra("vehicleId",0)
        loadPhotos(vehicleId,deviceId)
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        userId = ApiUrls.instance.baseUrl
        // 读取本地保存的 token
        token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey())
        setupWindow()
        // Runs after setupWindow but before setupFragments, so the image request and showLoading
        // happen before the two fragments are created.
        onPreInit()  // 获取 intent 参数
        setupFragments()
        bindListeners()
    }

    /**
     * 配置全屏状态栏
     */
    private fun setupWindow() {
        // Offsets the back button by half of statusBarHeight, because the layout-fullscreen flag
        // set below lets content start at the top edge, under the status bar.
        ivQrBack.setPadding(0, statusBarHeight / 2, 0, 0)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // On API 28 and later, short-edges mode lets the window extend into a display cutout along
        // the short edges, which matches the full-screen layout.
        if  (Build.VERSION.SDK_INT>= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
    }


    /**
     * 初始化 ViewPager 和 TabLayout
     */
    private fun setupFragments() {

        installImgFragment = InstallImgFragment()
        groupImgFragment = GroupImgFragment()
        mFragments.add(installImgFragment)
        mFragments.add(groupImgFragment)
        val pagerAdapter = FragmentTabPagerAdapter(mFragments, tabTitles, supportFragmentManager)
        vp.adapter = pagerAdapter
        // A limit of 2 keeps both image pages in memory.
        vp.offscreenPageLimit=mFragments!!.size
        tl.setViewPager(vp)
        // Always opens on the install-position page, whatever was shown before.
        tl.currentTab=0
    }

    /**
     * 事件监听绑定
     */
    private fun bindListeners() {
        ivQrBack.setOnClickListener(PhotoDetailsFinishListener(this))
        vp.addOnPageChangeListener(PhotoPageChangeListener(this))
        tl.setOnTabSelectListener(PhotoPageTabListener(this))
    }
    /**
     * 加载图片，如果网络检查通过则请求图片列表
     */
    private fun loadPhotos(vehicleId:Int,deviceId:Int) {
        // Without a connection, only a toast is shown. The URL lists keep their empty defaults,
        // and this method makes no retry.
        if (NetworkUtils.isNetworkConnected(this)) {
            showLoading()
            RiskControlApi.instance.getInstallImages(vehicleId, deviceId, PhotoLoadCallback(this))
        } else {
            showToast("请检查网络")
        }
    }
}
