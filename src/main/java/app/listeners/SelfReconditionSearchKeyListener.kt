/*
 * Runs searchCar when Enter is pressed down in the search field. An empty trimmed query gets a
 * prompt toast; otherwise the keyboard is hidden before the search starts.
 */
package app.listeners

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionActivity

class SelfReconditionSearchKeyListener(private val activity: SelfReconditionActivity) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == 66) {
            if (event?.action == 0) {
                val query = activity.findViewById<EditText>(R.id.etSearch).text.toString().trim()
                if (query.isEmpty()) {
                    activity.showToast("请输入搜索内容")
                } else {
                    activity.hideKeyboard(activity.findViewById<EditText>(R.id.etSearch))
                    // currentPage is passed as the activity holds it, so the search isn't reset to
                    // a first page here.
                    activity.searchCar(activity.currentPage, query)
                }
            }
        }
        // Returning false leaves the key event unconsumed for the EditText.
        return false
    }
}
