/*
 * Renders one installed device per row as a single text line of company name, model,
 * wired/wireless label and guid. It shows or hides the photo icon by order type. Clicks on the
 * photo icon and the delete control are registered as child clicks, so the hosting page handles
 * them through the adapter's child-click callback.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter

import android.view.View
import android.widget.ImageView
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.OrderDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OrderDetailDevicesAdapter : BaseQuickAdapter<OrderDetailBean.DataBean.VehicleListBean.DeviceInstallBean, BaseViewHolder>(R.layout.item_orderdetail_installdevice) {
    override fun convert(helper: BaseViewHolder, bean: OrderDetailBean.DataBean.VehicleListBean.DeviceInstallBean?) {
        var deviceType:String
        var guid:String
        var deviceCompanyName:String
        var modelName:String
        val ivPhoto=helper.getView<ImageView>(R.id.ivPhoto)
        // A null bean skips all binding, leaving whatever the recycled row showed before.
        bean?.let {
            // Type 0 maps to "无线"; every other value maps to "有线".
            deviceType = if (it.getType() == 0) "无线" else "有线"
            // Null fields become empty strings so the text below never contains "null"; e.g.
            // company "X", model null, type 0, guid "9" gives "X无线 9".
            guid = if (it.getGuid() == null) "" else it.getGuid()
            deviceCompanyName = if (it.getDeviceCompanyName() == null) "" else it.getDeviceCompanyName()
            modelName = if (it.getModel() == null) "" else it.getModel()
            // Only an orderType of -1 hides the photo icon, using GONE; any other value shows it.
            if (bean!!.orderType == -1) {
                ivPhoto.setVisibility(View.GONE)
            } else {
                ivPhoto.setVisibility(View.VISIBLE)
            }
            helper.setText(R.id.device_message,deviceCompanyName + modelName + deviceType + " " + guid).addOnClickListener(R.id.ivPhoto, R.id.delete_device)
        }
    }
}
