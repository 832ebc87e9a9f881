package app.listeners2

import android.util.Log
import android.view.View
import android.widget.TextView
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.GPSBackSetActivity
import com.bellenia.cxmfinancialriskcontrol.R

class GpsBackSetClickListener(
    private val activity: GPSBackSetActivity
) : View.OnClickListener {
    /**
     * Each mode needs different input. "1" uses the chase interval, "2" a routine time, "3" week
     * days plus a time, and "4" up to four fixed times. Any other mode does nothing.
     */
    override fun onClick(v: View?) {
        //获取当前所选项
        when (GPSBackSetActivity.getMode(activity)) {
            "1" -> {
                if (GPSBackSetActivity.getChaseInterval(activity).isEmpty()) {
                    activity.showToast("请选择时间")
                } else {
                    Log.e("TAG", GPSBackSetActivity.getChaseInterval(activity))
                    activity.sendChaseInterval(
                        GPSBackSetActivity.getDeviceId(activity).toString(),
                        GPSBackSetActivity.getMode(activity),
                        GPSBackSetActivity.getChaseInterval(activity)
                    )
                }
            }

            "2" -> {
                val time = activity.findViewById<TextView>(R.id.tvRoutineTime).text.toString()
                if (time.isEmpty()) {
                    activity.showToast("请选择时间")
                } else {
                    Log.e("TAG", time)
                    activity.sendRoutineTime(GPSBackSetActivity.getDeviceId(activity).toString(), GPSBackSetActivity.getMode(activity), time)
                }
            }

            "3" -> {
                val routineTime = activity.findViewById<TextView>(R.id.tvWeekTime).text.toString()
                // The week days are checked before the time, so only the first missing item is
                // reported.
                if (GPSBackSetActivity.getSelectedWeekDays(activity).size < 1) {
                    activity.showToast("请至少选择一个周期")
                } else if (routineTime.isEmpty()) {
                    activity.showToast("请选择时间")
                } else {
                    val weeks = GPSBackSetActivity.getSelectedWeekDays(activity).toString()
                    //[周一, 周二]
                    val size = weeks.length
                    // List.toString() gives "[周一, 周二]", and stripping the first and last
                    // characters leaves "周一, 周二". Items stay separated by ", ".
                    val trueWeeks = weeks.substring(1, size - 1)
                    Log.e("TAG", "$trueWeeks,$routineTime")
                    GPSBackSetActivity.submitTimeSettings(activity, GPSBackSetActivity.getDeviceId(activity).toString(), GPSBackSetActivity.getMode(activity), trueWeeks, routineTime)
                }
            }

            "4" -> {
                val oneTime = activity.findViewById<TextView>(R.id.tvFixTimeOne).text.toString()
                val twoTime = activity.findViewById<TextView>(R.id.tvFixTimeTwo).text.toString()
                val threeTime = activity.findViewById<TextView>(R.id.tvFixTimeThree).text.toString()
                val fourTime = activity.findViewById<TextView>(R.id.tvFixTimeFour).text.toString()
                // The list is cleared first so repeated taps don't keep entries from earlier
                // clicks.
                GPSBackSetActivity.getTimes(activity).clear()
                // Empty fields are skipped, so later times move up. If only one and three are set,
                // the list holds two entries.
                if (oneTime.isNotEmpty()) GPSBackSetActivity.getTimes(activity).add(oneTime)
                if (twoTime.isNotEmpty()) GPSBackSetActivity.getTimes(activity).add(twoTime)
                if (threeTime.isNotEmpty()) GPSBackSetActivity.getTimes(activity).add(threeTime)
                if (fourTime.isNotEmpty()) GPSBackSetActivity.getTimes(activity).add(fourTime)
                if (GPSBackSetActivity.getTimes(activity).size < 1) {
                    activity.showToast("请至少选择一个固定时间")
                } else {
                    val fixTime = GPSBackSetActivity.getTimes(activity).toString()
                    // 去掉列表字符串两端的方括号
                    val fixSize = fixTime.length
                    // For example, ["08:00", "12:00"] becomes "08:00, 12:00".
                    val fixTimes = fixTime.substring(1, fixSize - 1)
                    // Mode 4 sends its joined fixed times through the same call as mode 2.
                    activity.sendRoutineTime(
                        GPSBackSetActivity.getDeviceId(activity).toString(), GPSBackSetActivity.getMode(activity), fixTimes
                    )
                }
            }

            else -> {

            }
        }
    }
}
