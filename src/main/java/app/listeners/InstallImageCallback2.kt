/*
 * Shows a device's installation photo once the install-image request succeeds. It fetches the
 * image from the server host, sends the saved token as a request header, loads it into the
 * activity's photo view and then reveals the image container.
 */
package app.listeners

import com.bumptech.glide.request.RequestOptions
import android.view.View
import android.widget.RelativeLayout
import app.api.ApiUrls
import app.callbacks.ResultCallback
import app.constants.PreferenceKeys
import app.platform.SharedPrefsHelper
import com.bm.library.PhotoView
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.InstallImageBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteDeviceInfoActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

class InstallImageCallback2(private val activity: SelfExcreteDeviceInfoActivity) : ResultCallback<InstallImageBean> {
    override fun onSuccess(data: InstallImageBean) {
        val pic = data.data.installImg
        val baseUrl = ApiUrls.instance.baseUrl
        // images are served from the host, without the base url's "api/"
        val host = baseUrl.substring(0, baseUrl.length - 4)
        // The token stored under the settings token key goes out as a "token" HTTP header on the
        // image request.
        val key = SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getTokenKey())
        val headers = LazyHeaders.Builder().addHeader("token", key).build()
        // installImg is appended straight onto the host with no separator added.
        val url = GlideUrl(
            host + pic, headers
        )
        // The placeholder drawable fills the photo view until the image arrives.
        val options = RequestOptions().placeholder(R.drawable.autoreplace_def)
        // Glide.with(activity) ties the load to the activity's lifecycle. The placeholder becomes
        // a default for that request manager, not only for this load.
        Glide.with(activity).applyDefaultRequestOptions(options).load(url).into(activity.findViewById<PhotoView>(R.id.photoView))
        // The container is shown as soon as the load starts, not when the image finishes.
        activity.findViewById<RelativeLayout>(R.id.rlImg).visibility = View.VISIBLE
    }

    override fun onError(msg: String) {
    }
}
