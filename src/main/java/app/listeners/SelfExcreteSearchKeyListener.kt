/*
 * Runs searchCarByValue when Enter is pressed down in the search field. An empty trimmed query
 * gets a prompt toast; otherwise the keyboard is hidden before searching.
 */
package app.listeners

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteActivity

class SelfExcreteSearchKeyListener(private val activity: SelfExcreteActivity) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == 66) {
            if (event?.action == 0) {
                val searchContent = activity.findViewById<EditText>(R.id.etSearch).text.toString().trim()
                if (searchContent.isEmpty()) {
                    activity.showToast("请输入搜索内容")
                } else {
                    activity.hideKeyboard(activity.findViewById<EditText>(R.id.etSearch))
                    // The activity's current pageNumber is passed unchanged, so the search uses
                    // whatever page the activity holds, not necessarily the first.
                    activity.searchCarByValue(activity.pageNumber, searchContent)
                }
            }
        }
        // Returning false lets the EditText still process the key.
        return false
    }
}
