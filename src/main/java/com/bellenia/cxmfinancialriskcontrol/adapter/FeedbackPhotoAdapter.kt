/*
 * Shows feedback photos in a grid of at most nine cells, with the last data entry drawn as an
 * add-photo tile while the list holds fewer than ten items. Photos load from their url, or from a
 * Uri built from it when SdkUtils.isAndroidQ() is true. Each cell gets add and delete click
 * listeners built from this adapter and the bound position. The screen passes in a
 * PhotoActionListener through setListener.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter

import android.view.View
import android.widget.ImageView
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.NetworkImageBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import image.ImageOptions
import app.request.ImageLoader
import app.ui.FeedbackPhotoAddClickListener
import app.ui.FeedbackPhotoDeleteClickListener
import util.SdkUtils
import util.UriUtils

/**
 * 功能：意见反馈
 */
class FeedbackPhotoAdapter : BaseQuickAdapter<NetworkImageBean, BaseViewHolder>(R.layout.item_feedback_photo) {
    var listener: PhotoActionListener? = null
        /**
         * Callers read the listener but can only change it through setListener; passing null
         * clears it.
         */
        private set
    fun setListener(listener: PhotoActionListener?) { this.listener = listener }


    override fun getItemCount(): Int {

        // Caps the rows at nine: 5 items give 5 rows, 12 items give 9.
        return if (super.getItemCount() <= 9) {
            super.getItemCount()
        } else {
            9
        }
    }

    override fun convert(holder: BaseViewHolder, bean: NetworkImageBean) {
        val photo = holder.getView<ImageView>(R.id.ivPhoto)
        val iv_delete = holder.getView<ImageView>(R.id.ivDelete)
        val position = holder.getAdapterPosition()

        // With 4 items, position 3 becomes the add tile and its delete button is hidden.
        if (position == mData.size - 1 && mData.size < 10) {
            //最后一个图片为添加图片
            photo.setImageResource(R.mipmap.add_photo)
            iv_delete.setVisibility(View.GONE)
        } else if (position == 9 && bean.url == "location") {
            photo.setImageResource(R.mipmap.add_photo)
            iv_delete.setVisibility(View.GONE)
        } else {
            // The Uri path applies when SdkUtils.isAndroidQ() is true; otherwise the url string
            // goes to the loader unchanged.
            if (SdkUtils.isAndroidQ()) {
                val uri = UriUtils.getUri(mContext, bean.url)
                ImageLoader.with(mContext).load(uri).apply(ImageOptions.defaultOptions()).into(photo)
            } else
                ImageLoader.with(mContext).load(bean.url).apply(ImageOptions.defaultOptions()).into(photo)

            iv_delete.setVisibility(View.VISIBLE)
        }

        // Both listeners keep the position from bind time, so they need a rebind to pick up a new
        // position after the list changes.
        photo.setOnClickListener(FeedbackPhotoAddClickListener(this
                , position
                , bean
        ))
        iv_delete.setOnClickListener(FeedbackPhotoDeleteClickListener(this, position))
    }

    interface PhotoActionListener {
        fun onPhotoClick(position: Int)
        fun onPhotoDelete(position: Int)
    }
}
