/*
 * Keeps GroupActivity's selection in step with taps on an expandable list of alarm groups and
 * their alarms. A tap on a group's radio button flips the group and sets each of its child alarms
 * to the same state, adding them to or removing them from selectedAlarms. A tap on a child
 * checkbox flips only that alarm. After either tap, selectedGroupNames and groupNames are rebuilt
 * from selectedAlarms, which GroupConfirmClickListener later reads. The monitoring bar is then
 * shown or hidden by whether anything is selected.
 */
package app.alarm

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.ItemAlarmGroupBean
import com.bellenia.cxmfinancialriskcontrol.bean.ItemAlarmListBean
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.GroupActivity

class GroupItemChildClickListener(
    private val activity: GroupActivity
) : BaseQuickAdapter.OnItemChildClickListener {
    
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.rb_groupselect -> {
                if (activity.items.size >= 0) {
                    // position indexes activity.items, the flat list of rows the adapter shows, so
                    // the tapped row must hold an ItemAlarmGroupBean or the cast throws.
                    val itemAlarmGroupBean = activity.items[position] as ItemAlarmGroupBean
                    // The flag is flipped first, then read to decide whether the whole group is
                    // being selected or cleared.
                    itemAlarmGroupBean.isChecked = !itemAlarmGroupBean.isChecked
                    if (itemAlarmGroupBean.isChecked) {
                        val subItems = itemAlarmGroupBean.subItems
                        if (subItems != null && subItems.isNotEmpty()) {
                            if (subItems.size >= 0) {
                                itemAlarmGroupBean.isChecked = true
                                for (i in subItems.indices) {
                                    (subItems[i] as ItemAlarmListBean).isChecked = true
                                    activity.selectedAlarms.add(subItems[i] as ItemAlarmListBean)
                                }
                                // Passing the same items back to the adapter redraws the rows so
                                // the children's new check marks show.
                                activity.expandableAdapter.setNewData(activity.items)
                            } else {
                                activity.showToast("没有可选组！")
                                itemAlarmGroupBean.isChecked = false
                            }
                        } else {
                            // A group with no children can't be selected, so its flag is put back
                            // to false and a toast is shown.
                            activity.showToast("没有可选组！")
                            itemAlarmGroupBean.isChecked = false
                        }
                    } else {
                        val subItems = itemAlarmGroupBean.subItems
                        if (subItems != null && subItems.isNotEmpty()) {
                            if (subItems.size >= 0) {
                                itemAlarmGroupBean.isChecked = false
                                for (i in subItems.indices) {
                                    (subItems[i] as ItemAlarmListBean).isChecked = false
                                    // Clearing the group takes every child out of the selection,
                                    // including children that were checked one by one.
                                    activity.selectedAlarms.remove(subItems[i] as ItemAlarmListBean)
                                }
                                activity.expandableAdapter.setNewData(activity.items)
                            } else {
                                activity.showToast("没有可选组！")
                                itemAlarmGroupBean.isChecked = false
                            }
                        } else {
                            // A group with no children ends up unchecked here too, with the same
                            // toast.
                            activity.showToast("没有可选组！")
                            itemAlarmGroupBean.isChecked = false
                        }
                    }
                }
            }
            R.id.cb_select -> {
                // Here the tapped row must be a child ItemAlarmListBean in the flat items list.
                val subItem = activity.items[position] as ItemAlarmListBean
                val parentPosition = adapter.getParentPosition(subItem)
                val itemBean = activity.items[parentPosition] as ItemAlarmGroupBean
                
                // Only this alarm changes; the parent group's own flag is left as it was.
                subItem.isChecked = !subItem.isChecked
                
                if (subItem.isChecked) {
                    activity.selectedAlarms.add(subItem)
                } else {
                    activity.selectedAlarms.remove(subItem)
                }
                
                // Redraws the list so the checkbox shows the new state.
                activity.expandableAdapter.setNewData(activity.items)
            }
        }
        
        Log.e("TAG", activity.selectedAlarms.size.toString())
        
        // Rebuild the selected ids and names from the current selection
        activity.selectedGroupNames.clear()
        activity.groupNames.clear()
        // Both lists are emptied and rebuilt on every tap, so they always mirror selectedAlarms,
        // with each id stored as a string (id 3 becomes "3") and the name at the same index.
        if (activity.selectedAlarms.size > 0) {
            for (t in activity.selectedAlarms) {
                activity.selectedGroupNames.add(t.id.toString())
                activity.groupNames.add(t.name)
            }
        }
        
        // One or more selected alarms shows the bar and enables tvToMonitoring. With none, the bar
        // is removed from the layout and the text is disabled.
        if (activity.selectedAlarms.size >= 1) {
            activity.findViewById<LinearLayout>(R.id.llToMonitoring).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tvToMonitoring).isEnabled = true
        } else {
            activity.findViewById<LinearLayout>(R.id.llToMonitoring).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tvToMonitoring).isEnabled = false
        }
    }
}
