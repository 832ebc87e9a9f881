/*
 * Collects a vehicle's VIN, plate, brand, colour and owner details before moving on to device
 * installation. initViews calls onPreInit, which needs a non-empty device list under the "devices"
 * extra, and then binds the click handlers. Results with request codes 18, 19 and 20 fill the
 * plate, colour and brand fields. Code 20 also stores the SelectCarInfoBean whose brandId and
 * treeId validateAndStart reads later. validateAndStart checks its inputs in a fixed order and,
 * when every check passes, starts SelfInstalledInstallDeviceActivity with the same device list and
 * a CarInfoBean.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation

import android.annotation.SuppressLint
import android.content.Intent
import app.listeners.EnterVehicleClickListener
import app.listeners.FinishClickListener2
import app.listeners.ColorSelectClickListener
import app.listeners.LprClickListener
import app.listeners.OpenNewCarSelectClickListener
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.CarInfoBean
import com.bellenia.cxmfinancialriskcontrol.bean.DataBean
import com.bellenia.cxmfinancialriskcontrol.bean.SelectCarInfoBean
import com.bellenia.cxmfinancialriskcontrol.widget.VehicleKeyboardHelper
import kotlinx.android.synthetic.main.activity_self_enter_vehicle_two.*

/**
 * 自助装扫码之输入车架号车牌号
 *
 */
class SelfInstalledEnterVehicleActivity : BaseActivity() {


    private var carNumber: String? = null
    // Set only by a result with request code 20; validateAndStart throws
    // UninitializedPropertyAccessException if it runs before such a result has arrived.
    private lateinit var mSelectCarInfoBean: SelectCarInfoBean

    // Replaced in onPreInit by the list from the Intent and forwarded unchanged to the next
    // screen.
    private var mList:ArrayList<DataBean> = java.util.ArrayList()

    // ---------------------------------------------------------------------------------
    // 工具方法
    // ---------------------------------------------------------------------------------
    private fun bindClickListeners() {

        VehicleKeyboardHelper.bind(vetCarNumber)

        /* ---------- 返回 ---------- */
        ivQrBack.setOnClickListener(FinishClickListener2(this))

        /* ---------- LPR 识别 ---------- */
        iv_scan_scan_two.setOnClickListener(LprClickListener(this))

        /* ---------- 车身颜色 ---------- */
        rlCarColor.setOnClickListener(ColorSelectClickListener(this))

        /* ---------- 车型选择 ---------- */
        rlCarBrand.setOnClickListener(OpenNewCarSelectClickListener(this))

        /* ---------- 下一步 ---------- */
        tvNext.setOnClickListener(EnterVehicleClickListener(this))
    }

    // ---------------------------------------------------------------------------------
    // 生命周期
    // ---------------------------------------------------------------------------------
    override fun onPreInit() {
        super.onPreInit()
        /* 取 Intent 数据并更新 UI */
        mList = intent.getParcelableArrayListExtra("devices")!!
        // The !! above throws when the extra is absent, and mList[0] throws
        // IndexOutOfBoundsException on an empty list; only the first entry's company name is
        // shown.
        tvGroup.text=mList[0].companyName
    }

    override fun initViews() {
        /* 状态栏 & 标题 */
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        tvTitle.text = "自助装"

        // Called here directly, after the title is set and before the listeners are bound.
        onPreInit()
        /* 事件 */
        bindClickListeners()
    }

    override fun getLayoutId() = R.layout.activity_self_enter_vehicle_two

    // ---------------------------------------------------------------------------------
    // onActivityResult
    // ---------------------------------------------------------------------------------
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave every field untouched.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            // LPR 返回车牌
            18 -> {
                carNumber = data?.getStringExtra("car_no")
                vetCarNumber.setText(carNumber)
            }

            // 颜色选择
            19 -> {
                tvCarColor.text =
                    data?.getStringExtra("car_color")
            }

            // 车型选择
            20 -> {
                // If data is null, casting null to the non-null type throws instead of leaving the
                // field unset.
                mSelectCarInfoBean = data?.getParcelableExtra<SelectCarInfoBean>("car_brand") as SelectCarInfoBean

                val brandName = mSelectCarInfoBean.brandNmae
                val modelName = mSelectCarInfoBean.modelName
                val treeName = mSelectCarInfoBean.treeName
                // Null parts drop out: brand "A", model null and tree name "C" give "AC".
                tvCarBrand.text =
                    "${brandName ?: ""}${modelName ?: ""}${treeName ?: ""}"
            }
        }
    }

    // ---------------------------------------------------------------------------------
    // 校验并跳转
    // ---------------------------------------------------------------------------------
    fun validateAndStart(
        car_VIN: String,
        carNo: String,
        carBrand: String,
        carColor: String,
        memo: String,
        carHost: String,
        carPhone: String
    ) {
        // Only the first failing check shows its toast, because return leaves the whole function;
        // an empty VIN together with an empty plate yields only 请输入车架号. memo is never checked, and
        // the phone check counts characters only, so any 11-character string passes.
        when {
            car_VIN == "" -> {
                showToast("请输入车架号"); return
            }

            !ScreenWidthAdapter.isAlphanumeric17(car_VIN) -> {
                showToast("请输入正确的车架号"); return
            }

            carNo == "" -> {
                showToast("请输入车牌号"); return
            }

            carBrand == "" -> {
                showToast("请选择车辆品牌"); return
            }

            carColor == "" -> {
                showToast("请选择车辆颜色"); return
            }

            carHost == "" -> {
                showToast("请输入车主姓名"); return
            }

            carPhone.length != 11 -> {
                showToast("请输入正确的手机号"); return
            }
        }

        // Inside apply, this is the Intent, so startActivity(this) launches the Intent just
        // filled.
        Intent(this, SelfInstalledInstallDeviceActivity::class.java).apply {
            // The eighth argument is an empty string, and brandId and treeId come from the stored
            // SelectCarInfoBean.
            val carInfoBean =
                CarInfoBean(
                    car_VIN,
                    carNo,
                    memo,
                    carBrand,
                    carColor,
                    carHost,
                    carPhone,
                    "",
                    mSelectCarInfoBean.brandId,
                    mSelectCarInfoBean.treeId
                )

            putParcelableArrayListExtra("devices",mList)

            putExtra("carInfo", carInfoBean)

            startActivity(this)
        }
    }


}
