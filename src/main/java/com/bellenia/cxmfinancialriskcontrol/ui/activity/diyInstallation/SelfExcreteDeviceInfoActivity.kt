/*
 * Lets the user record that a device has been removed: the launching Intent supplies the device
 * model, vehicle id and device id, and confirmRemoval returns the removed-image list and install
 * site to the caller with RESULT_OK. Photos sit in a three-column grid whose last entry is a fixed
 * placeholder, and images picked through the photo dialog come back in onActivityResult and are
 * inserted ahead of it. Upload, compression and removal-reason handling go through listener and
 * callback objects that are given this activity. A tip view zooms an image panel in and out with
 * two 300 ms scale animators. Destroying the screen posts a refresh event.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.support.v7.widget.GridLayoutManager
import android.view.View
import android.view.animation.LinearInterpolator

import app.api.RiskControlApi
import app.event.EventBus2
import compress.ImageLoader
import app.constants.EventConstants
import app.listeners.DeviceInfoUploadListener
import app.listeners.ExcreteWhyCaseListener
import app.listeners.InstallImageCallback2
import app.listeners.PhotoAdapterListener
import app.listeners.NonGifFilterCopy
import app.listeners.SelfExcreteDeviceFileCallback
import app.listeners.SelfExcreteDeviceInfoCallback
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.R

import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.PhotoAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.NetworkImageBean
import com.bellenia.cxmfinancialriskcontrol.widget.DismantleCaseDialog
import com.bellenia.cxmfinancialriskcontrol.widget.PhotoDialog

import kotlinx.android.synthetic.main.activity_self_diy_excrete_device_info.*

import java.io.File

/**
 * 标记设备已拆除
 */
class SelfExcreteDeviceInfoActivity : BaseActivity() {

    /**
     * Filled from Intent extras in onPreInit; if an id extra is missing it stays 0.
     */
    var deviceModel: String? = null
    var vehicleId = 0
    @JvmField var deviceId = 0

    lateinit var imageList: ArrayList<NetworkImageBean>

