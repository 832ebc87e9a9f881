/*
 * Submits a mobile-number change. It reads the new number into the activity's boundMobile and the
 * code into a local, then calls changeMobile once both are non-empty; an empty number is reported
 * before an empty code.
 */
package app.me.listeners

import app.resources.ResourceIds
import android.view.View
import android.widget.EditText
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.UpdateMobileActivity

class UpdateMobileSubmitClickListener(val activity: UpdateMobileActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.boundMobile = activity.findViewById<EditText>(ResourceIds.ViewIds.edtNewMobile).text.toString().trim()
        val captcha = activity.findViewById<EditText>(ResourceIds.ViewIds.edtVerCode).text.toString().trim()
        if (activity.boundMobile!!.isEmpty()) {
            activity.showToast("请输入手机号")
        } else if (captcha.isEmpty()) {
            activity.showToast("请输入验证码")
        } else {
            // Unlike the send-code listener, this path does not check the 11-character length.
            activity.changeMobile(activity.boundMobile!!, captcha)
        }
    }
}
