/*
 * A screen for a self-installation flow. It reads a device list and car info from the launching
 * intent and turns each device into a selectable entry in a horizontal list. It then fills the
 * detail views (type, number, install site, three photo slots) from the current entry. Click and
 * text events go to separate listener classes that receive this activity. Picked images come back
 * through onActivityResult and are compressed; uploads and the final form go through
 * RiskControlApi. initViews runs onPreInit, then initRecyclerView, then initListeners, because
 * each step uses state the previous one sets.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

import util.AndroidVersion
import util.UriUtils
import app.api.RiskControlApi
import app.listeners.ClearImageClickListener
import app.listeners.DeviceItemClickListener
import app.listeners.FinishClickListener
import app.listeners.FirstPhotoClickListener
import app.listeners.HideImageClickListener
import app.listeners.InstallDeviceCallback
import app.listeners.InstallDevicePhotoDialogListener
import app.listeners.InstallImageCallback
import app.listeners.InstallResultCallback
import app.listeners.InstallSiteTextWatcher
import app.listeners.NonGifFilter
import app.listeners.SecondPhotoClickListener
import app.listeners.SelfInstalledSubmitClickListener
import app.listeners.ShowImageClickListener
import app.listeners.ThirdPhotoClickListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import app.request.ImageLoader
import compress.ImageLoader as ImageCompressor
import android.content.Intent
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.DeviceSelectAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.CarInfoBean
import com.bellenia.cxmfinancialriskcontrol.bean.DataBean
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceSelectBean
import com.bellenia.cxmfinancialriskcontrol.widget.PhotoDialog
import kotlinx.android.synthetic.main.diy_activity_install_device.*
import java.io.File
import image.ImageOptions

/**
 * <p>
 * 自助装
 */
class SelfInstalledInstallDeviceActivity : BaseActivity() {

    //请求码
    val REQUEST_CODE_SELECT = 0x72
    private val REQUEST_CODE_CAMERA = 0x22
    var currentPosition = 0
    lateinit var mCarInfoBean: CarInfoBean
    lateinit var mDeviceSelectAdapter: DeviceSelectAdapter
    /**
     * The entry whose data the detail views show; onPreInit sets it to the first entry and marks
     * it selected.
     */
    lateinit var currDeviceSelectBean: DeviceSelectBean
    /**
     * Lazy, so the dialog is built on first access, which happens when initListeners registers its
     * listener.
     */
    val photoDialog by lazy { PhotoDialog(this) }
    /**
     * Raw device data from the intent; deviceSelectList below holds one entry per item, in the
     * same order.
     */
    var mList = arrayListOf<DataBean>()
    var deviceSelectList: MutableList<DeviceSelectBean> = arrayListOf()

    /**
     * Path of the most recently picked image, stored before compression.
     */
    var imagePath = ""
    var formData = mutableMapOf<String, String>()

    override fun getLayoutId(): Int = R.layout.diy_activity_install_device

    /** 注册 监听 **/
    private fun initListeners() {
        // Needs mDeviceSelectAdapter, so it must run after initRecyclerView; before that the
        // lateinit access would throw UninitializedPropertyAccessException.
        ivQrBack.setOnClickListener(FinishClickListener(this))
        tv_tip.setOnClickListener(ShowImageClickListener(this))
        rlImg.setOnClickListener(HideImageClickListener(this))
        photoView.setOnClickListener(ClearImageClickListener(this))
        //  提交数据
        tvSubmit.setOnClickListener(SelfInstalledSubmitClickListener(this))
        //选择第一张图片
        ivPlace.setOnClickListener(FirstPhotoClickListener(this))
        // ivPlaceTwo is wired to the third-photo listener and ivVIN to the second, so the listener
        // names do not follow the view order.
        ivPlaceTwo.setOnClickListener(ThirdPhotoClickListener(this))
        //车架号
        ivVIN.setOnClickListener(SecondPhotoClickListener(this))
        // 设备类型选择
        mDeviceSelectAdapter.setOnItemClickListener(DeviceItemClickListener(this))
        // Registered after onPreInit's bindDevice has already called setText, so that initial text
        // does not reach this watcher.
        edtInstallNo.addTextChangedListener(InstallSiteTextWatcher(this))
        //选照片弹窗
        photoDialog.setOnClickListener(InstallDevicePhotoDialogListener(this))
    }

