/*
 * Main screen of the app: it hosts four tab fragments, streams device location to them, and runs
 * an in-app update from version check to package install. On start, initViews builds the tabs. It
 * then either starts location, when GPS is on and permission is granted, or sends the user to
 * location settings and retries when they come back. The update path runs checkVersion, then
 * getFirmwareUpdate, which stores the download url and shows the update dialog. That dialog's
 * button leads through a storage dialog and a permission request to the download, then to
 * installation, sometimes via the unknown-sources settings screen. Fields such as url, apkFile,
 * mLocationBean and mDialog carry state between these asynchronous steps, so an earlier step must
 * set each one before a later step reads it.
 */
package com.bellenia.cxmfinancialriskcontrol

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import app.api.RiskControlApi
import app.callbacks.DownloadCallback
import app.callbacks.ResultCallback
import com.bellenia.cxmfinancialriskcontrol.bean.DownloadBean
import com.bellenia.cxmfinancialriskcontrol.bean.FirUpdateBean
import com.bellenia.cxmfinancialriskcontrol.bean.VersionBean
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import popup.PopupFactory

import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.Event
import com.bellenia.cxmfinancialriskcontrol.bean.LocationBean
import com.bellenia.cxmfinancialriskcontrol.bean.TabEntity
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.HomeFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.MeFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.MonitoringFragment
import com.bellenia.cxmfinancialriskcontrol.widget.DonutProgress
import com.bellenia.cxmfinancialriskcontrol.widget.DownloadDialog
import com.bellenia.cxmfinancialriskcontrol.widget.StorageDialog
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

import java.io.File

import kotlinx.android.synthetic.main.activity_main.*

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus

