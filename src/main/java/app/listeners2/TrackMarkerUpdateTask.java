package app.listeners2;

import com.baidu.mapapi.model.LatLng;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity;

public final class TrackMarkerUpdateTask implements Runnable {
    public final TrackHolder owner;
    public final LatLng position;
    public final LatLng previousPosition;

    public TrackMarkerUpdateTask(TrackHolder owner, LatLng position, LatLng previousPosition) {
        this.owner = owner;
        this.position = position;
        this.previousPosition = previousPosition;
    }

    @Override
    public final void run() {
        // If the marker does not exist yet, the update is skipped. The rotation comes from
        // computeBearing, with the new position passed first and the previous one second.
        if (TrackActivity.getMarker(owner.activity) != null) {
            TrackActivity.getMarker(owner.activity).setPosition(position);
            TrackActivity.getMarker(owner.activity).setRotate((float) TrackActivity.computeBearing(owner.activity, position, previousPosition));
        }
    }

}
