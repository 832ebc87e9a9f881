/*
 * Maps each status record to a timeline row showing the record's time and a label chosen from its
 * numeric status code.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter

import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.OrderDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

//订单详情状态时间轴
class OrderDetailStatusAdapter: BaseQuickAdapter<OrderDetailBean.DataBean.VehicleListBean.StatusRecordsBean, BaseViewHolder>(R.layout.item_orderdetail_status) {
    override fun convert(helper: BaseViewHolder, bean:OrderDetailBean.DataBean.VehicleListBean.StatusRecordsBean?) {
        val context = StringBuffer()
        // Codes 2 through 7 have their own labels. A null bean, a null status, or any other code
        // such as 1 shows "待接单".
        when (bean?.status) {
            2 -> context.append("已接单")
            3 -> context.append("待审核")
            4 -> context.append("待复核")
            5 -> context.append("已完成")
            6 -> context.append("撤回")
            7 -> context.append("提交")
            else -> context.append("待接单")
        }
        helper.setText(R.id.status_time,bean?.time)
            .setText(R.id.status_desc,context.toString())

    }

}
