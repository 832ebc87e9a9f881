/*
 * Runs a reinstallation form inside SelfReconditionDeviceInfoActivity, where the user picks a
 * reason, enters device numbers, attaches two single install images plus a grid of up to six
 * photos, and submits. Both kinds of image go through one photo dialog and PhotoSelectorActivity
 * under one request code, and selectMode, set before the dialog opens, decides where the returned
 * paths go. Single images are compressed, while grid photos are inserted into imageList ahead of
 * its trailing placeholder and mirrored into files by collectFiles. The helper listeners from
 * app.ui.listener2 are given this fragment instance, and getRecondBean packs the gathered state.
 * initViews must run before anything else, because the listeners use the views and ids it reads.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition

import compress.ImageLoader
import com.bellenia.cxmfinancialriskcontrol.R
import app.api.RiskControlApi
import android.content.Intent
import android.support.v7.app.AlertDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bm.library.PhotoView
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.PhotoAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseConfig
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment
import com.bellenia.cxmfinancialriskcontrol.bean.NetworkImageBean
import com.bellenia.cxmfinancialriskcontrol.bean.RecondBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.PhotoSelectorActivity
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionDeviceInfoActivity
import com.bellenia.cxmfinancialriskcontrol.widget.NoDoubleClickListener
import com.bellenia.cxmfinancialriskcontrol.widget.PhotoDialog
import com.bellenia.cxmfinancialriskcontrol.widget.ReInstallWhyDialog
import app.ui.listener2.ReinstallImageCallback
import app.ui.listener2.ReinstallationDownloadListener
import app.ui.listener2.ReinstallationImageFilter
import app.ui.listener2.ReinstallationInputWatcher
import app.ui.listener2.ReinstallationLoadListener
import app.ui.listener2.ReinstallationSecondInputWatcher
import java.io.File

/**
 * 重新安装
 */


class ReinstallationFragment : BaseFragment() {
    /**
     * Passed to PhotoSelectorActivity by every picker launch, and checked in onActivityResult to
     * accept only those results.
     */
    private val requestCode = 115
    /**
     * Appended to BaseConfig.IMAGE_HOST when the device illustration is enlarged, and copied into
     * the bean by getRecondBean.
     */
    var installImage: String? = null
    var  installImageTwo: String? = null
    private   var replaceGuid: String? = null
    private  lateinit var  reconBean: RecondBean
    private var  installSite:String?=null
    /**
     * Holds only the first returned path in modes 0 and 2, even when several paths come back.
     */
    var selectedPath: String = ""
    /**
     * Filled from the activity's deviceId in initViews and sent as the second argument of
     * getInstallImages.
     */
    private var overhaulTypeId =0
    private var deviceTypeId=0
    private val photoAdapter:PhotoAdapter by lazy { PhotoAdapter() }   //多图选择的适配器
    lateinit var photoView: PhotoView
    private val whyDialog:ReInstallWhyDialog by lazy { ReInstallWhyDialog(activity!!) }
    private var selectHint = "请选择"
    private val photoDialog: PhotoDialog by lazy { PhotoDialog(activity) }
    /**
     * Free grid slots, starting at the six-photo limit. Each pick subtracts the number of returned
     * paths and each delete adds one, so picking 2 and then 3 photos leaves 1.
     */
    private var remainingSlots:Int=6
    private   var files: MutableList<File> = arrayListOf()
    var selectMode=0
    /**
     * Built by initRecyclerView with a single placeholder entry, and shared with photoAdapter
     * through setNewData.
     */
    private lateinit var imageList:ArrayList<NetworkImageBean>     //多图选择的集合
    lateinit   var deviceInfoActivity: SelfReconditionDeviceInfoActivity


