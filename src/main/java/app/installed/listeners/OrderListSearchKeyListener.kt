/*
 * Handles Enter in the order list's search box. The trimmed text is stored on the activity as
 * searchKeyword. It is then passed to search on whichever tab fragment matches the activity's
 * selectedPosition.
 */
package app.installed.listeners

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.OrderListActivity

class OrderListSearchKeyListener(private val activity: OrderListActivity): View.OnKeyListener{

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER){
            if (event!!.action == KeyEvent.ACTION_DOWN){
                val keyword = (activity.findViewById(R.id.etSearch) as EditText).text.toString().trim()
                // The keyword is saved before the empty check, so a blank entry still replaces the
                // previous searchKeyword even though no search runs.
                activity.searchKeyword = keyword
                if (activity.searchKeyword!!.isEmpty()){
                    activity.showToast("请输入车牌号或车架号")
                }else{
                    activity.hideKeyboard((activity.findViewById(R.id.etSearch) as EditText))
                    // Forward the search to the fragment of the selected tab
                    when(activity.selectedPosition){
                        // Tabs map by index: 0 all, 1 pending examination, 2 pending order, 3
                        // received and 4 finished. Any other selectedPosition matches no branch,
                        // and nothing is searched.
                        0->{
                            activity.allFragment.search(activity.searchKeyword!!)
                        }
                        1->{
                            activity.pendingExaminationFragment.search(activity.searchKeyword!!)
                        }
                        2->{
                            activity.pendingOrderFragment.search(activity.searchKeyword!!)
                        }
                        3->{
                            activity.receivedOrderFragment.search(activity.searchKeyword!!)
                        }
                        4->{
                            activity.finishedFragment.search(activity.searchKeyword!!)
                        }
                    }
                }
            }
        }
        // Returning false leaves the key event unconsumed, so the EditText's own handling of Enter
        // still runs.
        return false
    }
}
