/*
 * Keeps the replace-device fragment's install site current by passing the trimmed field text to
 * setInstallSite on each change.
 */
package app.ui.listener2

import android.text.Editable
import android.text.TextWatcher
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReplaceDeviceFragment

class ReplaceDeviceInputWatcher(val fragment: ReplaceDeviceFragment): TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A field reading " Hall A " is stored as "Hall A".
        fragment.setInstallSite(s.toString().trim())
    }
}
