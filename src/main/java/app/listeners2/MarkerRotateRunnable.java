package app.listeners2;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Final turn after the animation, from the first track point towards the last.
 */
public final class MarkerRotateRunnable implements Runnable {
    public final MarkerAnimationTask task;

    public MarkerRotateRunnable(MarkerAnimationTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // At least two points are needed to give a direction. Otherwise the marker keeps its
        // current rotation.
        if (CurrCarDetailActivity.getMarker(task.activity) != null && task.points.size() >= 2) {
            Marker marker = CurrCarDetailActivity.getMarker(task.activity);
            if (marker == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            marker.setRotate((float) CurrCarDetailActivity.getAngleBetween(task.activity,
                    (LatLng) task.points.get(0),
                    (LatLng) task.points.get(CurrCarDetailActivity.getLatLngList(task.activity).size() - 1)));
        }
    }
}
