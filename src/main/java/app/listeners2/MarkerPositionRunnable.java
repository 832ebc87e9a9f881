/*
 * Runs on the UI thread for each interpolated step of the track animation. It moves the marker to
 * that step's point and leaves the rotation as MarkerMoveRunnable set it for the segment.
 */
package app.listeners2;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerPositionRunnable implements Runnable {
    public final MarkerAnimationTask task;
    public final LatLng point;

    public MarkerPositionRunnable(MarkerAnimationTask task, LatLng point) {
        this.task = task;
        this.point = point;
    }

    @Override
    public final void run() {
        // A marker cleared while this was queued makes the step a no-op.
        if (task.activity.getMarker() != null) {
            Marker marker = task.activity.getMarker();
            if (marker == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            marker.setPosition(point);
        }
    }
}
