/*
 * On confirm, returns the selected group ids and the first group name under result code 21, then
 * closes GroupActivity.
 */
package app.alarm

import android.content.Intent
import android.view.View
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.GroupActivity

/**
 * 确认按钮点击事件监听器
 */
class GroupConfirmClickListener(private val activity: GroupActivity) : View.OnClickListener {
    
    override fun onClick(v: View) {
        val ids = activity.selectedGroupNames.toString()
        // Strip the surrounding brackets of the list's string form
        val temp = ids.substring(1, ids.length - 1)
        
        val intent = Intent()
        intent.putExtra("checkIds", temp)
        intent.putExtra("groupName", activity.groupNames[0] as String)
        activity.setResult(21, intent)
        activity.finish()
    }
}
