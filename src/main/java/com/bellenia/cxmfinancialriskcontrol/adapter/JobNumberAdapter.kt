/*
 * Shows one row per job number with its id, install time and a device summary line.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter

import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.JobNumberBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class JobNumberAdapter : BaseQuickAdapter<JobNumberBean.DataBean, BaseViewHolder>(R.layout.item_jobnumber) {
    override fun convert(helper: BaseViewHolder, bean: JobNumberBean.DataBean) {

        val tv_deviceNumber = helper.getView<TextView>(R.id.tv_deviceNumber)

        // Each label is joined directly to its count and the three pairs are split by spaces, e.g.
        // "A2 B0 C1".
        helper.setText(R.id.tv_id, bean.id.toString())
                .setText(R.id.tv_deviceNumber, bean.wired +bean.wiredNum + " "+ bean.wireless + bean.wirelessNum + " "+ bean.other + bean.otherNum)
                .setText(R.id.tv_installDate, bean.time)
    }
}
