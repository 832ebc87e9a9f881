/*
 * Hosts a three-page pager of repair fragments for one device, plus a full-screen photo preview
 * that scales in and out, and hands the collected RecondBean back to its caller. initViews sets
 * things up in a fixed order: animators first, then intent extras, then the pager, then listeners,
 * because bindListeners attaches to the close animator. Listener and callback objects are each
 * given this activity, and its public methods expose the upload, animation and finish steps to
 * them. Images are compressed through ImageLoader and uploaded through RiskControlApi, with
 * responses going to callback objects rather than to this class.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

import com.bellenia.cxmfinancialriskcontrol.R
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import app.api.RiskControlApi
import app.collections.ListUtils
import app.event.EventBus2
import app.constants.EventConstants
import compress.ImageLoader
import app.listeners.CloseDeviceInfoClickListener
import app.listeners.GroupImageCallback
import app.listeners.ImageUploadCallback
import app.listeners.NonGifPathFilter
import app.listeners.PhotoViewHideAnimatorListener
import app.listeners.ReconditionSubmitClickListener
import app.listeners.ViewPagerPageChangeListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import app.resources.ResourceIds
import tabs.TabSelectListener
import app.ui.FragmentTabPagerAdapter
import com.bm.library.PhotoView
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.RecondBean
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReconditionFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReinstallationFragment
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReplaceDeviceFragment
import com.flyco.tablayout.SlidingTabLayout
import java.io.File

class SelfReconditionDeviceInfoActivity : BaseActivity(), TabSelectListener {
    lateinit var adapter: FragmentTabPagerAdapter
    /**
     * Returned by setResultAndFinish under the "recondBean" extra; if still null at that point,
     * the extra carries null.
     */
    var recondBean: RecondBean? = null
    var deviceModel: String? = null
    /**
     * Index of the last tab reported through onTabSelect; starts at 0 to match setCurrentTab(0) in
     * initViewPager.
     */
    var currentTab = 0
    var selectedPosition = 0
    var pageIndex = 0
    var mFragments: MutableList<Fragment>? = null
    @JvmField var deviceId = 0
    var vehicleId = 0

    lateinit var mAnimatorSetStart: ObjectAnimator
    lateinit var mAnimatorSetClose: ObjectAnimator

    /**
     * Titles line up by position with the three fragments added in initViewPager, and both lists
     * go to the adapter in that order.
     */
    private var tabTitles: List<String> = ListUtils.arrayToList(arrayOf("仅检修", "更换设备", "重新安装"))
    @JvmField var title = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_self_recondition_device_info
    }

    /**
     * Must run after initViews has created mAnimatorSetClose; touching that lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    private fun bindListeners() {
        findViewById<ImageView>(ResourceIds.ViewIds.ivQrBack).setOnClickListener(CloseDeviceInfoClickListener(this))
        findViewById<TextView>(ResourceIds.ViewIds.tvConfirm).setOnClickListener(ReconditionSubmitClickListener(this))
        mAnimatorSetClose.addListener(PhotoViewHideAnimatorListener(this))
    }

    private fun initViewPager() {
        mFragments = ArrayList()
        mFragments?.add(ReconditionFragment())
        mFragments?.add(ReplaceDeviceFragment())
        mFragments?.add(ReinstallationFragment())

        adapter = FragmentTabPagerAdapter(mFragments!!, tabTitles, supportFragmentManager)
        findViewById<ViewPager>(ResourceIds.ViewIds.vp).adapter = adapter
        // A limit of 3 is more than the two neighbours any page can have among three pages, so no
        // fragment's view is torn down while swiping.
        findViewById<ViewPager>(ResourceIds.ViewIds.vp).offscreenPageLimit = 3
        findViewById<SlidingTabLayout>(ResourceIds.ViewIds.tl).setViewPager(findViewById<ViewPager>(ResourceIds.ViewIds.vp))
        findViewById<ViewPager>(ResourceIds.ViewIds.vp).addOnPageChangeListener(ViewPagerPageChangeListener(this))
        findViewById<SlidingTabLayout>(ResourceIds.ViewIds.tl).setOnTabSelectListener(this)
        findViewById<SlidingTabLayout>(ResourceIds.ViewIds.tl).setCurrentTab(0)
    }

    /**
     * Missing extras fall back to 0 for both ids; the title view is only overwritten when
     * deviceModel is non-null.
     */
    override fun onPreInit() {
        deviceModel = intent.getStringExtra("deviceModel")
        deviceId = intent.getIntExtra("deviceId", 0)
        vehicleId = intent.getIntExtra("vehicleId", 0)
        deviceModel?.let {
            findViewById<TextView>(ResourceIds.ViewIds.tvTitle).text = deviceModel
        }
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        findViewById<PhotoView>(ResourceIds.ViewIds.photoView).enable()
        // The open animation scales the photo view from 0 to full size on both axes over 300 ms at
        // constant speed; the close animator below is its exact reverse.
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
        mAnimatorSetStart = ObjectAnimator.ofPropertyValuesHolder(findViewById<PhotoView>(ResourceIds.ViewIds.photoView), scaleX, scaleY)
        mAnimatorSetStart.duration = 300L
        mAnimatorSetStart.interpolator = LinearInterpolator()

        val closeScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f)
        val closeScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f)
        mAnimatorSetClose = ObjectAnimator.ofPropertyValuesHolder(findViewById<PhotoView>(ResourceIds.ViewIds.photoView), closeScaleX, closeScaleY)
        mAnimatorSetClose.duration = 300L
        mAnimatorSetClose.interpolator = LinearInterpolator()
        // onPreInit and initViewPager do not touch the animators, but bindListeners does, so it
        // stays last.
        onPreInit()
        initViewPager()
        bindListeners()
    }

    /**
     * Sends recondBean back under the "recondBean" key with RESULT_OK;
     * SelfReconditionSubmitActivity reads that same key in onActivityResult.
     */
    fun setResultAndFinish() {
        val intent = Intent()
        intent.putExtra("recondBean", recondBean)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy on every destroy, whether or not a result was set.
        EventBus2.getDefault().post(EventConstants.EventType.defaultEvent())
    }

    fun onPageSelected(position: Int) {
    }

    fun startCloseAnimation() {
        mAnimatorSetClose.start()
    }

    fun startOpenAnimation() {
        mAnimatorSetStart.start()
    }

    /**
     * Offline, the upload is skipped, finishDelayed is called and a toast asks the user to check
     * the network; online, the server response goes to GroupImageCallback.
     */
    fun uploadFile(file: File) {
        if (NetworkUtils.isNetworkConnected(this)) {
            RiskControlApi.instance.uploadImage(file, GroupImageCallback(this))
        } else {
            finishDelayed()
            showToast("请检查网络")
        }
    }

    /**
     * Compression runs through ImageLoader with a threshold of 100 passed to ignoreBy and paths
     * filtered by NonGifPathFilter; the outcome is delivered to ImageUploadCallback, built with
     * this activity.
     */
    fun compressAndUpload(file: File) {
        ImageLoader.with(this)
                .load(file)
                .ignoreBy(100)
                .filter(NonGifPathFilter)
                .setCompressListener(ImageUploadCallback(this))
                .launch()
    }

    /**
     * Only records the index in currentTab; nothing else reacts to the selection here.
     */
    override fun onTabSelect(position: Int) {
        currentTab = position
    }

}