import provider.FileProviderHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : BaseActivity() {
    var locationClient: LocationClient? = null
    /**
     * Time in ms of the last back press that showed the exit toast. At 0 the first press always
     * counts as more than 2000 ms later.
     */
    var lastBackTime: Long = 0
    /**
     * Request code sent with the unknown-sources settings screen in installDownloadedApk;
     * onActivityResult matches it to resume installation.
     */
    private val requestCode = 1110
    /**
     * Set only in getMLoadingDialog when GPS is on, before location starts. LocationReceiver
     * writes into this one instance on every fix.
     */
    private lateinit var mLocationBean: LocationBean
    /**
     * The same Event instance, created with code 1000, wraps the bean and is posted again on every
     * fix.
     */
    private lateinit var mEvent: Event<LocationBean>
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Both dialogs are created lazily on first use, so building the activity does not construct
     * them.
     */
    private val mDownloadDialog : DownloadDialog by lazy { DownloadDialog(this) }
    private val projectId = 1
    private val categoryId = 1
    /**
     * Download address for the package. It stays empty until downloadApk finds a newer build, and
     * checkForUpdate downloads whatever it holds.
     */
    private var url: String = ""
    private val mStorageDialog: StorageDialog by lazy {  StorageDialog(this) }

    private lateinit var mHomeFragment: HomeFragment
    private lateinit var mMonitoringFragment: MonitoringFragment
    private lateinit var mAlarmFragment: AlarmFragment
    private lateinit var mMeFragment: MeFragment
    /**
     * Titles, both icon arrays and mFragments must stay in the same order, because index i of each
     * forms tab i. onNewIntent relies on index 2 being the alarm tab.
     */
    private val tabTitles = arrayOf("首页", "监控", "报警", "我的")
    private val tabSelectedIcons = arrayOf(R.drawable.home_index, R.drawable.home_monitoring, R.drawable.home_alarm, R.drawable.home_me)
    private val tabUnselectedIcons = arrayOf(R.drawable.home_index_unselected, R.drawable.home_monitoring_unselected,R.drawable.home_alarm_unselected,R.drawable.home_me_unselected)
    private val tabEntities = ArrayList<CustomTabEntity>()
    private val mFragments = ArrayList<Fragment>()
    private val REQUEST_CODE_LOCATION_SETTINGS = 281
    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        mHomeFragment = HomeFragment()
        mMonitoringFragment = MonitoringFragment()
        mAlarmFragment = AlarmFragment()
        mMeFragment = MeFragment()
        mFragments.add(mHomeFragment)
        mFragments.add(mMonitoringFragment)
        mFragments.add(mAlarmFragment)
        mFragments.add(mMeFragment)
        // For example, index 1 pairs the second title with home_monitoring_unselected and
        // home_monitoring.
        for (index in tabTitles.indices) {
            tabEntities.add(TabEntity(tabTitles[index], tabUnselectedIcons[index], tabSelectedIcons[index]))
        }
        // Hands the fragments to the tab layout, which shows the one for the current tab inside
        // R.id.content.
        f_tab.setTabData(tabEntities, this, R.id.content, mFragments)
        f_tab.currentTab = 0
        f_tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }
            override fun onTabReselect(position: Int) {
            }
        })

        // location info
        getMLoadingDialog()

        // initUpdateDialog must run first: bindClickListeners reads mUpdateView, and the update
        // check can show mDialog, and both are lateinit.
        initUpdateDialog()
        bindClickListeners()
        loadSavedUrl()
    }

    /**
     * Checks whether the GPS provider is on. If so, it creates the shared bean and event before
     * asking for permission, since LocationReceiver needs them. If not, it shows the settings
     * prompt. It runs again each time the user returns from location settings.
     */
    fun getMLoadingDialog()
    {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mLocationBean = LocationBean()
            mEvent = Event(1000)
            requestLocationPermission()
        }else{
            showLocationDialog()
        }
    }
 /**
  * Hides the tv_tips view in the popup. The confirm button opens system location settings with
  * REQUEST_CODE_LOCATION_SETTINGS, so onActivityResult can retry.
  */
 fun showLocationDialog() {
     PopupFactory.PopupBuilder(this).d(false).a { container: View? ->
                 container!!.findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
             }.a("温馨提示:", "尊敬的用户，为了获得更好的使用体验，使用前请先开启位置服务",
                     "取消", "确定", { confirmView: View? ->
                 startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_LOCATION_SETTINGS)
             }, null, true).show()
 }

    /**
     * Builds the update dialog once from dialog_update and keeps references to its progress ring
     * and content layout. Touches outside the dialog do not close it.
     */
    private fun initUpdateDialog() {
        mUpdateView = LayoutInflater.from(this).inflate(R.layout.dialog_update, null)
        mDonutProgress = mUpdateView.findViewById(R.id.donutProgress)
        mRlContent = mUpdateView.findViewById(R.id.rl_content)
        val builder = AlertDialog.Builder(this, R.style.CustomDialog)
        mDialog = builder.setView(mUpdateView).create()
        mDialog.setCanceledOnTouchOutside(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 检查是否从位置服务设置页面返回
        if (resultCode == Activity.RESULT_OK || requestCode == REQUEST_CODE_LOCATION_SETTINGS) {
            // The requestCode parameter hides the field, so this.requestCode (1110) is used for
            // the unknown-sources settings return, and 281 for location settings. Unknown-sources
            // results other than RESULT_OK are ignored.
            if (requestCode == REQUEST_CODE_LOCATION_SETTINGS) {
                // 重新获取位置信息
                getMLoadingDialog()
            }else if (requestCode == this.requestCode){
                // apkFile is set by checkForUpdate before installDownloadedApk can open the screen
                // that returns here.
                installApk(apkFile!!)
            }
        }
    }

    /**
     * mDialog is lateinit, so this relies on initViews having run. The location client is stopped
     * only if one was started.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mDialog.isShowing) {
            mDialog.dismiss()
        }
        locationClient?.stop()
    }

    /**
     * An intent whose jump extra equals AlarmRecord switches to tab 2, the AlarmFragment. Other
     * intents leave the tab unchanged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getStringExtra("jump") == "AlarmRecord") {
            f_tab.currentTab = 2
        }
    }

    /**
     * position indexes the tabs in the same order as mFragments.
     */
    fun selectTab(position: Int) {
        f_tab.currentTab = position
    }

    /**
     * Rounds half up: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
     */
    fun dpToPx(dp: Float): Int {
        val density = resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
    /**
     * Each fix updates the shared bean in place and posts it through EventBus inside mEvent. The
     * bean is also passed directly to the home, monitoring and alarm fragments, while MeFragment
     * is not called.
     */
    inner class LocationReceiver : BDLocationListener {
        override fun onReceiveLocation(location: BDLocation) {
            Log.e("TAG", "${location.latitude},${location.longitude}")
            val latLng = LatLng(location.latitude, location.longitude)
            mLocationBean.radius = location.radius
            mLocationBean.latLng = latLng
            mEvent.data = mLocationBean
            EventBus.getDefault().post(mEvent)
            mHomeFragment.onLocationUpdate(mLocationBean)
            mMonitoringFragment.updateLocation(mLocationBean)
            mAlarmFragment.updateLocation(mLocationBean)
        }
    }
    /**
     * Asks for fine and coarse location. Location starts only when the emitted result is true, and
     * a denial does nothing further.
     */
    @SuppressLint("CheckResult")
    private fun requestLocationPermission() {
        mPermissions.request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        )
                .subscribe { granted ->
                    if (granted) {
                        startLocation()
                    }
                }
    }
    /**
     * Storage permission gates the download. A true result starts it; otherwise a toast asks the
     * user to check permission settings.
     */
    @SuppressLint("CheckResult")
    private fun requestStoragePermission() {
        mPermissions.request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
            .subscribe { Granted ->
                if (Granted) {
                    checkForUpdate()
                } else {
                    showToast("你的存储权限未打开，请检查权限设置")
                }
            }
    }

    private var savedUrl: String? = null
    private lateinit var mUpdateView: View
    private lateinit var mRlContent: RelativeLayout
    private var overlayView: View? = null
    private lateinit var mDialog: AlertDialog
    private lateinit var mDonutProgress: DonutProgress

    /**
     * Downloaded package. It is null until checkForUpdate succeeds, and every install path asserts
     * it is non-null.
     */
    private var apkFile: File? = null

    /**
     * Starts the update check only when MyApp returns a non-null URL. That URL is passed on as the
     * fallback download address.
     */
    private fun loadSavedUrl() {
        savedUrl = MyApp.getURL()
        savedUrl?.also { url ->
            fetchUpdateInfo(url)
        }
    }

    /**
     * Needs a network connection. A successful version check moves on to downloadApk with baseUrl.
     * Errors are only logged, so a failed check shows the user nothing.
     */
    private fun fetchUpdateInfo(baseUrl: String) {
        if (NetworkUtils.isNetworkConnected(this)) {
            RiskControlApi.instance.checkVersion(projectId, categoryId, object : ResultCallback<VersionBean> {
                override fun onSuccess(t: VersionBean) {
                        // A passed version check leads on to the package on offer.
                        downloadApk(baseUrl)
                }
                override fun onError(msg: String) {
                    Log.e("TAG", msg)
                }
            })
        }else{
            showToast("请检查网络")
        }
    }

    /**
     * Fetches the latest build info, not the package itself; the download happens later in
     * checkForUpdate.
     */
    private fun downloadApk(baseUrl: String) {
        if (NetworkUtils.isNetworkConnected(this)) {
            RiskControlApi.instance.getFirmwareUpdate(object : ResultCallback<FirUpdateBean> {
                override fun onSuccess(t: FirUpdateBean) {
                            // Build "57" against version code 56 sets url and opens the dialog. A
                            // null or non-numeric build becomes 0, which beats only a negative
                            // version code. When installUrl is missing, baseUrl is used.
                            if ((t.build?.toIntOrNull() ?: 0) > MyApp.getVersionCode()){
                                url = t.installUrl ?: baseUrl
                                if (mDialog.isShowing)
                                    mDialog.dismiss()
                                mDialog.show()

                            } else showToast("已经是最新版本")
                }

                override fun onError(msg: String) {
                    Log.e("TAG", msg)
                }
            })
        }else{
            showToast("请检查网络")
        }
    }

    /**
     * The update dialog's OK button opens the storage dialog. The storage dialog's click closes it
     * and requests storage permission, which leads to the download.
     */
    private fun bindClickListeners() {
        mUpdateView.findViewById<TextView>(R.id.btnOk).setOnClickListener {
            mStorageDialog.show()
        }
        mStorageDialog.setOnClickListener {
            mStorageDialog.dismiss()
            requestStoragePermission()
        }
    }

    /**
     * On Android 8.0 and later, installing needs the unknown-sources permission; without it, this
     * package's settings page opens and onActivityResult resumes the install on RESULT_OK. Older
     * versions install directly.
     */
    private fun installDownloadedApk() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (packageManager.canRequestPackageInstalls()) {
                installApk(apkFile!!)
            } else {
                val intent = Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                intent.data = Uri.parse("package:$packageName")
                startActivityForResult(intent, requestCode)
            }
        } else {
            installApk(apkFile!!)
        }
    }

    /**
     * Builds a view intent for the file through FileProviderHelper and starts the installer. It
     * then exits the app and kills its own process, so nothing after this call runs.
     */
    private fun installApk(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        FileProviderHelper.setIntentData(
                this,
                intent,
                file,
                true
        )
        startActivity(intent)
        MyApp.exitApp()
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * Each call makes a new client and listener and replaces locationClient. Fixes are requested
     * every 1000 ms with GPS enabled and the coordinate type given as bd09ll. restart() begins
     * delivery to LocationReceiver.
     */
    private fun startLocation() {
        locationClient = LocationClient(this)
        locationClient?.registerLocationListener(LocationReceiver())
        val option = LocationClientOption()
        option.isOpenGps = true  //启用GPS
        option.setCoorType("bd09ll")
        option.setScanSpan(1000)
        locationClient?.setLocOption(option)
        locationClient?.restart()
    }

    /**
     * Opens this app's market page in one specific store app when that app is installed. If it is
     * missing, or starting the activity throws, a toast asks the user to install it.
     */
    private fun appStore() {
        if (isQqDownloaderInstalled()) {
            val url1 = Uri.parse("market://details?id=${packageName}")
            try {
                Intent(Intent.ACTION_VIEW, url1).apply {
                    `package` = "com.tencent.android.qqdownloader"
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.also { startActivity(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("请先安装应用宝")
            }
        } else {
            showToast("请先安装应用宝")
        }
    }

    /**
     * Passes 0 as flags and scans the returned package list for the store's package name.
     */
    private fun isQqDownloaderInstalled(): Boolean {
        return packageManager.getInstalledPackages(0)
                .any { it.packageName == "com.tencent.android.qqdownloader" }
    }

    /**
     * Only code 4 acts, asking the home fragment to reload through getLoadingDialog. Codes 2 and
     * 3, like any other code, do nothing.
     */
    override fun onEvent(event: Event<Any>) {
        when (event.code) {
            2 -> {

            }
            3 -> {

            }
            4 -> {
                mHomeFragment.getLoadingDialog()
            }
        }
    }

    /**
     * Downloads from url, which downloadApk set. Progress is truncated onto the ring, so a
     * fraction of 0.374 shows as 37.
     */
    private fun checkForUpdate() {
        if (NetworkUtils.isNetworkConnected(this)) {
            RiskControlApi.instance.downloadFile(url, object : DownloadCallback<DownloadBean> {
                override fun onProgress(t: DownloadBean) {
                    mDonutProgress.setProgress((t.progress.fraction * 100).toInt())
                }
                override fun onSuccess(t: DownloadBean) {
                            apkFile = t.file
                            // A showing dialog is closed; if none is showing, the user is told the
                            // app is up to date. The package is then handed to the installer.
                            if (mDialog.isShowing){
                                mDialog.dismiss()
                            }
                        else    showToast("已经是最新版本")
                            installDownloadedApk()
                }

                // A download error only shows its message as a toast, and apkFile keeps its
                // previous value.
                override fun onError(msg: String) {
                    showToast(msg)
                }
            })
        }else{
            showToast("请检查网络")
        }
    }
    /**
     * First press at 10000 ms with lastBackTime 0 shows the toast and stores 10000. A second press
     * at 11500 ms is 1500 ms later, so the app exits. A gap of exactly 2000 ms also exits.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val nowTime = System.currentTimeMillis()
            val time = nowTime - lastBackTime
            if (time > 2000L) {
                showToast("再按一次退出")
                lastBackTime = nowTime
            } else {
                MyApp.exitApp()
            }
        }
        // Returning true consumes back, so back never reaches the default handler and the
        // activity is never just finished.
        return if (keyCode == KeyEvent.KEYCODE_BACK) true else super.onKeyDown(keyCode, event)
    }

    override fun isEventBusEnabled() = true
}
