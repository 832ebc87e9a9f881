/*
 * Runs on the UI thread after the track animation ends. It sets the marker's final heading from
 * the first track point toward a later one.
 */
package app.listeners2;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerRotateRunnable implements Runnable {
    public final MarkerAnimationTask task;

    public MarkerRotateRunnable(MarkerAnimationTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // The two-point check covers the empty-track case, where the animation loop never ran.
        if (task.activity.getMarker() != null && task.points.size() >= 2) {
            Marker marker = task.activity.getMarker();
            if (marker == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            marker.setRotate((float) task.activity.computeAngle(
                    (LatLng) task.points.get(0),
                    (LatLng) task.points.get(task.activity.getLatLngList().size() - 1)));
        }
    }
}
