/*
 * Sends an SMS code for the number typed on the verification-code screen. The trimmed number is
 * saved on the activity first, where the captcha login listener later reads it. It is then checked
 * for emptiness, an exact length of 11, and connectivity, in that order, and the first failure
 * shows its toast.
 */
package app.login.listeners

import app.resources.ResourceIds
import android.view.View
import android.widget.EditText
import app.api.RiskControlApi
import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.VerificationCodeLoginActivity

class SendSmsCodeClickListener(@JvmField val activity: VerificationCodeLoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mobile = activity.findViewById<EditText>(ResourceIds.ViewIds.edtMobile).text.toString().trim()
        if (activity.mobile.isNotEmpty()) {
            // Only the length is checked, not whether the characters are digits.
            if (activity.mobile.length == 11) {
                if (NetworkUtils.isNetworkConnected(activity)) {
                    activity.showLoading()
                    RiskControlApi.instance.sendMobileCode(activity.mobile, SendCodeResultCallback(this))
                } else {
                    activity.showToast("请检查网络")
                }
            } else {
                activity.showToast("请输入正确的手机号")
            }
        } else {
            activity.showToast("请输入手机号")
        }
    }
}
