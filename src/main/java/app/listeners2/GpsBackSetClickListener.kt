/*
 * Checks the GPS report settings on the activity against its current mode and passes them to one
 * of the activity's send methods. Mode "1" uses the activity's chaseInterval field, mode "2" reads
 * one time view, mode "3" needs selected week days plus a time, and mode "4" gathers up to four
 * fixed times into activity.times. Lists are sent as one string made by cutting the brackets off
 * their toString. A missing value shows a toast and sends nothing. Any other mode does nothing.
 */
package app.listeners2

import android.util.Log
import android.view.View
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.GPSBackSetActivity
import com.bellenia.cxmfinancialriskcontrol.R

class GpsBackSetClickListener(
    private val activity: GPSBackSetActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        //获取当前所选项
        when (activity.mode) {
            "1" -> {
                // Interval, unlike the other modes' times, is taken from a field the activity
                // fills, not from a view.
                if (activity.chaseInterval.isEmpty()) {
                    activity.showToast("请选择时间")
                } else {
                    Log.e("TAG", activity.chaseInterval)
                    activity.sendChaseInterval(
                        activity.deviceId.toString(),
                        activity.mode,
                        activity.chaseInterval
                    )
                }
            }

            "2" -> {
                // Read straight from the view on each click, so it is whatever text the view shows
                // now.
                val time = activity.findViewById<TextView>(R.id.tvRoutineTime).text.toString()
                if (time.isEmpty()) {
                    activity.showToast("请选择时间")
                } else {
                    Log.e("TAG", time)
                    activity.sendRoutineTime(activity.deviceId.toString(), activity.mode, time)
                }
            }

            "3" -> {
                val routineTime = activity.findViewById<TextView>(R.id.tvWeekTime).text.toString()
                // Week days are checked before the time, so when both are missing only the
                // week-day toast appears.
                if (activity.selectedWeekDays.size < 1) {
                    activity.showToast("请至少选择一个周期")
                } else if (routineTime.isEmpty()) {
                    activity.showToast("请选择时间")
                } else {
                    val weeks = activity.selectedWeekDays.toString()
                    //[周一, 周二]
                    val size = weeks.length
                    // Drops the first and last characters of the list text, so the days arrive
                    // joined by a comma and a space. The size check above means the list text is
                    // never just "[]" here.
                    val trueWeeks = weeks.substring(1, size - 1)
                    Log.e("TAG", "$trueWeeks,$routineTime")
                    activity.submitTimeSettings(activity.deviceId.toString(), activity.mode, trueWeeks, routineTime)
                }
            }

            "4" -> {
                val oneTime = activity.findViewById<TextView>(R.id.tvFixTimeOne).text.toString()
                val twoTime = activity.findViewById<TextView>(R.id.tvFixTimeTwo).text.toString()
                val threeTime = activity.findViewById<TextView>(R.id.tvFixTimeThree).text.toString()
                val fourTime = activity.findViewById<TextView>(R.id.tvFixTimeFour).text.toString()
                // Cleared on every click so times from earlier clicks do not pile up; empty views
                // are skipped, e.g. with only the first and third filled the list is [a, c].
                activity.times.clear()
                if (oneTime.isNotEmpty()) activity.times.add(oneTime)
                if (twoTime.isNotEmpty()) activity.times.add(twoTime)
                if (threeTime.isNotEmpty()) activity.times.add(threeTime)
                if (fourTime.isNotEmpty()) activity.times.add(fourTime)
                if (activity.times.size < 1) {
                    activity.showToast("请至少选择一个固定时间")
                } else {
                    val fixTime = activity.times.toString()
                    // 去掉列表字符串两端的方括号
                    val fixSize = fixTime.length
                    val fixTimes = fixTime.substring(1, fixSize - 1)
                    // Fixed times go through sendRoutineTime, the same call mode "2" uses, with
                    // the mode value telling them apart.
                    activity.sendRoutineTime(
                        activity.deviceId.toString(), activity.mode, fixTimes
                    )
                }
            }

            else -> {

            }
        }
    }
}
