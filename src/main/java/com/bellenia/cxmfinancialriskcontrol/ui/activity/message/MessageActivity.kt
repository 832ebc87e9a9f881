/*
 * Loads the notification list from RiskControlApi and shows it in a RecyclerView, with a
 * LoadingTip view covering the loading and no-network states. initViews starts the request through
 * onPreInit, then creates the adapter and only after that attaches listeners that use it. The list
 * and detail navigation goes through listener and callback objects built with this activity. An
 * event with code 4 triggers a fresh load of the list.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.message

import com.bellenia.cxmfinancialriskcontrol.R
import app.resources.ResourceIds.ViewIds
import app.api.RiskControlApi
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import messagelisteners.MessageListCallback
import messagelisteners.MessageBackClickListener
import messagelisteners.MessageItemClickListener
import messagelisteners.MessageReloadListener
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.adapter.MessageAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.Event
import com.bellenia.cxmfinancialriskcontrol.bean.MessageBean
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip

class MessageActivity : BaseActivity() {
   /**
    * Starts as an empty read-only list.
    */
   var  messages: List<MessageBean.DataBean.ListBean> = ArrayList<MessageBean.DataBean.ListBean>()
    /**
     * Assigned in initRecyclerView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  mMessageAdapter: MessageAdapter

    override fun onPreInit() {
        loadMessages()
    }

    override  fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, application)
        StatusBarUtils.setImmersive(this)
        val tvTitle = findViewById(ViewIds.tvTitle) as TextView
        tvTitle.text = "通知"
        onPreInit()
        initRecyclerView()
        // Must come after initRecyclerView, because it registers the item click listener on
        // mMessageAdapter.
        initListeners()
    }

    private fun initRecyclerView() {
        mMessageAdapter = MessageAdapter()
        val rv =  findViewById(ViewIds.rv) as RecyclerView
        // A LinearLayoutManager with no orientation argument lays the items out as a vertical
        // list.
        rv.layoutManager = LinearLayoutManager(this)
        val rv2 =  findViewById(ViewIds.rv) as RecyclerView
        rv2.adapter = mMessageAdapter;
    }

    private fun initListeners() {
        val ivQrBack = findViewById(ViewIds.ivQrBack) as ImageView
        ivQrBack.setOnClickListener(MessageBackClickListener(this))

        mMessageAdapter.setOnItemClickListener(MessageItemClickListener(this))

        val loadingTip = findViewById(ViewIds.loadingTip) as LoadingTip
        // The reload listener lets the user retry after the LoadingTip shows an error.
        loadingTip.setReloadListener(MessageReloadListener(this))
    }

    override  fun getLayoutId():Int=  R.layout.activity_message

    //请求消息列表
    fun loadMessages() {
        // When offline, the error is shown inside the LoadingTip instead of as a toast, and no
        // request is made.
        if(!NetworkUtils.isNetworkConnected(this)) {
            val loadingTip = findViewById(ViewIds.loadingTip) as LoadingTip
            loadingTip.showInternetError()
            return
        }

        val loadingTip = findViewById(ViewIds.loadingTip) as LoadingTip
        loadingTip.loading()

        // The response goes to MessageListCallback, which holds this activity.
        RiskControlApi.instance.getMessages(MessageListCallback(this))
    }


    /**
     * 收到事件码为 4 的事件时重新加载消息列表
     */
    override fun onEvent(event: Event<Any>) {
        // Only code 4 is handled; any other event code is ignored.
        when (event.code) {
            4 ->
                //刷新数据
                loadMessages()
        }
    }

    override fun isEventBusEnabled(): Boolean = true

}
