/*
 * Keeps the recondition fragment's installSite in step with a text field, overwriting it with the
 * trimmed text on every change.
 */
package app.ui.listener2

import android.text.Editable
import android.text.TextWatcher
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReconditionFragment

class ReconditionInputWatcher(val fragment: ReconditionFragment): TextWatcher {

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Trimming stores "  B-12 " as "B-12", so surrounding spaces never reach the fragment.
        fragment.installSite = sequence.toString().trim()
    }
}
