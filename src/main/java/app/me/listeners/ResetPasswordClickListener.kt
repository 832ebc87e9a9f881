/*
 * Validates the update-password form and starts captcha verification for the bound mobile. The
 * new-password field goes into the activity's verifyCode and the code field into a local. An empty
 * password is reported before an empty code, and a missing bound mobile stops the request.
 */
package app.me.listeners

import app.resources.ResourceIds
import android.view.View
import android.widget.EditText
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.UpdatePwdActivity

class ResetPasswordClickListener(val activity: UpdatePwdActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.verifyCode = activity.findViewById<EditText>(ResourceIds.ViewIds.edtNewPwd).text.toString().trim()

        val code: String = activity.findViewById<EditText>(ResourceIds.ViewIds.edtVerCode).text.toString().trim()
        if (activity.verifyCode!!.isEmpty()) {
            activity.showToast("请输入新密码")
        } else if (code.isEmpty()) {
            activity.showToast("请输入验证码")
        } else {
            val mobile = activity.boundMobile
            if (mobile != null) {
                // Only the mobile and code are passed here; the new password is left on
                // activity.verifyCode.
                activity.checkCaptcha(mobile, code)
            } else {
                activity.showToast("你还没绑定手机号")
            }
        }
    }
}
