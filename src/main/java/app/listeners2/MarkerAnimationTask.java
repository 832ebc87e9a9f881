/*
 * Animates the car marker along the track on a background thread. It walks each pair of
 * neighbouring points and first posts a MarkerMoveRunnable that snaps and turns the marker to the
 * segment. It then steps along the segment line, posting a MarkerPositionRunnable for each step
 * and sleeping for the activity's speed limit in between. When all segments are done, a
 * MarkerRotateRunnable sets the final heading. Every marker change goes through runOnUiThread,
 * because this thread sleeps and must not touch views.
 */
package app.listeners2;

import android.os.SystemClock;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity;

import java.util.List;

import com.bellenia.cxmfinancialriskcontrol.R;

/**
 * Moves the car marker step by step along consecutive track points,
 * posting each position to the UI thread and sleeping between steps.
 */
public final class MarkerAnimationTask implements Runnable {
    public final CurrCarDetailActivity activity;
    public final List points;

    public MarkerAnimationTask(CurrCarDetailActivity activity, List points) {
        this.activity = activity;
        this.points = points;
    }

    @Override
    public final void run() {
        // With fewer than two points this loop is skipped, and only the final rotation is posted.
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng pointFrom = (LatLng) points.get(i);
            LatLng pointTo = (LatLng) points.get(i + 1);

            // If the map view or marker is gone, for example after the screen closed, the whole
            // walk stops.
            if (((MapView) activity.findCachedView(R.id.mapView)) != null &&
                    activity.getMarker() != null) {
                activity.runOnUiThread(new MarkerMoveRunnable(this, pointFrom, pointTo));
            } else {
                break;
            }

            double slope = activity.computeSlope(pointFrom, pointTo);
            // The flag is true when the segment goes south. The step sign is chosen so that
            // subtracting the step moves toward pointTo, as long as the computed offset is
            // positive.
            boolean isYEqual = pointFrom.latitude > pointTo.latitude;
            boolean isXEqual = pointFrom.longitude > pointTo.longitude;
            double intercept = activity.computeIntercept(slope, pointFrom);
            double xMoveDistance = isXEqual ?
                    activity.computeScaledOffset(slope)
                    : -1 * activity.computeScaledOffset(slope);
            double yMoveDistance = isYEqual ? activity.computeOffset(slope) :
                    -1 * activity.computeOffset(slope);
            double currentLatitude = pointFrom.latitude;
            double currentLongitude = pointFrom.longitude;

            // Each XOR checks that the current coordinate is still on the starting side of the
            // target. For a southbound segment from 30.0 to 29.9, stepping goes on while latitude
            // > 29.9.
            while (!((currentLatitude > pointTo.latitude) ^ isYEqual)
                    && !((currentLongitude > pointTo.longitude) ^ isXEqual)) {
                LatLng latLng;
                // Double.MAX_VALUE stands for a vertical segment, where only latitude changes. A
                // slope of 0 changes only longitude. Any other slope steps latitude and gets
                // longitude from the line as (lat - intercept) / slope.
                if (slope == Double.MAX_VALUE) {
                    latLng = new LatLng(currentLatitude, currentLongitude);
                    currentLatitude -= yMoveDistance;
                } else if (slope == 0.0) {
                    currentLongitude -= xMoveDistance;
                    latLng = new LatLng(currentLatitude, currentLongitude);
                } else {
                    latLng = new LatLng(currentLatitude, (currentLatitude - intercept) / slope);
                    currentLatitude -= yMoveDistance;
                }

                // Points whose latitude and longitude both truncate to 0, near 0,0, are not drawn
                // or waited on.
                if ((int) latLng.latitude != 0 || (int) latLng.longitude != 0) {
                    if (activity.getMarker() == null)
                        break;
                    activity.runOnUiThread(new MarkerPositionRunnable(this, latLng));
                    SystemClock.sleep(activity.getSpeedLimit());
                }
            }
        }
        activity.runOnUiThread(new MarkerRotateRunnable(this));
    }
}