    /**
     * The same code is passed to SelectImageActivity and matched in onActivityResult, so the two
     * must stay equal.
     */
    val photoRequestCode = 0x72
    /**
     * Starts at 6 and drops by the size of each returned selection, so two picks of one image
     * leave 4.
     */
    var remainingCount = 6
    /**
     * Expected to end in a separator; confirmRemoval drops its final character before returning
     * it.
     */
    var removedImages = ""//移出的照片
    private var installSite = "1"
    /**
     * Lazy, so the adapter is built on first use in initRecyclerView.
     */
    val photoAdapter by lazy {
        PhotoAdapter()
    }
    val photoDialog by lazy {
        PhotoDialog(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_self_diy_excrete_device_info
    }

    /**
     * Runs from initViews after the grid is set up; if "deviceModel" is absent, tvTitle keeps its
     * layout text.
     */
    override fun onPreInit() {
        deviceModel = intent.getStringExtra("deviceModel")
        vehicleId = intent.getIntExtra("vehicleId", 0)
        deviceId = intent.getIntExtra("deviceId", 0)
        if (deviceModel != null) {
            tvTitle.text = deviceModel
        }
    }

    /**
     * The animators must exist before initListeners, because the tip and photo click handlers
     * start them.
     */
    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)//适配
        StatusBarUtils.setImmersive(this)
        photoView.enable()
        // Scales rlImg from 0 to full size over 300 ms at a constant rate; the second animator
        // reverses this.
        val scaleX1 = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f)
        val scaleY1 = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f)
        scaleInAnimator = ObjectAnimator.ofPropertyValuesHolder(rlImg, scaleX1, scaleY1)
        scaleInAnimator.duration = 300
        scaleInAnimator.interpolator = LinearInterpolator()

        val scaleX2 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.0f)
        val scaleY2 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.0f)
        scaleOutAnimator = ObjectAnimator.ofPropertyValuesHolder(rlImg, scaleX2, scaleY2)
        scaleOutAnimator.duration = 300
        scaleOutAnimator.interpolator = LinearInterpolator()
        initRecyclerView()
        onPreInit()
        initListeners()
    }

    /**
     * lateinit: any use before initViews throws UninitializedPropertyAccessException.
     */
    private lateinit var scaleInAnimator: ObjectAnimator
    private lateinit var scaleOutAnimator: ObjectAnimator

    /**
     * The list starts with one placeholder whose second value is "location"; photos are inserted
     * before it, so it stays last.
     */
    private fun initRecyclerView() {
        imageList = ArrayList()
        imageList.add(NetworkImageBean("", "location"))
        val mLayoutManager = object : GridLayoutManager(this, 3) {
            // Returns false so the grid never scrolls vertically on its own.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv.layoutManager = mLayoutManager
        rv.adapter = photoAdapter
        photoAdapter.setNewData(imageList)
    }

    private fun initListeners() {
        tvTip.setOnClickListener {
            rlExcreteAll.visibility = View.VISIBLE
            scaleInAnimator.start()
        }
        photoView.setOnClickListener {
            scaleOutAnimator.start()
            // The 300 ms delay matches the animator duration, so the panel is hidden only after
            // the zoom-out finishes.
            Handler().postDelayed({ rlExcreteAll.visibility = View.GONE }, 300)
        }
        ivQrBack.setOnClickListener { finish() }
        photoDialog.setOnClickListener {
            when (it.id) {
                R.id.tvPhotoTake -> {
                    // Both photo buttons open SelectImageActivity with the same request code and a
                    // limit of 1, differing only in the boolean, then close the dialog.
                    SelectImageActivity.show(this, photoRequestCode, false, 1)
                    photoDialog.dismiss()
                }
                R.id.tvPhotoAlbum -> {
                    SelectImageActivity.show(this, photoRequestCode, true, 1)
                    photoDialog.dismiss()
                }
                R.id.tvPhotoCancel -> {
                    photoDialog.dismiss()
                }
            }
        }
        photoAdapter.listener = PhotoAdapterListener(this)
        tvConfirm.setOnClickListener(DeviceInfoUploadListener(this))
        tvExcreteWhy.setOnClickListener {
            whyDialog.show()
        }
        whyDialog.setOnClickListener {
            when (it.id) {
                R.id.confirm_btn -> {
                    whyDialog.dismiss()
                }
                R.id.cancel_btn -> {
                    whyDialog.dismiss()
                }
            }
        }
        whyDialog.setOnClickListener(ExcreteWhyCaseListener(this))
    }

    fun confirmRemoval() {
        val intent = Intent()
        // 去掉末尾的逗号
        val substring = if (removedImages.isEmpty()) "" else removedImages.substring(0, removedImages.length - 1)
        // With removedImages "12,15," the extra is "12,15"; when it is empty, an empty string is
        // sent.
        intent.putExtra("removeImg", substring)
        intent.putExtra("installSite", installSite)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    val whyDialog by lazy {
        DismantleCaseDialog(this)
    }


    /**
     * Null data leaves the grid unchanged; the !! throws if "select_result" is missing. Each path
     * goes in at size - 1, so [placeholder] plus "a" becomes [a, placeholder].
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            photoRequestCode -> {
                if (data != null) {
                    val stringArrayListExtra = data.getStringArrayListExtra("select_result")
                    val isCameraImage = data.getBooleanExtra("is_camera_image", false)
                    remainingCount -= stringArrayListExtra!!.size
                    for (i in stringArrayListExtra) {
                        imageList.add(imageList.size - 1, NetworkImageBean("", i))
                    }
                    photoAdapter.setNewData(imageList)
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy, each time this screen is destroyed.
        EventBus2.getDefault().post(EventConstants.EventType.refresh())
    }

    fun uploadPhotos() {
        // Requests the install images only when connected; the reply goes to
        // InstallImageCallback2, and when offline the user sees a toast.
        if (NetworkUtils.isNetworkConnected(this)) {
            RiskControlApi.instance.getInstallImages(vehicleId, deviceId, InstallImageCallback2(this))
        } else {
            showToast("请检查网络")
        }
    }

    fun uploadFile(file: File) {
        // When offline, finishDelayed is called before the toast instead of attempting the upload.
        if (NetworkUtils.isNetworkConnected(this)) {
            RiskControlApi.instance.uploadImage(file, SelfExcreteDeviceInfoCallback(this))
        } else {
            finishDelayed()
            showToast("请检查网络")
        }
    }

    private var pendingCount = 0
    var imageType = 0
    var photoIndex = 0

    fun compressImage(file: File) {
        // Builds a compression request for the file with the NonGifFilterCopy filter and gives the
        // result to SelfExcreteDeviceFileCallback; nothing runs until launch().
        ImageLoader.with(this).load(file).ignoreBy(100).filter(NonGifFilterCopy)
                .setCompressListener(SelfExcreteDeviceFileCallback(this))
                .launch()
    }


}
