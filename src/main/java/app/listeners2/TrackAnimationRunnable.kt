/*
 * Moves the map marker along activity.trackPoints one segment at a time. It sleeps and posts view
 * work through runOnUiThread, so it is meant to run off the UI thread. For each segment it posts
 * TrackMarkerUpdateTask and then steps from the current point toward the next one. The step sizes
 * come from the activity's slope helpers. Each step posts MarkerMoveRunnable2 and waits
 * updateInterval milliseconds. The segment index is shared with those tasks through an IntRef.
 * When the loop ends it posts EnablePlayButtonTask.
 */
package app.listeners2

import android.os.SystemClock
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity
import kotlin.jvm.internal.Ref
import com.bellenia.cxmfinancialriskcontrol.R

class TrackAnimationRunnable(@JvmField val activity: TrackActivity) : Runnable {

    override fun run() {
        // 当前线段下标，与界面线程共享以更新进度条
        val index = Ref.IntRef()
        index.element = 0

        // With fewer than two points the loop is skipped and the play button task is posted at
        // once.
        while (index.element < activity.trackPoints.size - 1) {
            val currentPoint = activity.trackPoints[index.element]
            val nextPoint = activity.trackPoints[index.element + 1]

            // Stops the whole run once the map view or marker is gone, but the play button task is
            // still posted.
            if (activity.findViewById<MapView>(R.id.mapView) == null || activity.marker == null) {
                break
            }

            activity.runOnUiThread(TrackMarkerUpdateTask(this, currentPoint, nextPoint))

            val slope = activity.computeSlope(currentPoint, nextPoint)
            // True when the coordinate must fall to reach the next point; since offsets are
            // subtracted, the sign below makes each step move toward it.
            val latIncreasing = currentPoint.latitude > nextPoint.latitude
            val lonIncreasing = currentPoint.longitude > nextPoint.longitude
            val intercept = activity.computeIntercept(slope, currentPoint)
            val lonOffset =
                if (lonIncreasing) activity.computeInverseOffset(slope) else -1.0 * activity.computeInverseOffset(slope)
            val latOffset =
                if (latIncreasing) activity.computeLateralOffset(slope) else -1.0 * activity.computeLateralOffset(slope)

            var lat = currentPoint.latitude
            var lon = currentPoint.longitude

            // Keeps stepping while each coordinate stays on the same side of the next point as at
            // the start, e.g. start 30.0, next 29.9: runs while lat > 29.9.
            while (((lat > nextPoint.latitude) == latIncreasing) && ((lon > nextPoint.longitude) == lonIncreasing)) {
                val interpolatedPoint: LatLng
                // Slope MAX_VALUE steps latitude only, and slope 0 steps longitude only. Any other
                // slope steps latitude and works out longitude from the line, (lat - intercept) /
                // slope.
                if (slope == Double.MAX_VALUE) {
                    interpolatedPoint = LatLng(lat, lon)
                    lat -= latOffset
                } else if (slope == 0.0) {
                    lon -= lonOffset
                    interpolatedPoint = LatLng(lat, lon)
                } else {
                    interpolatedPoint = LatLng(lat, (lat - intercept) / slope)
                    lat -= latOffset
                }

                // Points whose latitude and longitude both truncate to 0 are skipped with no post
                // and no delay.
                if (interpolatedPoint.latitude.toInt() != 0 || interpolatedPoint.longitude.toInt() != 0) {
                    if (activity.marker == null) {
                        break
                    }
                    activity.runOnUiThread(MarkerMoveRunnable2(this, interpolatedPoint, index))
                    SystemClock.sleep(activity.updateInterval.toLong())
                }
            }
            index.element++
        }

        activity.runOnUiThread(EnablePlayButtonTask(this))
    }
}
