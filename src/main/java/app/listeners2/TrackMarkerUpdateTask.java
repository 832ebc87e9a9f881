/*
 * Runnable that moves the track activity's marker to a new point. It rotates the marker to the
 * bearing computed between the new point and the previous one. It does nothing while no marker
 * exists.
 */
package app.listeners2;

import com.baidu.mapapi.model.LatLng;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity;

public final class TrackMarkerUpdateTask implements Runnable {
    public final TrackAnimationRunnable owner;
    public final LatLng position;
    public final LatLng previousPosition;

    public TrackMarkerUpdateTask(TrackAnimationRunnable owner, LatLng position, LatLng previousPosition) {
        this.owner = owner;
        this.position = position;
        this.previousPosition = previousPosition;
    }

    @Override
    public final void run() {
        if (owner.activity.getMarker() != null) {
            owner.activity.getMarker().setPosition(position);
            // computeBearing receives the new position first and the previous one second. Its
            // double result is narrowed to float for setRotate.
            owner.activity.getMarker().setRotate((float) owner.activity.computeBearing(position, previousPosition));
        }
    }

}
