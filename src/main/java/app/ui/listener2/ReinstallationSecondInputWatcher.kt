/*
 * Pushes the trimmed contents of the reinstallation screen's second text field to setReplaceGuid
 * after each change, so the fragment tracks what was typed.
 */
package app.ui.listener2

import android.text.Editable
import android.text.TextWatcher
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReinstallationFragment

class ReinstallationSecondInputWatcher(val fragment: ReinstallationFragment): TextWatcher  {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Leading and trailing spaces are dropped, so " 7f2a " is passed as "7f2a".
            fragment.setReplaceGuid(s.toString().trim())
        }
}
