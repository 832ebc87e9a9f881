/*
 * Turns the alarm types picked in AlarmTypeActivity into a result for the calling screen, holding
 * the comma-joined codes and the first selection's tag under result code 22, then closes the
 * activity.
 */
package app.alarm

import android.content.Intent
import android.view.View
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmTypeBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmTypeActivity

/**
 * 确认按钮点击监听器
 */
class AlarmTypeConfirmClickListener(private val activity: AlarmTypeActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // An empty selection only shows a toast, and the activity stays open with no result set.
        if (activity.selectedTypes.size == 0) {
            activity.showToast("请选择报警类型")
        } else {
            val temp = StringBuilder()
            for (t in activity.selectedTypes) {
                // Codes 3 and 5 give "3,5," here, and the trailing comma is cut below.
                temp.append((t as AlarmTypeBean).code).append(",")
            }
            // Drop the trailing comma
            val ids = temp.substring(0, temp.length - 1)
            val intent = Intent()
            intent.putExtra("typeCodes", ids)
            intent.putExtra("tag", (activity.selectedTypes[0] as AlarmTypeBean).tag)
            activity.setResult(22, intent)
            activity.finish()
        }
    }
}
