/*
 * Runs on the UI thread at the start of each track segment. It puts the marker at the segment's
 * first point and turns it toward the next point, using the activity's angle calculation.
 */
package app.listeners2;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerMoveRunnable implements Runnable {
    public final MarkerAnimationTask task;
    public final LatLng from;
    public final LatLng to;

    public MarkerMoveRunnable(MarkerAnimationTask task, LatLng from, LatLng to) {
        this.task = task;
        this.from = from;
        this.to = to;
    }

    @Override
    public final void run() {
        // If the marker has been removed since this was posted, the step does nothing.
        if (task.activity.getMarker() != null) {
            Marker marker = task.activity.getMarker();
            if (marker == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            marker.setPosition(from);
            // The marker is read again from the activity instead of reusing the first reference.
            // Either read being null throws a NullPointerException.
            Marker marker1 = task.activity.getMarker();
            if (marker1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            marker1.setRotate((float) task.activity.computeAngle(from, to));
        }
    }
}