    override fun getLayoutId(): Int = R.layout.fragment_reinstallation
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && data != null) {
            val imagePaths = data.getStringArrayListExtra("select_result")
            data.getBooleanExtra("is_camera_image", false)
            // selectMode is set to 0 by ivLocation, 2 by ivLocationTwo and 1 by the grid before the
            // picker opens, so it tells which field the picked images belong to.
            when(selectMode){
                0,2->{
                    // Indexing [0] fails on an empty result list.
                    selectedPath=imagePaths[0]
                    compressImage( File(selectedPath))

                }
                1->{
                    remainingSlots-=imagePaths.size
                    imagePaths.forEach {
                        // The index is read again on every pass, so each path lands just before
                        // the last entry. From [location], picking p1 and p2 gives [p1, location]
                        // and then [p1, p2, location].
                        val index=imageList.size-1
                        imageList.add(index, NetworkImageBean("", it))
                    }
                    photoAdapter.setNewData(imageList)
                 // Keeps files in step with the grid after the insertions.
                 collectFiles()
                }
            }
        }
    }

    /**
     * Wires every click and text listener once. It reads photoView and whyDialog, and whyDialog
     * needs a non-null activity, so it must come after initViews has set photoView.
     */
    private fun bindListeners() {
        requireView().findViewById<TextView>(R.id.tv_tip).setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                submitRecond()
            }
        })

        photoView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {   // 设备图示图片的点击事件
                // The view is enabled before the zoom animation each time it is tapped.
                photoView.enable()
                photoView.animaTo(
                    photoView, BaseConfig.IMAGE_HOST + installImage
                )
            }
        })

        requireView().findViewById<TextView>(R.id.tvTip).setOnClickListener(object : NoDoubleClickListener() {  // 关于车辆的提示
            override fun onNoDoubleClick(v: View) {
                AlertDialog.Builder(activity!!).setMessage(BaseConfig.TIP_FOR_ENGINE_REMOVE)
                    .setPositiveButton("明白了", null).show()
            }
        })

        requireView().findViewById<TextView>(R.id.tvSelectWhy).setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                whyDialog.show()
            }
        })

        // Every reason option copies its view's tag into tv_select, then returns focus to
        // edtInstallNo.
        whyDialog.setOnClickListener(object : NoDoubleClickListener() {//     下拉列表的监听事件
            override fun onNoDoubleClick(v: View) {
                when (v.id) {
                    R.id.tv_remove_car ->
                        requireView().findViewById<TextView>(R.id.tv_select).text =
                            v.tag.toString()
                    R.id.tv_reinstall ->
                        requireView().findViewById<TextView>(R.id.tv_select).text =
                            v.tag.toString()
                    R.id.tv_car_overhaul ->
                        requireView().findViewById<TextView>(R.id.tv_select).text =
                            v.tag.toString()
                    R.id.tv_others -> {
                        requireView().findViewById<TextView>(R.id.tv_select).text =
                            v.tag.toString()
                    }
                }
                requireView().findViewById<EditText>(R.id.edtInstallNo).requestFocus()
                // The cursor goes to the length of the trimmed text, so trailing spaces stay after
                // the cursor.
                requireView().findViewById<EditText>(R.id.edtInstallNo).setSelection(
                    requireView().findViewById<EditText>(R.id.edtInstallNo).text.toString().trim().length
                )
                whyDialog.dismiss()
            }
        })


        requireView().findViewById<EditText>(R.id.edtInstallNo).addTextChangedListener(ReinstallationInputWatcher(this))
        requireView().findViewById<EditText>(R.id.etNewDevice).addTextChangedListener(ReinstallationSecondInputWatcher(this))


        photoDialog.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                when (v.id) {
                    R.id.iv_album -> {    // 从相册中选择
                        // With no slots left the picker is not opened and the dialog stays
                        // showing, and otherwise the picker is limited to the remaining count.
                        // Install images (modes 0 and 2) take a single image and use no group slot.
                        val slots = if (selectMode == 1) remainingSlots else 1
                        // The 6 branch and the general branch launch the picker in the same way,
                        // and only 0 is handled differently.
                        when (slots) {
                            6->{
                                PhotoSelectorActivity.start(
                                    this@ReinstallationFragment,
                                    PhotoSelectorActivity.PHOTO_SELECTOR_MODE, slots,
                                    arrayListOf(), requestCode
                                )
                                photoDialog.dismiss()
                            }
                            0 -> showToast(BaseConfig.OUT_OF_PHOTO)

                            else->{
                                PhotoSelectorActivity.start(
                                    this@ReinstallationFragment,
                                    PhotoSelectorActivity.PHOTO_SELECTOR_MODE, slots,
                                    arrayListOf(), requestCode
                                )
                                photoDialog.dismiss()
                            }
                        }
                    }
                    R.id.iv_camera -> {       // 拍照采集
                        // The camera path uses the same slot rule as the album, but opens the
                        // selector in camera preview mode.
                        val slots = if (selectMode == 1) remainingSlots else 1
                        when (slots) {
                            0-> showToast(BaseConfig.OUT_OF_PHOTO)
                            else->{
                                PhotoSelectorActivity.start(
                                    this@ReinstallationFragment,
                                    PhotoSelectorActivity.CAMERA_PREVIEW_MODE, slots,
                                    arrayListOf(), requestCode
                                )
                                photoDialog.dismiss()
                            }
                        }

                    }
                }
            }
        })

        requireView().findViewById<ImageView>(R.id.ivLocation).setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                selectMode=0
                photoDialog.show()
            }
        })

        requireView().findViewById<ImageView>(R.id.ivLocationTwo).setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                selectMode=2
                photoDialog.show()
            }
        })

        photoAdapter.setOnItemClickListener { adapter, view, position ->
            photoView.enable()
            // Enlarges the tapped grid entry by its raw url, without the IMAGE_HOST prefix that
            // the illustration uses.
            photoView.animaTo(photoView, imageList[position].url)
        }
        // The grid's add cell picks group photos (mode 1); a photo's delete mark frees its slot.
        photoAdapter.listener = object : PhotoAdapter.OnPhotoActionListener {
            override fun onPhotoClick(position: Int) {
                selectMode = 1
                photoDialog.show()
            }

            override fun onPhotoDelete(position: Int) {
                // Deleting shifts later photos down by one. The slot counter rises only after
                // collectFiles has rebuilt files.
                imageList.removeAt(position)
                photoAdapter.setNewData(imageList)
                collectFiles()
                remainingSlots++
            }
        }

    }

    /**
     * Starts the list with a "location" entry that holds the last grid position, and all later
     * photos are inserted before it. The three-column layout turns off vertical scrolling.
     */
    private fun initRecyclerView() {
        imageList = arrayListOf()
        imageList.add(NetworkImageBean("", "location"))
        val layoutManager = object :
            GridLayoutManager(activity, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = photoAdapter
        photoAdapter.setNewData(imageList)
    }

    /**
     * Submitting does not send the form directly. It asks for install images by vehicle and device
     * ids and lets ReinstallImageCallback continue. Without a network it only shows a toast.
     */
    private fun submitRecond() {
        if (NetworkUtils.isNetworkConnected(activity)) {
           RiskControlApi.instance.getInstallImages(deviceTypeId,overhaulTypeId, ReinstallImageCallback(this)) }
        else{
            showToast("请检查网络")
        }
    }


    /**
     * Creates a new RecondBean on every call from the current fields, so values set later appear
     * only in later calls. The overhaul type is always 3, whatever the inputs.
     */
    fun getRecondBean(): RecondBean {
        reconBean = RecondBean()
        reconBean.files=files
        reconBean.installImg=installImage
        reconBean.installImgTwo=installImageTwo
        reconBean.installSite=installSite
        reconBean.replaceGuid=replaceGuid
        reconBean.overhaulType=3
        return reconBean
    }

    fun setInstallSite(installSite: String?) {
        this.installSite = installSite
    }

    fun setReplaceGuid(replaceGuid: String?) {
        this.replaceGuid = replaceGuid
    }

    /**
     * Rebuilds files from every imageList entry except the last, the placeholder. [a, b, location]
     * gives File(a) and File(b), and a list holding only the placeholder leaves files empty.
     */
    fun collectFiles(){
        files.clear()
        if(imageList.size>1) {
            for (i in 0 until imageList.size-1) {
                val url=imageList.get(i).url
                val file = File(url)
                files.add(file)
            }
        }
        Log.e("TAG",files.size.toString())
    }

    /**
     * The cast throws if the host is any other activity. If activity is null, photoView stays
     * uninitialized and bindListeners fails when it reads photoView.
     */
    override fun initViews() {
        activity?.let { act->
            deviceInfoActivity= act as SelfReconditionDeviceInfoActivity
            overhaulTypeId=deviceInfoActivity.deviceId
            deviceTypeId=deviceInfoActivity.vehicleId
            photoView=deviceInfoActivity.findViewById(R.id.photoView)
        }

        // The list has to exist before the listeners that index into it are attached.
        initRecyclerView()
        bindListeners()
    }


    /**
     * Sends one file through RiskControlApi, with ReinstallationLoadListener receiving the outcome
     * for this fragment.
     */
    fun uploadImage(file: File) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            RiskControlApi.instance.uploadImage(file, ReinstallationLoadListener(this))
        } else{
            // When offline, scheduleDelayed from BaseFragment is called before the toast and no
            // upload is attempted.
            scheduleDelayed()
            showToast("请检查网络")
        }
    }


    /**
     * Compresses one picked install image. Files pass ReinstallationImageFilter, 100 is given to
     * ignoreBy, and the result is sent to ReinstallationDownloadListener, which holds this
     * fragment.
     */
    fun compressImage(file: File) {
        ImageLoader.with(activity).load(file).ignoreBy(100)
            .filter(ReinstallationImageFilter).setCompressListener(
                ReinstallationDownloadListener(this)
            ).launch()
    }




    override fun onDestroyView() {
        super.onDestroyView()
    }
}
