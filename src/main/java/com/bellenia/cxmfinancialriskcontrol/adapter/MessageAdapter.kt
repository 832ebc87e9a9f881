/*
 * Shows one message row with its topic, content and time, and picks a read or unread icon from its
 * status.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter

import android.widget.ImageView
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.MessageBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MessageAdapter : BaseQuickAdapter<MessageBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_message) {
    override fun convert(helper: BaseViewHolder, bean: MessageBean.DataBean.ListBean?) {
        val iv_icon = helper.getView<ImageView>(R.id.iv_icon)
        // Only status 0 gets the unread icon; any other status, or a null bean, gets the read
        // icon.
        if (bean?.status==0){
            iv_icon.setImageResource(R.mipmap.msg_status_unred)
        }else{
            iv_icon.setImageResource(R.mipmap.msg_status_haveread)
        }
        helper.setText(R.id.tv_title,bean?.topic)
                .setText(R.id.tv_content,bean?.content)
                .setText(R.id.tv_time,bean?.createTime)
    }
}
