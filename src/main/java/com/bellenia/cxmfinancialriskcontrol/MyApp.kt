/*
 * Sets up process-wide state when the app starts and exposes it through the companion: the
 * application context, fonts, scanner settings, preferences, network monitoring and the shared
 * OkGo HTTP client. onCreate runs the setup steps in a fixed order and stores context and instance
 * first, because later steps and the companion helpers read them. The companion also keeps the
 * activities registered through addActivity, which logout and exitApp finish together. Companion
 * values stay null or unset until onCreate has run.
 */
package com.bellenia.cxmfinancialriskcontrol

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import app.api.ApiUrls
import app.api.LoginExpiredInterceptor
import app.constants.PreferenceKeys
import cn.bertsir.zbar.QrConfig
import com.baidu.mapapi.SDKInitializer
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import common.UtilsInit
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import kotlin.properties.Delegates
import okhttp3.OkHttpClient
import app.platform.SharedPrefsHelper

class MyApp : Application() {
    /**
     * Read, write and connect timeouts, in seconds, passed to the OkHttp builder in initOkGo.
     */
    private val readTimeoutSeconds  = 60L

    private val writeTimeoutSeconds = 60L

    private val connectTimeoutSeconds = 60L

    companion object {

        /**
         * A LinkedHashSet ignores duplicate adds and keeps insertion order, so finishAllActivities
         * finishes screens oldest first.
         */
        private val activities = LinkedHashSet<Activity>()

         /**
          * Assigned in onCreate; Delegates.notNull makes any read before that throw
          * IllegalStateException.
          */
         var context: Context by Delegates.notNull()

        /**
         * Null until initQrConfig runs in onCreate; screens read it from here.
         */
        var qrConfig: QrConfig? = null

        /**
         * Null until loadFonts has run in onCreate.
         */
        var typefaceBold: Typeface? = null
        var typefaceRegular: Typeface? = null

        /** Java reaches the companion as MyApp.companion. */
        @JvmField
        val companion = this

        /**
         * lateinit, so reading it before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApp

        /** The base url of the backend. */
        fun getURL(): String = ApiUrls.instance.getBaseUrl()

        /** Ends the session: the saved token and password (auto-login) are removed and every open screen is finished. */
        fun logout() {
            SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getTokenKey(), null)
            SharedPrefsHelper.getInstance().remove(PreferenceKeys.SettingKeys.getPasswordKey())
            finishAllActivities()
        }

        /**
         * Unlike logout, this finishes the screens but leaves the saved token and password in
         * place.
         */
        fun exitApp() {
            finishAllActivities()
        }



        fun addActivity(act: Activity) {
            activities.add(act)
        }

        /**
         * Removing an activity that was never added has no effect.
         */
        fun removeActivity(act: Activity) {
            activities.remove(act)
        }

        /**
         * finish() only asks each activity to close; entries stay in the set until removeActivity
         * is called for them.
         */
        fun finishAllActivities() {
            for (activity in activities) {
                activity.finish()
            }
        }

        /**
         * Looks up this app's own package with flags 0 and returns its versionCode; the failure
         * exception is only printed.
         */
        fun getVersionCode(): Int {
            var packInfo: PackageInfo? = null
            var pm = MyApp.context.getPackageManager()
            try {
                packInfo = pm.getPackageInfo(MyApp.context.getPackageName(), 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return packInfo!!.versionCode
        }

        /**
         * Same lookup as getVersionCode, returning the versionName string instead.
         */
        fun getVersionName(): String? {
            var packInfo: PackageInfo? = null
            val pm = MyApp.context.getPackageManager()
            try {
                packInfo = pm.getPackageInfo(MyApp.context.getPackageName(), 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return packInfo!!.versionName
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first, because loadFonts and the companion helpers read the companion's
        // context.
        context = applicationContext
        instance = this
        UtilsInit.init(this)
        initPreferences()
        initBaiduMap()
        loadFonts()
        initQrConfig()
        initNetworkUtils()
        initOkGo()
        initExtras()
    }

    private fun initBaiduMap() {
        SDKInitializer.initialize(this)
    }

    private fun initNetworkUtils() {
        NetworkUtils.registerNetworkReceiver(this)
    }

    /**
     * Read, write and connect each time out after 60 seconds. A debuggable build logs headers and
     * full bodies of every request; any other build logs none.
     */
    private fun initOkGo() {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor("OkGo")
        // Infix `and` binds tighter than `!=`, so the debuggable bit is masked first and then
        // compared with zero.
        loggingInterceptor.setPrintLevel(if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        loggingInterceptor.setColorLevel(Level.INFO)
        builder.addInterceptor(loggingInterceptor) //添加OkGo默认debug日志
        builder.readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)  //全局的读取超时时间
        builder.writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS)  //全局的写入超时时间
        builder.connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS) //全局的连接超时时间
        // Application interceptors run in the order added, so the logger sees each request before
        // this one and its response after it.
        builder.addInterceptor(LoginExpiredInterceptor())
        val okHttpClient = builder.build()
        // Every request made through OkGo afterwards uses this client, with its timeouts and
        // interceptors.
        val init = OkGo.getInstance().init(this).setOkHttpClient(okHttpClient)
        // Sets OkGo's retry count for failed requests to 1.
        init.setRetryCount(1)
    }

    private fun initPreferences() {
        // The file name is the package plus a suffix, e.g.
        // "com.bellenia.cxmfinancialriskcontrol_preference", and the file is private to this app.
        SharedPrefsHelper.init(this, packageName + "_preference", Context.MODE_PRIVATE)
    }

    private fun initExtras() {

    }

    private fun initQrConfig() {

        // Built once at startup; the final call in the chain produces the value that is stored.
        qrConfig = QrConfig.Builder()
                .a("请扫描设备条码")//扫描框中间的提示文字
                .g(true)//显示提示文本
                .h(false)//是否显示闪关灯按钮
                .i(true)//是否自动缩放(实验性功能)
                .f(false)//是否显示返回按钮
                .d(false)//是否显示相册
                .a(Color.BLUE)//提示文本颜色
                .e(Color.BLUE)//提示文本背景颜色
                .f(2000)//提示文本大小
                .g(3)//自动缩放的放大数
                .h(1)//返回按钮位置 1.右上 2.右下 3.中 默认右上
                .c(13)//扫描转圈颜色
                .e(false)//是否显示上下滚动的扫描线
                .c(true)//是否播放震动
                .b("PAIR OBD")
                .j(Color.WHITE)//扫描框颜色,默认[白色]
                .k(Color.WHITE)//扫描线颜色,默认[0x00c9ff]
                .j(false)//只能扫描二维码
                .a(false)
                .b(true)
                .i(3)//自动缩放的范围 [1,4], 当值越大扫描范围越小默认2
                .a()
    }

    private fun loadFonts() {
        // Both fonts come from the app's assets/fonts folder; createFromAsset throws if a file is
        // missing, which would stop onCreate.
        typefaceBold = Typeface.createFromAsset(context.assets,
                "fonts/FZLanTingHeiS-DB1-GB-Regular.TTF")
        typefaceRegular = Typeface.createFromAsset(context.assets,
                "fonts/FZLanTingHeiS-L-GB-Regular.TTF")
    }

}
