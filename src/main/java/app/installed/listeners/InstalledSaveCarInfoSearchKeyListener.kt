/*
 * Does the same Enter-key search for the save-car screen. Here the trimmed plate text is searched
 * with the activity's current pageIndex instead of a search mode.
 */
package app.installed.listeners

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveCarInfoActivity

class InstalledSaveCarInfoSearchKeyListener(private val activity: InstalledSaveCarInfoActivity): View.OnKeyListener{

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER){
            if (event!!.action == KeyEvent.ACTION_DOWN){
                val keyword = (activity.findViewById(R.id.etSearch) as TextView).text.toString().trim()
                // The text is trimmed first, so an entry of only spaces also counts as empty; it
                // shows the toast and starts no search.
                if (keyword.isEmpty()){
                    activity.showToast("请输入车牌号")
                }else{
                    activity.hideKeyboard((activity.findViewById(R.id.etSearch) as TextView))
                    activity.searchCar(activity.pageIndex, keyword)
                }
            }
        }
        return false
    }
}
