/*
 * Runs the car search on the car info screen when Enter is pressed in the search box, passing the
 * activity's current searchMode and the trimmed plate text.
 */
package app.installed.listeners

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledCarInfoActivity

class InstalledCarInfoSearchKeyListener(private val activity: InstalledCarInfoActivity): View.OnKeyListener{

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER){
            // One Enter press sends both ACTION_DOWN and ACTION_UP, so acting only on ACTION_DOWN
            // keeps a single press from searching twice.
            if (event!!.action == KeyEvent.ACTION_DOWN){
                val keyword = (activity.findViewById(R.id.etSearch) as TextView).text.toString().trim()
                if (keyword.isEmpty()){
                    activity.showToast("请输入车牌号")
                }else{
                    activity.hideKeyboard((activity.findViewById(R.id.etSearch) as TextView))
                    activity.searchCar(activity.searchMode, keyword)
                }
            }
        }
        return false
    }
}
