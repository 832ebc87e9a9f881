/*
 * Collects the photos, reason and device numbers for a device replacement, inside a
 * SelfReconditionDeviceInfoActivity host. initViews reads the ids and the shared PhotoView from
 * the host, then builds the photo grid and attaches listener objects that call back into this
 * fragment's public members. Results from the image picker arrive in onActivityResult. A single
 * picked image is compressed and handed to a listener, while several picked images are inserted
 * into the grid and mirrored into fileList. The loadingDialog getter then gathers that shared
 * state into a RecondBean for submission.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition

import com.bellenia.cxmfinancialriskcontrol.R
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.util.Log
import app.api.RiskControlApi
import com.bm.library.PhotoView
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.PhotoAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.NetworkImageBean
import com.bellenia.cxmfinancialriskcontrol.bean.RecondBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionDeviceInfoActivity
import com.bellenia.cxmfinancialriskcontrol.widget.PhotoDialog
import com.bellenia.cxmfinancialriskcontrol.widget.RePlaceWhyDialog
import compress.ImageLoader
import java.io.File
import kotlinx.android.synthetic.main.fragment_replace_device.*
import app.ui.listener2.ReplaceDeviceAddListener
import app.ui.listener2.ReplaceDeviceCameraListener
import app.ui.listener2.ReplaceDeviceDialogListener
import app.ui.listener2.ReplaceDeviceDownloadListener
import app.ui.listener2.ReplaceDeviceImageCallback
import app.ui.listener2.ReplaceDeviceImageFilter
import app.ui.listener2.ReplaceDeviceImageListener
import app.ui.listener2.ReplaceDeviceInputWatcher
import app.ui.listener2.ReplaceDeviceLoadListener
import app.ui.listener2.ReplaceDevicePhotoDialogListener
import app.ui.listener2.ReplaceDevicePhotoListener
import app.ui.listener2.ReplaceDeviceSecondInputWatcher
import app.ui.listener2.ReplaceDeviceSubmitListener
import app.ui.listener2.ReplaceDeviceVisibleListener
import app.ui.listener2.ReplaceDeviceWhyListener

class ReplaceDeviceFragment : BaseFragment() {
    /**
     * Only picker results carrying this request code are handled in onActivityResult.
     */
    val pickRequestCode = 116
    // 0 and 2: a single picked image is compressed; 1: picked images are added to the grid
    var pickMode = 0

    /**
     * Lazy, so each object is built on first use through the accessor functions below; the reason
     * dialog needs the fragment to be attached at that moment because of activity!!.
     */
    private val photoAdapterLazy = lazy { PhotoAdapter() }
    private val photoDialogLazy = lazy { PhotoDialog(activity) }
    private val whyDialogLazy = lazy { RePlaceWhyDialog(activity!!) }

    private var pendingCount: Int = 0
    lateinit var imageList: ArrayList<NetworkImageBean>
    var installImage: String? = null
    var installImageTwo: String? = null
    private var replaceGuid: String? = null

    private lateinit var recondBean: RecondBean

    private var installSite: String? = null
    var selectedPath: String = ""

    private var recondId: Int = 0
    private var deviceId: Int = 0

    lateinit var photoView: PhotoView
    lateinit var selfReconditionActivity: SelfReconditionDeviceInfoActivity

    var defaultChoice = "请选择"

    /**
     * Remaining photo slots: picking 2 images in mode 1 takes it from 6 to 4.
     */
    var maxPhotos = 6
    private var fileList: MutableList<File> = ArrayList()

    override fun getLayoutId(): Int = R.layout.fragment_replace_device

    override fun initViews() {
        activity?.let {
            // The host must be SelfReconditionDeviceInfoActivity or the cast throws; note that the
            // host's deviceId goes into recondId and its vehicleId into deviceId, which is the
            // order submitReplace passes them on.
            selfReconditionActivity = it as SelfReconditionDeviceInfoActivity
            recondId = selfReconditionActivity.deviceId
            deviceId = selfReconditionActivity.vehicleId
            // photoView is lateinit and bindListeners attaches a listener to it, so this lookup
            // has to happen before bindListeners runs.
            photoView = selfReconditionActivity.findViewById(R.id.photoView)
        }
        setupRecycler()
        bindListeners()
    }

    private fun setupRecycler() {
        imageList = ArrayList()
        // the last item is the placeholder for adding photos
        imageList.add(NetworkImageBean("", "location"))
        // A three-column grid that never scrolls itself.
        val layoutManager = object : GridLayoutManager(activity, 3) {
            override fun canScrollVertically(): Boolean = false
        }
        rv.layoutManager = layoutManager
        rv.adapter = lazyPhotoAdapter()
        lazyPhotoAdapter().setNewData(imageList)
    }

    private fun bindListeners() {
        tv_tip.setOnClickListener(ReplaceDeviceImageListener(this))
        photoView.setOnClickListener(ReplaceDeviceVisibleListener(this))
        tvTip.setOnClickListener(ReplaceDeviceSubmitListener(this))
        tvSelectWhy.setOnClickListener(ReplaceDeviceDialogListener(this))
        lazyWhyDialog().onClickListener = ReplaceDeviceWhyListener(this)
        edtInstallNo.addTextChangedListener(ReplaceDeviceInputWatcher(this))
        etNewDevice.addTextChangedListener(ReplaceDeviceSecondInputWatcher(this))
        lazyPhotoDialog().setOnClickListener(ReplaceDevicePhotoDialogListener(this))
        ivLocation.setOnClickListener(ReplaceDeviceCameraListener(this))
        ivLocationTwo.setOnClickListener(ReplaceDeviceAddListener(this))
        lazyPhotoAdapter().listener = ReplaceDevicePhotoListener(this)
    }

    fun lazyPhotoAdapter(): PhotoAdapter = photoAdapterLazy.value
    fun lazyWhyDialog(): RePlaceWhyDialog = whyDialogLazy.value
    fun lazyPhotoDialog(): PhotoDialog = photoDialogLazy.value

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode is not checked, so any result with this code and non-null data is processed.
        if (requestCode == pickRequestCode && data != null) {
            val images = data.getStringArrayListExtra("select_result")
            data.getBooleanExtra("is_camera_image", false)
            when (pickMode) {
                0, 2 -> {
                    // Only the first returned path is used; a missing "select_result" extra throws
                    // at !!.
                    selectedPath = images!![0]
                    compressImage(File(selectedPath))
                }
                1 -> {
                    maxPhotos -= images!!.size
                    for (path in images) {
                        // Each insert goes just before the placeholder: [placeholder] plus a, b
                        // gives [a, placeholder] and then [a, b, placeholder].
                        imageList.add(imageList.size - 1, NetworkImageBean("", path))
                    }
                    lazyPhotoAdapter().setNewData(imageList)
                    lazyLoadIfNeeded()
                }
            }
        }
    }

    /**
     * The compressed result, or a failure, is reported to ReplaceDeviceDownloadListener rather
     * than returned from this function.
     */
    fun compressImage(file: File) {
        ImageLoader.with(activity)
                .load(file)
                .ignoreBy(100)
                .filter(ReplaceDeviceImageFilter)
                .setCompressListener(ReplaceDeviceDownloadListener(this))
                .launch()
    }

    fun uploadFile(file: File) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            RiskControlApi.instance.uploadImage(file, ReplaceDeviceLoadListener(this))
        } else {
            // When offline the upload is not attempted, and a delayed task is scheduled alongside
            // the warning toast.
            scheduleDelayed()
            showToast("请检查网络")
        }
    }


    fun submitReplace() {
        if (NetworkUtils.isNetworkConnected(activity)) {
            // The API is queried with deviceId first and recondId second;
            // ReplaceDeviceImageCallback handles the reply.
            RiskControlApi.instance.getInstallImages(deviceId, recondId, ReplaceDeviceImageCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    /**
     * Every read builds a new RecondBean, replaces the recondBean field and fixes the overhaul
     * type at 2. It passes along the current fileList and whichever image, site and guid values
     * have been set so far, which may still be null.
     */
    val loadingDialog: RecondBean
        get() {
            recondBean = RecondBean()
            recondBean.setFiles(fileList)
            recondBean.setInstallImg(installImage)
            recondBean.setInstallImgTwo(installImageTwo)
            recondBean.setInstallSite(installSite)
            recondBean.setReplaceGuid(replaceGuid)
            recondBean.setOverhaulType(2)
            return recondBean
        }

    fun setInstallSite(installSite: String?) {
        this.installSite = installSite
    }

    fun setReplaceGuid(replaceGuid: String?) {
        this.replaceGuid = replaceGuid
    }

    /**
     * Rebuilds fileList from every grid entry except the trailing placeholder. For example, two
     * photos plus the placeholder (size 3) yield 2 files, and a grid holding only the placeholder
     * leaves the list empty.
     */
    fun lazyLoadIfNeeded() {
        fileList.clear()
        if (imageList.size > 1) {
            var i = 0
            while (i < imageList.size - 1) {
                val bean = imageList[i]
                val file = File(bean.url)
                fileList.add(file)
                i++
            }
        }
        Log.e("TAG", fileList.size.toString())
    }
}
