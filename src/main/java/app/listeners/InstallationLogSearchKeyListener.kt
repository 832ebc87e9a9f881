/*
 * Starts a device-number lookup in the installation log when Enter is pressed in the search field.
 * The keyboard is hidden first, and a toast asks for a device number when the trimmed text is
 * empty.
 */
package app.listeners

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstallationLogActivity

class InstallationLogSearchKeyListener(private val activity: InstallationLogActivity) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == 66) { //回车
            // Action 0 is key-down, so the lookup runs once per press and not again on key-up.
            if (event?.action == 0) {
                activity.hideKeyboard(activity.findViewById<EditText>(R.id.etSearch))
                val query = activity.findViewById<EditText>(R.id.etSearch).text.toString().trim()
                if (query.isNotEmpty()) {
                    activity.loadLogById(query)
                } else {
                    activity.showToast("请输入设备号")
                }
            }
        }
        // Returning false leaves the key event for the view's normal handling.
        return false
    }
}