    private fun initRecyclerView() {
        // The adapter gets deviceSelectList itself, already filled by onPreInit.
        mDeviceSelectAdapter = DeviceSelectAdapter(deviceSelectList)
        rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = mDeviceSelectAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //处理选择图片结果
        if (requestCode == REQUEST_CODE_SELECT) {
            if (null != data) {
                // Only the first selected path is used; a missing extra makes paths!! throw, and
                // an empty list throws IndexOutOfBoundsException.
                val paths = data.getStringArrayListExtra("select_result")
                val isCameraImage = data.getBooleanExtra("is_camera_image", false)
                imagePath = paths!![0]
                // The file goes through compressImage; the compressed result arrives at
                // InstallDeviceCallback.
                compressImage(File(paths[0]))
            }
        }
    }

    override fun onPreInit() {
        super.onPreInit()
        // Throws if the "devices" extra is missing; a non-CarInfoBean "carInfo" extra fails the
        // cast on the next line.
        mList = intent.getParcelableArrayListExtra<DataBean>("devices")!!
        mCarInfoBean = intent.getParcelableExtra<Parcelable>("carInfo") as CarInfoBean
        // For two devices this builds entries labelled "设备 1" and "设备 2". Each starts with
        // empty-string photo and site fields, isSelect false, and deviceId as a string.
        mList.forEachIndexed { index, item ->
            val deviceSelectBean = DeviceSelectBean("设备 ${index + 1}", item.typeName, item.guid,
                    "", "", "", "", "", "", "", false, item.deviceId.toString())
            deviceSelectList.add(deviceSelectBean)
        }
        // Throws IndexOutOfBoundsException if the intent carried no devices.
        currDeviceSelectBean = deviceSelectList[0]
        currDeviceSelectBean.isSelect = true
        bindDevice(currDeviceSelectBean)

    }

    override fun initViews() {
        //与产品对应
        ScreenWidthAdapter.adaptWidth(this, application)
        //沉浸式状态栏
        StatusBarUtils.setImmersive(this)
        //初始化基本上信息
        tvTitle.text = "自助装"
        photoView.enable()
        onPreInit()
        initRecyclerView()
        initListeners()
    }

    fun uploadImageFile(file: File) {
        //判断是否有网络连接
        val networkConnected = NetworkUtils.isNetworkConnected(this)
        // When offline no upload is attempted; the loading indicator is hidden and a network toast
        // is shown.
        if (networkConnected) {
            RiskControlApi.instance.uploadImage(file, InstallImageCallback(this))
        } else {
            hideLoading()
            showToast("请检查网络")
        }
    }

