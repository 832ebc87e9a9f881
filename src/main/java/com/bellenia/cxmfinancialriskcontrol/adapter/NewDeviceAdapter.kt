/*
 * Binds each device list entry to one row. The row has an optional expiry badge whose drawable and
 * text colour depend on the expiry name, and an expiry-time line. It also shows a name built from
 * the guid and device info name, plus an install-state badge and icon chosen by status. Each
 * branch writes the views it shows, because rows are recycled and would otherwise keep an earlier
 * item's look.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.NewDeviceBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NewDeviceAdapter : BaseQuickAdapter<NewDeviceBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_new_device){

    override fun convert(helper: BaseViewHolder, item: NewDeviceBean.DataBean.ListBean) {
        val ivNewDevice=helper.getView<ImageView>(R.id.iv_new_devices)
        val tvInstallType=helper.getView<TextView>(R.id.tv_install_car)
        val tvDateType=helper.getView<TextView>(R.id.tv_extended_warranty)
        val tvDate=helper.getView<TextView>(R.id.tv_time)
        when {
            // A null expiry name hides the badge with INVISIBLE rather than GONE, so the row keeps
            // the badge's space.
            item.expiryName==null -> tvDateType.visibility=View.INVISIBLE
            else -> {
                tvDateType.visibility=View.VISIBLE
                tvDateType.text=item.expiryName
                // Only the exact names "已过期" and "即将过期" get the gray and yellow styles. Any other
                // non-null name, including an empty one, falls to the blue style.
                when(item.expiryName){
                    "已过期"->{
                        tvDateType.background=mContext.resources.getDrawable(R.drawable.ic_gray)
                        tvDateType.setTextColor(mContext.resources.getColor(R.color.device_state_4))
                    }
                    "即将过期"->{
                        tvDateType.background=mContext.resources.getDrawable(R.drawable.ic_yellow)
                        tvDateType.setTextColor(mContext.resources.getColor(R.color.device_state_3))
                        }
                    else ->{
                        tvDateType.background=mContext.resources.getDrawable(R.drawable.ic_blue)
                        tvDateType.setTextColor(mContext.resources.getColor(R.color.defaultBtnBg))
                     }
                }
            }
        }
        when{
            // Cleared explicitly so a recycled row does not show the previous item's expiry time.
            item.expiryTime==null -> tvDate.text = ""
            else->{
                tvDate.text = "到期时间："+item.expiryTime
            }
        }
        // A null guid or deviceInfoName is joined as the text "null"; e.g. guid "A1" with no info
        // name shows "A1(null)".
        helper.setText(R.id.tv_devices_name, item.guid + "("+item.deviceInfoName+")")
        // Status is compared as a string. Only "2" counts as installed; null or any other value
        // gives the not-installed badge and icon.
        if ("2" == item.status){
            tvInstallType.text ="已装车"
            ivNewDevice.setImageResource(R.drawable.has_install_car)
            tvInstallType.background=mContext.resources.getDrawable(R.drawable.ic_start)
            tvInstallType.setTextColor(mContext.resources.getColor(R.color.device_state_2))
        }else{
            tvInstallType.text ="未装车"
            ivNewDevice.setImageResource(R.drawable.not_install_car)
            tvInstallType.background=mContext.resources.getDrawable(R.drawable.ic_blue)
            tvInstallType.setTextColor(mContext.resources.getColor(R.color.defaultBtnBg))
        }
        }
}
