/*
 * Shows one message's details. It reads the message id from the launching Intent, requests the
 * details from RiskControlApi, and uses a LoadingTip for the loading and no-network states, with a
 * reload listener for retrying. initViews sets the title, starts the load through onPreInit, and
 * then attaches the back and reload listeners.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.message

import com.bellenia.cxmfinancialriskcontrol.R
import app.resources.ResourceIds.ViewIds
import app.api.RiskControlApi
import android.widget.ImageView
import android.widget.TextView
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import messagelisteners.MessageDetailCallback
import messagelisteners.MessageDetailBackClickListener
import messagelisteners.MessageDetailReloadListener
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip

class MessageDetailsActivity : BaseActivity() {

    /**
     * -1 marks that no id has been read yet; it is also the value used when the Intent has no
     * "msgId" extra.
     */
    var messageId:Long = -1

    override fun onPreInit() {
        //获取消息Id
        messageId = getIntent().getLongExtra("msgId", -1)

        //加载消息详情
        loadMessageDetail(messageId)
    }

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        val tvTitle = findViewById(ViewIds.tvTitle) as TextView
        tvTitle.text = "消息详情"
        onPreInit()
        initListeners()
    }

    private fun initListeners() {
        val ivQrBack = findViewById(ViewIds.ivQrBack) as ImageView
        ivQrBack.setOnClickListener(MessageDetailBackClickListener(this))

        val loadingTip = findViewById(ViewIds.loadingTip) as LoadingTip
        loadingTip.setReloadListener(MessageDetailReloadListener(this))
    }

    override  fun getLayoutId():Int =  R.layout.activity_message_details

    /**
     * Takes the id as a parameter, separate from the field of the same name, so a caller can load
     * any id.
     */
    fun loadMessageDetail(messageId: Long) {
        if(!NetworkUtils.isNetworkConnected(this)) {
            val loadingTip = findViewById(ViewIds.loadingTip) as LoadingTip
            loadingTip.showInternetError()
            return
        }

        val loadingTip = findViewById(ViewIds.loadingTip) as LoadingTip
        loadingTip.loading()

        // The id is sent unchanged, including -1, and the result goes to MessageDetailCallback,
        // which holds this activity.
        RiskControlApi.instance.getMessageDetail(
                messageId,
                MessageDetailCallback(this))
    }

}
