/*
 * Keeps the install site of the currently selected device in step with an input field.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledInstallDeviceActivity

class InstallSiteTextWatcher(private val mActivity: SelfInstalledInstallDeviceActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {}

    override fun onTextChanged(s: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
        // This runs on every change, so the bean holds the trimmed text after each keystroke.
        mActivity.currDeviceSelectBean.installSite = s.toString().trim()
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
