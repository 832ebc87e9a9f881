/*
 * Collects the vehicle details for an order passed in by the previous screen, then forwards the
 * order to InstalledSaveDeviceInfoActivity. The incoming SaveOrderBean is read from the
 * "saverOrderBean" extra during initViews. Plate scan, color and brand pickers return their values
 * through onActivityResult under request codes 18, 19 and 20. saveVehicleInfo validates the
 * entered fields, writes a VehicleDtoBean and a one-item vehicle list into that same bean, and
 * starts the next activity with it.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import com.bellenia.cxmfinancialriskcontrol.R
import app.resources.ResourceIds
import app.constants.PreferenceKeys
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.installed.listeners.CloseEnterVehicleClickListener
import app.installed.listeners.EnterVehicleClickListener
import app.installed.listeners.InstalledSaveVehicleClickListener
import app.installed.listeners.OpenColorSelectClickListener
import app.installed.listeners.OpenLprClickListener
import app.platform.ScreenWidthAdapter
import app.platform.SharedPrefsHelper
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.DataBean
import com.bellenia.cxmfinancialriskcontrol.bean.SaveOrderBean
import com.bellenia.cxmfinancialriskcontrol.bean.SelectCarInfoBean
import com.bellenia.cxmfinancialriskcontrol.widget.VehicleEditText
import com.bellenia.cxmfinancialriskcontrol.widget.VehicleKeyboardHelper

class InstalledSaveEnterVehicleActivity : BaseActivity() {

    /**
     * Set only by the brand result (request 20); saveVehicleInfo reads brandId and treeId from it.
     */
    lateinit var selectCarInfo: SelectCarInfoBean

    /**
     * Last plate returned by the scanner; null when the result carries no "car_no" extra.
     */
    var carNumber: String? = null

    var dataList = arrayListOf<DataBean>()

    /**
     * Replaced in initViews by the stored company id, which also falls back to 1, and copied into
     * vehicleDto on save.
     */
    var companyId = 1; //默认公司id

    /**
     * Reused across saves; saveVehicleInfo clears it first, so the order always carries exactly
     * one vehicle item.
     */
    var vehicleList = mutableListOf<SaveOrderBean.VehicleListBean>()


    /**
     * Assigned in onPreInit and sent on to the next screen after saveVehicleInfo fills it in.
     */
    lateinit var saveOrderBean: SaveOrderBean

    override fun getLayoutId(): Int = R.layout.activity_installed_save_enter_vehicle

    /**
     * Each listener gets this activity, and the plate field is attached to the custom plate
     * keyboard.
     */
    private fun initListeners() {
        // 绑定自定义车牌键盘
        VehicleKeyboardHelper.bind(findViewById(ResourceIds.ViewIds.vetCarNumber))


        findViewById<ImageView>(ResourceIds.ViewIds.ivQrBack).setOnClickListener(CloseEnterVehicleClickListener(this))



        //lpr
        findViewById<ImageView>(ResourceIds.ViewIds.iv_scan_scan_two).setOnClickListener(
            OpenLprClickListener(this)
        )

        findViewById<LinearLayout>(ResourceIds.ViewIds.rlCarColor).setOnClickListener(
            OpenColorSelectClickListener(this)
        )


        findViewById<LinearLayout>(ResourceIds.ViewIds.rlCarBrand).setOnClickListener(
            EnterVehicleClickListener(this)
        )

        findViewById<TextView>(ResourceIds.ViewIds.tvNext).setOnClickListener(
            InstalledSaveVehicleClickListener(this)
        )
    }


    /**
     * The cast to a non-null type throws if the "saverOrderBean" extra is absent or of another
     * type.
     */
    override fun onPreInit() {
        super.onPreInit()
        //接收录单页面信息
        saveOrderBean = (intent.getSerializableExtra("saverOrderBean")) as SaveOrderBean
    }

    override fun initViews() {

        ScreenWidthAdapter.adaptWidth(this, application)

        StatusBarUtils.setImmersive(this)

        // 标题
        val tvTitle = findViewById<TextView>(ResourceIds.ViewIds.tvTitle)
        tvTitle.text = "录入车辆"

        //设置组名
        val tvGroup = findViewById<TextView>(ResourceIds.ViewIds.tvGroup)
        tvGroup.text = SharedPrefsHelper.getInstance().getStringWithDefault(
            PreferenceKeys.SettingKeys.getGroupNameKey(), ""
        )

        companyId = SharedPrefsHelper.getInstance().getIntWithDefault(
            PreferenceKeys.SettingKeys.getCompanyIdKey(), 1
        )

        // Runs after the preferences are read and before the listeners are attached, so
        // saveOrderBean is set before any click can reach saveVehicleInfo.
        onPreInit();


        initListeners()
    }

    //界面回调(跳转页面回调结果)
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, leaving the fields as they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                18 -> {//扫码回调
                    carNumber = data?.getStringExtra("car_no")
                    // Putting the scanned plate into the plate field means a later save reads it
                    // like a typed plate.
                    findViewById<VehicleEditText>(ResourceIds.ViewIds.vetCarNumber).setText(carNumber)

                }

                19 -> { //车辆颜色
                    val carColor = data?.getStringExtra("car_color")
                    val tvCarColor = findViewById<TextView>(ResourceIds.ViewIds.tvCarColor)
                    tvCarColor.text = carColor

                }

                20 -> { //选择车品牌回调

                    // If data is null, the cast of null to the non-null type throws.
                    selectCarInfo = data?.getParcelableExtra<SelectCarInfoBean>(
                        "car_brand",
                    ) as SelectCarInfoBean

                    val brandName: String = selectCarInfo.brandNmae ?: ""
                    val modelName: String = selectCarInfo.modelName ?: ""
                    val treeName: String = selectCarInfo.treeName ?: ""


                    // Parts are joined with no separator: brand "A", model "B", tree "C" display
                    // as "ABC", and a null part adds nothing.
                    findViewById<TextView>(ResourceIds.ViewIds.tvCarBrand).text =
                        "$brandName$modelName$treeName"


                }

                else -> {

                }
            }
        }
    }

    /**
     * 保存车辆录入信息
     */

        fun saveVehicleInfo(
        chassisNumber: String,
        vehicleLicense: String,
        carBrand: String,
        vehicleColor: String,
        vehicleOwner: String,
        vehicleOwnerPhone: String
    ) {

        // Checks run in field order; the first failure shows its toast and returns before the
        // order is touched.
        if (chassisNumber.isEmpty()) {
            showToast("请输入车架号")
            return
        }

        Log.e("TAG", ScreenWidthAdapter.isAlphanumeric17(chassisNumber).toString())

        // The chassis number must also pass ScreenWidthAdapter.isAlphanumeric17, not just be
        // non-empty.
        if (!ScreenWidthAdapter.isAlphanumeric17(chassisNumber)) {
            showToast("请输入正确的车架号")
            return
        }

        if (vehicleLicense.isEmpty()) {
            showToast("请输入车牌号")
            return
        }

        if (carBrand.isEmpty()) {
            showToast("请选择车辆品牌")
            return
        }

        if (vehicleColor.isEmpty()) {
            showToast("请选择车辆颜色")
            return
        }

        if (vehicleOwner.isEmpty()) {
            showToast("请输入车主姓名")
            return
        }


        if (vehicleOwnerPhone.isEmpty()) {
            showToast("请输入车主电话")
            return
        }

        // Only the length is checked: a 10-character entry is rejected, any 11 characters pass.
        if (vehicleOwnerPhone.length != 11) {
            showToast("请输入正确的手机号")
            return
        }

        //车辆信息

        var vehicleListItem = SaveOrderBean.VehicleListBean()

        // Clearing before adding keeps repeated taps from piling up items.
        vehicleList.clear()
        vehicleList.add(vehicleListItem)

        saveOrderBean.vehicleList = vehicleList


        var vehicleDtoBean = SaveOrderBean.VehicleDtoBean()

        vehicleDtoBean.vin = chassisNumber
        vehicleDtoBean.plateNumber = vehicleLicense
        vehicleDtoBean.name = vehicleOwner
        vehicleDtoBean.color = vehicleColor
        vehicleDtoBean.companyId = companyId
        vehicleDtoBean.brandId = selectCarInfo.brandId
        // modelId takes the tree id, not a model id.
        vehicleDtoBean.modelId = selectCarInfo.treeId
        vehicleDtoBean.phone = vehicleOwnerPhone



        saveOrderBean.vehicleDto = vehicleDtoBean



        // Forwarded under the same "saverOrderBean" key it arrived with.
        val intent = Intent(this, InstalledSaveDeviceInfoActivity::class.java).apply {
            this.putExtra("saverOrderBean", saveOrderBean)
        }
        startActivity(intent)
    }

}
