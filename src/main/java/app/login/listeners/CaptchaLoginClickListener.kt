/*
 * Handles the login tap on the verification-code screen. It reads the typed code into the
 * activity, checks that the code is non-empty and that the network is up, shows loading, then
 * calls captcha login. The mobile it sends is the one SendSmsCodeClickListener stored earlier, and
 * results go to LoginResultCallbackWithHost.
 */
package app.login.listeners

import app.resources.ResourceIds
import android.view.View
import android.widget.EditText
import app.api.RiskControlApi
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.VerificationCodeLoginActivity

class LoginClickListener2(@JvmField val activity: VerificationCodeLoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The code is stored before validation, so an empty entry still overwrites any earlier
        // code.
        activity.captcha = activity.findViewById<EditText>(ResourceIds.ViewIds.edtVerCode).text.toString().trim()
        if (activity.captcha.isNotEmpty()) {
            if (NetworkUtils.isNetworkConnected(activity)) {
                activity.showLoading()
                RiskControlApi.instance.loginByCaptcha(activity.mobile, activity.captcha, 1, LoginResultCallbackWithHost(this))
            } else {
                activity.showToast("请检查网络")
            }
        } else {
            activity.showToast("请输入验证码")
        }
    }
}
