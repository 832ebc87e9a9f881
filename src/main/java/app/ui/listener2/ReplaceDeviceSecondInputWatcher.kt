/*
 * Sends the trimmed text of the replace-device screen's second field to setReplaceGuid on every
 * change, keeping the fragment's value current.
 */
package app.ui.listener2

import android.text.Editable
import android.text.TextWatcher
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReplaceDeviceFragment

class ReplaceDeviceSecondInputWatcher(val fragment: ReplaceDeviceFragment): TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Surrounding whitespace is removed, so " 9c1e " becomes "9c1e".
        fragment.setReplaceGuid(s.toString().trim())
    }
}
