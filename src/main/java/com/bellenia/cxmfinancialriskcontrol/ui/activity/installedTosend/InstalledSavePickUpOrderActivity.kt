package com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.api.RiskControlApi
import app.callbacks.ResultCallback
import app.platform.ToastUtils
import app.util.JsonUtils
import com.bellenia.cxmfinancialriskcontrol.MyApp
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.bean.CodeBean
import com.bellenia.cxmfinancialriskcontrol.bean.SaveOrderBean

/**
 * Last step of the install dispatch order ("saverOrderBean"): sums the order up, and "提交派单"
 * sends it as JSON through submitDeviceInfo. On success the success screen opens; an error is
 * shown as a toast. The screen is built here.
 */
class InstalledSavePickUpOrderActivity : AppCompatActivity() {

    private lateinit var saveOrderBean: SaveOrderBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApp.addActivity(this)
        saveOrderBean = intent.getSerializableExtra("saverOrderBean") as SaveOrderBean
        val padding = (16 * resources.displayMetrics.density).toInt()
        val panel = LinearLayout(this)
        panel.orientation = LinearLayout.VERTICAL
        panel.setPadding(padding, padding, padding, padding)
        val vehicle = saveOrderBean.vehicleList?.firstOrNull()
        val plate = vehicle?.plateNum ?: saveOrderBean.vehicleDto?.plateNumber
        val lines = listOf("派单信息", "服务地址：${saveOrderBean.address ?: ""}", "联系人：${saveOrderBean.contactPhone ?: ""}",
                "服务时间：${saveOrderBean.serverTime ?: ""}", "车辆：${plate ?: ""}", "备注：${saveOrderBean.remark ?: ""}")
        for (line in lines) {
            panel.addView(TextView(this).apply {
                text = line
                setPadding(0, padding / 2, 0, padding / 2)
            })
        }
        panel.addView(Button(this).apply {
            text = "提交派单"
            setOnClickListener { submit() }
        })
        setContentView(ScrollView(this).apply { addView(panel) })
    }

    private fun submit() {
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.showShortCached("请检查网络")
            return
        }
        RiskControlApi.instance.submitDeviceInfo(JsonUtils.toJson(saveOrderBean, true), object : ResultCallback<CodeBean> {
            override fun onSuccess(t: CodeBean) {
                startActivity(Intent(this@InstalledSavePickUpOrderActivity, SubmitSuccessActivity::class.java))
                finish()
            }

            override fun onError(msg: String) {
                ToastUtils.showShortCached(msg)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApp.removeActivity(this)
    }
}
