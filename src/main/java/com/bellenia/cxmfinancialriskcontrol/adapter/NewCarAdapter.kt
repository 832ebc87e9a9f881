/*
 * Binds one car row with its VIN and color, a risk icon, label and text color chosen by alarmType,
 * and a selected state taken from isChecked. Clicks on viewCar go to the adapter's child-click
 * callback.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.NewItemCarBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NewCarAdapter : BaseQuickAdapter<NewItemCarBean, BaseViewHolder>(R.layout.new_item_map_car){
    override fun convert(helper: BaseViewHolder, item: NewItemCarBean) {

        val viewCar = helper.getView<View>(R.id.viewCar)
        val ivLevel = helper.getView<ImageView>(R.id.iv_car_level)
        val tvRisk = helper.getView<TextView>(R.id.tv_level)
        helper.setText(R.id.tv_vin, item.vin)
                .setText(R.id.tv_licence,item.color)

        // alarmType 0 is normal and 1 to 3 rise from low to high risk; any other value matches no
        // branch, so the icon and label keep what a recycled view last showed.
        when (item.alarmType){
            0->{
           ivLevel.setImageResource(R.mipmap.normal)
            tvRisk.setTextColor(mContext.resources.getColor(R.color.lvse999999))
            tvRisk.text = "正常"}
            1->{
                ivLevel.setImageResource(R.mipmap.car_level_yellow)
                tvRisk.setTextColor(mContext.resources.getColor(R.color.yellowffff35))
                tvRisk.text = "低风险"}
            2->{
                ivLevel.setImageResource(R.mipmap.car_level_orange)
                tvRisk.setTextColor(mContext.resources.getColor(R.color.orangeffab35))
                tvRisk.text = "中风险"}
            3->{
                ivLevel.setImageResource(R.mipmap.car_level_red)
                tvRisk.setTextColor(mContext.resources.getColor(R.color.color0f9))
                tvRisk.text = "高风险"}
        }

        // Mirrors the item's checked flag into the view's selected state, which selector drawables
        // can use to show the highlight.
        viewCar.isSelected = item.isChecked

        // Lets the screen handle a tap on the row body through the child-click callback, together
        // with the position.
        helper.addOnClickListener(R.id.viewCar)
    }
}
