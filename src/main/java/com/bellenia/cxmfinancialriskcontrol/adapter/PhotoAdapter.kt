/*
 * Shows a grid of picked photos plus a placeholder cell, with at most six visible cells. When the
 * list has fewer than seven entries, its last item is drawn as the placeholder with no delete
 * button. Every other cell loads its photo from the url. Taps on a cell and on its delete button
 * go to listener objects built from this adapter and the cell's position; OnPhotoActionListener is
 * the interface through which these actions reach the page.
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
import app.ui.PhotoAddClickListener
import app.ui.PhotoDeleteClickListener
import util.UriUtils
import util.SdkUtils

class PhotoAdapter : BaseQuickAdapter<NetworkImageBean, BaseViewHolder>(R.layout.item_car_status) {

    /**
     * Page callback for photo clicks and deletes; null until the page sets it.
     */
    var listener: OnPhotoActionListener? = null

    override fun getItemCount(): Int {
        // Caps the rows at six; e.g. eight items in mData still render only positions 0 to 5.
        return if (super.getItemCount() > 6) 6 else super.getItemCount()
    }

    override fun convert(holder: BaseViewHolder, bean: NetworkImageBean) {
        val imageView = holder.getView<ImageView>(R.id.ivPhoto)
        val imageDeleteView = holder.getView<ImageView>(R.id.ivDelete)
        // The position is captured at bind time and stored in the click listeners below, so they
        // carry the position from the row's last bind.
        val position = holder.adapterPosition
        when {
            // With fewer than seven items, the last one is treated as the placeholder whatever its
            // url; e.g. four items give photos at 0–2 and the placeholder at 3. With seven or more
            // items, no visible position is the last one, so all six cells load photos.
            position == mData.size - 1 && mData.size < 7 -> {
                imageView.setImageResource(R.drawable.ic_backgroud_default)
                imageDeleteView.visibility = View.GONE
            }
            position == 6 && bean.url == "location" -> {
                imageView.setImageResource(R.drawable.ic_backgroud_default)
                imageDeleteView.visibility = View.GONE
            }
            else -> {
                // When SdkUtils.isAndroidQ() holds, the url is resolved to a Uri before
                // loading.
                if (SdkUtils.isAndroidQ()) {
                    val uri = UriUtils.getUri(mContext, bean.url)
                    ImageLoader.with(mContext).load(uri).apply(ImageOptions.defaultOptions()).into(imageView)
                } else {
                    ImageLoader.with(mContext).load(bean.url).apply(ImageOptions.defaultOptions()).into(imageView)
                }
                imageDeleteView.visibility = View.VISIBLE
            }
        }
        imageView.setOnClickListener(PhotoAddClickListener(this, position, bean))
        imageDeleteView.setOnClickListener(PhotoDeleteClickListener(this, position))
    }

    /**
     * 将照片操作行为通过这个接口回调到页面
     */
    interface OnPhotoActionListener {
        fun onPhotoClick(position: Int)

        fun onPhotoDelete(position: Int)
    }
}
