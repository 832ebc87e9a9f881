/*
 * Binds each car search result to one search_item_map_car row, showing its VIN and color;
 * inflating and recycling rows is left to BaseQuickAdapter.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter

import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.SearchCarBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CarListAdapter : BaseQuickAdapter<SearchCarBean.DataBean, BaseViewHolder>(R.layout.search_item_map_car) {
    override fun convert(helper: BaseViewHolder, bean: SearchCarBean.DataBean) {
        helper.setText(R.id.tv_carid, bean.vin)
                .setText(R.id.tv_color, bean.color)
    }
}
