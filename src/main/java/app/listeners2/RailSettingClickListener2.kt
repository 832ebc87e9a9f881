/*
 * Reads the fence name and hours into the activity, then checks name, hours and shape in that
 * order, showing a toast on the first failure. When all pass it calls saveCircleRail or
 * savePolygonRail. Points are turned into text by splitting their toString on commas and keeping
 * what follows the first colon of each part. The circle uses one center point, and the polygon
 * joins every vertex into one list.
 */
package app.listeners2

import android.view.View
import android.widget.EditText
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.RailSettingActivity
import com.bellenia.cxmfinancialriskcontrol.R

class RailSettingClickListener2(
    private val activity: RailSettingActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both fields are stored before any check, so they keep the trimmed text even when a toast
        // is shown.
        activity.eventName = activity.findViewById<EditText>(R.id.etRail).text.toString().trim()
        activity.typeName = activity.findViewById<EditText>(R.id.etHours).text.toString().trim()
        val inputEvent = activity.eventName.isNotEmpty()
        val selectedType = activity.typeName.isNotEmpty()
        val selectedMode = activity.circleMode

        if (inputEvent) {
            if (selectedType) {
                if (selectedMode) {
                    //圆形模式，需判断是否设置了点

                    if (activity.centerPoint != null) {
                        //存在中心点
                        val split: List<String> = activity.centerPoint.toString().split(",")
                        // Takes the text after the first colon of the first and second comma
                        // parts, with no trim, e.g. "a:1,b:2" gives "1,2".
                        val lat = split[0].split(":")[1];
                        val lon = split[1].split(":")[1];
                        val latLngString = "$lat" +
                                "," + "$lon";
                        activity.saveCircleRail(
                            activity.vehicleId!!,
                            activity.eventName,
                            activity.railType,
                            activity.alarmType,
                            Integer.parseInt(activity.typeName),
                            latLngString,
                            activity.radius.toString()
                        )


                    } else {
                        activity.showToast("当前车辆还没有位置信息")
                    }

                } else {
                    //多边形模式，需判断是否设置了点位，并组装vertices

                    if (activity.vertices.size < 4) {
                        activity.showToast("多边形围栏至少请标记4组位置")
                    } else {
                        //可以发起创建多边形围栏的接口请求
                        //组装vertices变量
                        var latLngString = ""
                        activity.vertices.forEach {
                            val split: List<String> = it.toString().split(",")
                            val lat = split[0].split(":")[1];
                            val lon = split[1].split(":")[1];
                            // Each vertex adds "lat,lon," so four vertices give eight values with
                            // a trailing comma.
                            val latLng = "$lat" + "," + "$lon" + ",";
                            latLngString += latLng
                        }
                        val size = latLngString.length
                        // Removes that trailing comma; the four-vertex check above means the
                        // string is not empty here.
                        latLngString = latLngString.substring(0, size - 1)
                        activity.savePolygonRail(
                            activity.vehicleId!!,
                            activity.eventName,
                            activity.railType,
                            activity.alarmType,
                            Integer.parseInt(activity.typeName),
                            latLngString
                        )



                    }

                }
            } else {
                activity.showToast("请输入围栏有效时间")
            }
        } else {
            activity.showToast("请输入围栏名称")
        }
    }
}
