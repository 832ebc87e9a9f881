package app.listeners

import Ga.h_2
import android.view.View
import android.widget.RelativeLayout
import app.api.ApiUrls
import app.callbacks.ResultCallback
import app.config.PreferenceKeys
import app.platform.SharedPrefsHelper
import com.bm.library.PhotoView
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.InstallImageBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteDeviceInfoActivity
import app.request.d_2
import ua.l_2
import ua.p_2

class InstallImageCallback2(private val activity: SelfExcreteDeviceInfoActivity) : ResultCallback<InstallImageBean> {
    override fun onSuccess(data: InstallImageBean) {
        val pic = data.data.installImg
        val baseUrl = ApiUrls.baseUrl
        // the shortened address is computed but the image is loaded from the full base url
        baseUrl.substring(0, baseUrl.length - 4)
        // The stored token goes out as a "token" header on the image request.
        val key = SharedPrefsHelper.getInstance().getString(PreferenceKeys.tokenKey())
        val headers = p_2.a_2().a("token", key).a()
        // installImg is appended straight onto baseUrl with no separator added.
        val url = l_2(
            baseUrl + pic, headers
        )
        val options = h_2().b(2131165323)
        d_2.a(activity).a(options).a(url).a(activity.findViewById<PhotoView>(R.id.photoView))
        // The image container is shown once the load has been started.
        activity.findViewById<RelativeLayout>(R.id.rlImg).visibility = View.VISIBLE
    }

    /**
     * Errors are ignored, so the image container stays hidden.
     */
    override fun onError(msg: String) {
    }
}
