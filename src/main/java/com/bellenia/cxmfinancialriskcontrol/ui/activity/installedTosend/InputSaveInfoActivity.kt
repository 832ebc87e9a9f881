package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.MyApp
import com.bellenia.cxmfinancialriskcontrol.bean.SaveOrderBean

/**
 * Install dispatch order, after a vehicle is picked from the list (which leaves it in the
 * companion fields): the plate, VIN and owner can be corrected, then "下一步" puts the vehicle into
 * the order ("saverOrderBean") and opens the device step. The form is built here.
 */
class InputSaveInfoActivity : AppCompatActivity() {

    companion object {
        var id = 0
        var customerId = 0
        var vehicleNo: String? = null
        var vinCode: String? = null
        var customerName: String? = null
        var customerMobilePhone: String? = null
        var customerIdCardNo: String? = null
        var vehiclePrice: String? = null
        var prodYear: String? = null
        var prodMonth: String? = null
    }

    private lateinit var saveOrderBean: SaveOrderBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApp.addActivity(this)
        saveOrderBean = intent.getSerializableExtra("saverOrderBean") as SaveOrderBean
        val padding = (16 * resources.displayMetrics.density).toInt()
        val form = LinearLayout(this)
        form.orientation = LinearLayout.VERTICAL
        form.setPadding(padding, padding, padding, padding)
        form.addView(TextView(this).apply {
            text = "车辆信息"
            textSize = 18f
        })
        val plate = field(form, "车牌号", vehicleNo)
        val vin = field(form, "VIN号", vinCode)
        val owner = field(form, "车主姓名", customerName)
        form.addView(TextView(this).apply { text = "车主电话：${customerMobilePhone ?: ""}" })
        form.addView(Button(this).apply {
            text = "下一步"
            setOnClickListener {
                val vehicle = SaveOrderBean.VehicleListBean()
                vehicle.setVehicleId(id.toString())
                vehicle.setPlateNum(plate.text.toString().trim())
                vehicle.setVin(vin.text.toString().trim())
                vehicle.setName(owner.text.toString().trim())
                saveOrderBean.setVehicleList(arrayListOf(vehicle))
                startActivity(Intent(this@InputSaveInfoActivity, InstalledSaveDeviceInfoActivity::class.java)
                        .putExtra("saverOrderBean", saveOrderBean))
            }
        })
        setContentView(ScrollView(this).apply { addView(form) })
    }

    private fun field(form: LinearLayout, label: String, value: String?): EditText {
        form.addView(TextView(this).apply { text = label })
        val edit = EditText(this)
        edit.setText(value ?: "")
        form.addView(edit)
        return edit
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApp.removeActivity(this)
    }
}
