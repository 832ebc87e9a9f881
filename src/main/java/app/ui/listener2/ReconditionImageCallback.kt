/*
 * Handles the reply to an install-image request for the recondition screen. On success it builds a
 * Glide URL with headers from the returned path, loads it into the fragment's photo view with a
 * placeholder, shows the view, then starts the host activity's open animation.
 */
package app.ui.listener2

import android.view.View
import app.api.ApiUrls
import app.callbacks.ResultCallback
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.InstallImageBean
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReconditionFragment
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import app.request.ImageLoader
import image.ImageOptions
import app.constants.PreferenceKeys
import app.platform.SharedPrefsHelper

class ReconditionImageCallback(val fragment: ReconditionFragment): ResultCallback<InstallImageBean> {

    /**
     * Failures are ignored, so the photo view keeps its previous state and no animation starts.
     */
    override fun onError(msg: String) {}

    override fun onSuccess(t: InstallImageBean) {
        val installImg = t.data.installImg
        val baseUrl = ApiUrls.instance.baseUrl
        val baseUrlNoApi = baseUrl.substring(0, baseUrl.length - "api/".length)
        val token = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey())
        // The image URL is baseUrlNoApi plus the returned path; the stored token is sent as a "token"
        // header.
        val glideUrlLoader = GlideUrl(baseUrlNoApi + installImg, LazyHeaders.Builder().addHeader("token", token).build())
        ImageLoader.with(fragment).options(ImageOptions().placeholder(R.drawable.autoreplace_def)).load(glideUrlLoader).into(fragment.photoView)
        fragment.photoView.visibility = View.VISIBLE

        fragment.selfReconditionActivity.startOpenAnimation()
    }
}
