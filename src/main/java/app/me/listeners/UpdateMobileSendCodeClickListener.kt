/*
 * Requests a captcha for the new number typed on the change-mobile screen. It stores the number as
 * the activity's boundMobile, then checks that it is non-empty and exactly 11 characters long.
 */
package app.me.listeners

import app.resources.ResourceIds
import android.view.View
import android.widget.EditText
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.UpdateMobileActivity

class UpdateMobileSendCodeClickListener(val activity: UpdateMobileActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This overwrites boundMobile even when the validation below then fails.
        activity.boundMobile = activity.findViewById<EditText>(ResourceIds.ViewIds.edtNewMobile).text.toString().trim()
        if (activity.boundMobile!!.isNotEmpty()) {
            if (activity.boundMobile?.length == 11) {
                activity.requestCaptcha(activity.boundMobile!!)
            } else {
                activity.showToast("请输入正确的手机号")
            }
        } else {
            activity.showToast("请输入手机号")
        }
    }
}
