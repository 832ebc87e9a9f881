/*
 * Drives a photo-collection screen inside SelfReconditionDeviceInfoActivity. initViews reads
 * device ids from the host, builds a three-column grid whose list ends in a placeholder entry, and
 * gives the fragment to listener objects that call back into it. Picker results arrive in
 * onActivityResult: single picks go to compressImage, while multiple picks are inserted before the
 * placeholder and copied into files by lazyLoadIfNeeded. getLoadingDialog then packs files, the
 * install image paths and the site into a new RecondBean. imageList and photoView are lateinit, so
 * initViews must run before any method that uses them.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.util.Log

import app.api.RiskControlApi
import compress.ImageLoader
import app.ui.listener2.ReconditionBackListener
import listener.ReconditionCompressListener
import app.ui.listener2.ReconditionDialogListener
import app.ui.listener2.ReconditionImageCallback
import app.ui.listener2.ReconditionImageFilter
import app.ui.listener2.ReconditionImageListener
import app.ui.listener2.ReconditionInputWatcher
import listener.ReconditionLocationListener
import listener.ReconditionLocationTwoListener
import listener.ReconditionPhotoDialogListener
import app.ui.listener2.ReconditionPhotoListener
import app.ui.listener2.ReconditionSubmitListener
import listener.ReconditionUploadListener
import listener.ReconditionWhyDialogListener

import com.bm.library.PhotoView
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.PhotoAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.NetworkImageBean
import com.bellenia.cxmfinancialriskcontrol.bean.RecondBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionDeviceInfoActivity
import com.bellenia.cxmfinancialriskcontrol.widget.PhotoDialog
import com.bellenia.cxmfinancialriskcontrol.widget.WhyDialog

import kotlinx.android.synthetic.main.fragment_recondition.*

import java.io.File

class ReconditionFragment : BaseFragment() {

    /**
     * onActivityResult compares the incoming code with this value; results with any other code are
     * ignored.
     */
    val requestCode = 0x72

    val photoAdapter by lazy { PhotoAdapter() }

    /**
     * Modes 0 and 2 use only the first picked path, and mode 1 adds every picked path to the grid;
     * with any other value onActivityResult does nothing.
     */
    var selectMode = 0

    var pendingCount = 0

    var selectHint = "请选择"

    /**
     * Lowered by the number of paths added in mode 1, so picking 2 images from 6 leaves 4; nothing
     * in this class raises it again.
     */
    var maxImageCount = 6

    val photoDialog by lazy { PhotoDialog(activity) }

    val whyDialog by lazy { WhyDialog(activity!!) }

    lateinit var selfReconditionActivity: SelfReconditionDeviceInfoActivity

    /**
     * Starts with only the placeholder whose url is "location"; picked images are inserted before
     * it, so it stays last.
     */
    lateinit var imageList: ArrayList<NetworkImageBean>

    private var files: MutableList<File> = mutableListOf()

    lateinit var recondBean: RecondBean

    var installImage: String? = null

    var installSite: String? = null

    var installImgTwo: String? = null

    var selectedPath = ""

    var deviceType: Int = 0

    var deviceNumber = 0

    lateinit var photoView: PhotoView

    override fun getLayoutId() = R.layout.fragment_recondition

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            // A null Intent is skipped entirely.
            data?.let { intent ->
                val selectItems = intent.getStringArrayListExtra("select_result")
                intent.getBooleanExtra("is_camera_image", false)
                when (selectMode) {
                    0, 2 -> {
                        // selectItems is asserted non-null, so a result without the
                        // "select_result" extra throws here.
                        selectedPath = selectItems!![0]
                        compressImage(File(selectedPath))
                    }
                    1 -> {
                        maxImageCount -= selectItems!!.size
                        for (item in selectItems) {
                            // Inserting at size - 1 keeps the placeholder last: [A, placeholder]
                            // plus B becomes [A, B, placeholder].
                            imageList.add(imageList.size - 1, NetworkImageBean("", item))
                        }
                        photoAdapter.setNewData(imageList)
                        // Rebuilds files so it matches the grid after the insert.
                        lazyLoadIfNeeded()
                    }
                }
            }
        }
    }

    fun submitData() {
        if (NetworkUtils.isNetworkConnected(activity)) {
            RiskControlApi.instance.getInstallImages(deviceNumber, deviceType, ReconditionImageCallback(this))
        } else {
            showToast("请检查网络")
        }
    }

    private fun setListeners() {
        tv_tip.setOnClickListener(ReconditionImageListener(this))
        // photoView comes from the host activity, so this view sits outside the fragment's own
        // layout.
        photoView.setOnClickListener(ReconditionSubmitListener(this))
        tvTip.setOnClickListener(ReconditionBackListener(this))
        tvExcreteWhy.setOnClickListener(ReconditionDialogListener(this))
        whyDialog.onClickListener = ReconditionWhyDialogListener(this)
        edtInstallNo.addTextChangedListener(ReconditionInputWatcher(this))
        photoDialog.setOnClickListener(ReconditionPhotoDialogListener(this))
        ivLocation.setOnClickListener(ReconditionLocationListener(this))
        ivLocationTwo.setOnClickListener(ReconditionLocationTwoListener(this))
        photoAdapter.listener = ReconditionPhotoListener(this)
    }

    private fun initRecyclerView() {
        imageList = ArrayList()
        imageList.add(NetworkImageBean("", "location"))
        val gridLayoutManager = object : GridLayoutManager(activity, 3) {
            override fun canScrollVertically() = false
        }
        rv.layoutManager = gridLayoutManager
        rv.adapter = photoAdapter
        photoAdapter.setNewData(imageList)
    }

    /**
     * Each call replaces recondBean with a new instance built from the current fields, with
     * overhaulType fixed at 1.
     */
    fun getLoadingDialog(): RecondBean {
        recondBean = RecondBean()
        recondBean.files = files
        recondBean.installImg = installImage
        recondBean.installImgTwo = installImgTwo
        recondBean.installSite = installSite
        recondBean.overhaulType = 1
        return recondBean
    }

    fun lazyLoadIfNeeded() {
        // Clearing first means repeated calls rebuild files instead of adding duplicates.
        files.clear()
        // When only the placeholder is present, files stays empty.
        if (imageList.size > 1) {
            // the last list entry is the "add" placeholder, not a picked image
            for (i in 0 until imageList.size - 1) {
                val file = File(imageList[i].url)
                files.add(file)
            }
        }
        Log.e("TAG", files.size.toString())
    }

    override fun initViews() {

        // The host must be a SelfReconditionDeviceInfoActivity or the cast throws; deviceId is
        // stored as deviceType and vehicleId as deviceNumber, which submitData passes in that
        // order.
        activity?.let { context ->
            selfReconditionActivity = context as SelfReconditionDeviceInfoActivity
            deviceType = selfReconditionActivity.deviceId
            deviceNumber = selfReconditionActivity.vehicleId
            photoView = selfReconditionActivity.findViewById(R.id.photoView)
        }
        // imageList is created before the listeners that can reach this fragment are attached.
        initRecyclerView()
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun uploadFile(file: File) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            RiskControlApi.instance.uploadImage(file, ReconditionUploadListener(this))
        } else {
            // When offline, no upload is attempted, and scheduleDelayed runs before the toast.
            scheduleDelayed()
            showToast("请检查网络")
        }
    }

    /**
     * 压缩图片
     */
    fun compressImage(file: File) {
        // Builds a compression request for this single file with 100 passed to ignoreBy, then
        // starts it; ReconditionCompressListener is bound to this fragment to receive the outcome.
        ImageLoader.with(activity)
            .load(file)
            .ignoreBy(100)
            .filter(ReconditionImageFilter)
            .setCompressListener(ReconditionCompressListener(this))
            .launch()
    }
}
