/*
 * Collects feedback text and photos, counted against a limit of nine, then hands image files to
 * ImageLoader for compression. initRecycler seeds mList with a single placeholder item.
 * onActivityResult inserts picked paths in front of that item, then refreshes the three-column
 * grid and the count label. Text entry, the photo dialog, adapter clicks and submit are delegated
 * to listener classes that receive this activity and reach back into its public fields and
 * methods.
 */
package com.bellenia.cxmfinancialriskcontrol.ui.activity.me

import com.bellenia.cxmfinancialriskcontrol.R
import compress.ImageLoader
import app.me.listeners.FeedbackCloseListener
import app.me.listeners.FeedbackPhotoAdapterListener
import app.me.listeners.FeedbackPhotoDialogListener
import app.me.listeners.FeedbackSubmitClickListener
import app.me.listeners.FeedbackTextWatcher
import app.me.listeners.FeedbackUploadListener
import app.me.listeners.NonGifPathFilter
import app.platform.ScreenWidthAdapter
import app.platform.StatusBarUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.adapter.FeedbackPhotoAdapter
import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity
import com.bellenia.cxmfinancialriskcontrol.bean.NetworkImageBean
import com.bellenia.cxmfinancialriskcontrol.widget.PhotoDialog
import java.io.File

/**
 * 意见反馈
 */
class FeedbackActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_feedback

    var feedbackText: String? = null                                          // 反馈内容
    val mPhotoAdapter by lazy { FeedbackPhotoAdapter() }

    val photoDialog by lazy { PhotoDialog(this) }
    /**
     * Starts at 9 and drops by the size of each batch returned in onActivityResult; nothing in
     * this class raises it again.
     */
    var remainingPhotos = 9        // 可选图片数
    /**
     * Ends with the placeholder added in initRecycler, so the photo count is mList.size - 1.
     */
    lateinit var mList: ArrayList<NetworkImageBean>       // RecyclerView数据源
    val imageFiles: MutableList<File> = ArrayList()
    val selectedFiles: MutableList<File> = ArrayList()
    /**
     * Compared in onActivityResult; results carrying any other request code are ignored.
     */
    val requestCode = 0x72                                                  // 请求码
    private var lastPhotoCount = 0

    override fun initViews() {
        ScreenWidthAdapter.adaptWidth(this, this.application)
        StatusBarUtils.setImmersive(this)

        findViewById<TextView>(R.id.tvTitle).text = "意见反馈"

        initRecycler()

        setListeners()
    }

    /**
     * Passes imageFiles to ImageLoader with a threshold of 100 and NonGifPathFilter; launch starts
     * the work, and its callbacks go to FeedbackUploadListener.
     */
    fun submitFeedback() {
        ImageLoader.with(this@FeedbackActivity)
            .load(imageFiles)
            .ignoreBy(100)
            .filter(NonGifPathFilter)
            .setCompressListener(FeedbackUploadListener(this))
            .launch()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && data != null) {
            val resultList: ArrayList<String>? =
                data.getStringArrayListExtra("select_result")
            val isCameraImage: Boolean =
                data.getBooleanExtra("is_camera_image", false)

            // resultList!! throws if the result has no select_result extra; a non-null empty list
            // adds nothing but still refreshes the grid and label.
            remainingPhotos -= resultList!!.size
            for (path in resultList) {
                // Inserting at size - 1 keeps the placeholder last. Starting from [placeholder],
                // picking two paths gives [p1, p2, placeholder], the label reads 上传图片(2/9) and
                // remainingPhotos becomes 7.
                mList.add(mList.size - 1, NetworkImageBean("", path))
            }

            mPhotoAdapter.setNewData(mList)

            updatePhotoCount()                                                          // 刷新界面图片数
        }
    }

    private fun initRecycler() {
        mList = arrayListOf()
        // This entry is the trailing placeholder cell, not a photo; the adapter receives it in
        // every list set here.
        mList.add(NetworkImageBean("", "location"))
        // Three columns with vertical scrolling turned off, so the grid does not scroll within the
        // page.
        val gridLayoutManager: GridLayoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                //禁止滑动
                return false
            }
        }
        findViewById<RecyclerView>(R.id.rv).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.rv).adapter = mPhotoAdapter
        mPhotoAdapter.setNewData(mList)
    }

    @SuppressLint("SetTextI18n")
    fun updatePhotoCount() {
        findViewById<TextView>(R.id.tvPhotoNum).text = "上传图片(${mList.size - 1}/9)"
    }

    private fun setListeners() {
        findViewById<ImageView>(R.id.ivQrBack).setOnClickListener(
            FeedbackCloseListener(
                this
            )
        )

        // 文本框监听，用于获取输入文本
        findViewById<EditText>(R.id.edtFeedback).addTextChangedListener(
            FeedbackTextWatcher(
                this
            )
        )

        // 照片Dialog监听
        photoDialog.setOnClickListener(
            FeedbackPhotoDialogListener(
                this
            )
        )

        // RV适配器
        mPhotoAdapter.setListener(
            FeedbackPhotoAdapterListener(
                this
            )
        )

        // 提交按钮监听
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener(
            FeedbackSubmitClickListener(
                this
            )
        )
    }
}
