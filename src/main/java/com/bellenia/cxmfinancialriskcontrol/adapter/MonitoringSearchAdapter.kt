/*
 * Binds one vehicle search result per row: VIN, color, plate number and owner name. A null bean
 * passes null to each of the four text fields.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter

import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.SearchVehicleBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MonitoringSearchAdapter : BaseQuickAdapter<SearchVehicleBean.DataBean.ListBean, BaseViewHolder>(R.layout.adapter_monitoring_search_item) {

    override fun convert(helper: BaseViewHolder, bean: SearchVehicleBean.DataBean.ListBean?) {
        helper.setText( R.id.tv_carid, bean?.vin)
                .setText( R.id.tv_vehicle_color,bean?.color)
                .setText( R.id.tv_licence,bean?.plateNumber)
                .setText( R.id.tv_username,bean?.ownerName)
    }
}