    /**
     * Copies the entry into the views. For each photo slot, an empty-string field shows the camera
     * placeholder; otherwise the image is loaded from the matching local path field.
     */
    fun bindDevice(bean: DeviceSelectBean) {
        tvDeviceType.text = bean.deviceType
        tvDeviceNo.text = bean.deviceGuid
        edtInstallNo.setText(bean.installSite)
        if (bean.installSite != "") {
            // Puts the cursor at the end of the text; for installSite "A1" it goes to index 2.
            edtInstallNo.setSelection(bean.installSite.length)
        }
        if (bean.installImg == ""){
            ImageLoader.with(this@SelfInstalledInstallDeviceActivity)
                    .load(R.drawable.ic_camera_white).apply(ImageOptions.defaultOptions())
                    .into(ivPlace)
        }else{
            // On Nougat and later the local path is turned into a Uri with UriUtils; on older
            // versions the path string is passed to the loader directly.
            if (AndroidVersion.isNougatOrLater()){
                val from = UriUtils.getUri(this@SelfInstalledInstallDeviceActivity,bean.localInstallImg);
                ImageLoader.with(this@SelfInstalledInstallDeviceActivity)
                        .load(from).apply(ImageOptions.defaultOptions())
                        .into(ivPlace)
            }else{
                ImageLoader.with(this@SelfInstalledInstallDeviceActivity)
                        .load(bean.localInstallImg).apply(ImageOptions.defaultOptions())
                        .into(ivPlace)
            }
        }
        if (bean.installImg == ""){
            ImageLoader.with(this@SelfInstalledInstallDeviceActivity)
                    .load(R.drawable.ic_camera_white).apply(ImageOptions.defaultOptions())
                    .into(ivPlace)
        }else{
            if (AndroidVersion.isNougatOrLater()){
                val from = UriUtils.getUri(this@SelfInstalledInstallDeviceActivity,bean.localInstallImg);
                ImageLoader.with(this@SelfInstalledInstallDeviceActivity)
                        .load(from).apply(ImageOptions.defaultOptions())
                        .into(ivPlace)
            }else{
                ImageLoader.with(this@SelfInstalledInstallDeviceActivity)
                        .load(bean.localInstallImg).apply(ImageOptions.defaultOptions())
                        .into(ivPlace)
            }
        }
        // Second install photo: keyed on installImgTwo and loaded from localInstallImgTwo into
        // ivPlaceTwo.
        if (bean.installImgTwo == ""){
            ImageLoader.with(this@SelfInstalledInstallDeviceActivity)
                    .load(R.drawable.ic_camera_white).apply(ImageOptions.defaultOptions())
                    .into(ivPlaceTwo)
        }else{
            if (AndroidVersion.isNougatOrLater()){
                val from = UriUtils.getUri(this@SelfInstalledInstallDeviceActivity,bean.localInstallImgTwo);
                ImageLoader.with(this@SelfInstalledInstallDeviceActivity)
                        .load(from).apply(ImageOptions.defaultOptions())
                        .into(ivPlaceTwo)
            }else{
                ImageLoader.with(this@SelfInstalledInstallDeviceActivity)
                        .load(bean.localInstallImgTwo).apply(ImageOptions.defaultOptions())
                        .into(ivPlaceTwo)
            }
        }
        // Vehicle photo: keyed on groupImg and loaded from localGroupImg into ivVIN.
        if (bean.groupImg == ""){
            ImageLoader.with(this@SelfInstalledInstallDeviceActivity)
                    .load(R.drawable.ic_camera_white).apply(ImageOptions.defaultOptions())
                    .into(ivVIN)
        }else{
            if (AndroidVersion.isNougatOrLater()){
                val from = UriUtils.getUri(this@SelfInstalledInstallDeviceActivity,bean.localGroupImg);
                ImageLoader.with(this@SelfInstalledInstallDeviceActivity)
                        .load(from).apply(ImageOptions.defaultOptions())
                        .into(ivVIN)
            }else{
                ImageLoader.with(this@SelfInstalledInstallDeviceActivity)
                        .load(bean.localGroupImg).apply(ImageOptions.defaultOptions())
                        .into(ivVIN)
            }
        }
    }


    fun compressImage(file: File) {
        // Files rejected by NonGifFilter are left out; the outcome is reported to
        // InstallDeviceCallback, which receives this activity.
        ImageCompressor.with(this).load(file)
                .ignoreBy(100).filter(NonGifFilter)
                .setCompressListener(InstallDeviceCallback(this)).launch()
    }

    fun submitForm(map: Map<String, String>) {
        // 判断是否有网络连接
        val networkConnected = NetworkUtils.isNetworkConnected(this)
        // The loading indicator is shown only when a request is actually sent; when offline there
        // is just a toast, and nothing is submitted.
        if (networkConnected) {
            showLoading()
            RiskControlApi.instance.submitForm(map, InstallResultCallback(this))
        } else {
            showToast("请检查网络")
        }
    }
}
