/*
 * Shows one car group per row, titled with the group name and its count in parentheses.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter

import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.GroupBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NewCarListAdapter : BaseQuickAdapter<GroupBean.DataBean, BaseViewHolder>(R.layout.adapter_search_new_car_item) {
    override fun convert(helper: BaseViewHolder, item: GroupBean.DataBean) {
        // A name of "A" with count 5 shows as "A(5)".
        helper.setText(R.id.item_tag_title, "${item.name}" + "(" + "${item.count}" + ")")
    }

}
