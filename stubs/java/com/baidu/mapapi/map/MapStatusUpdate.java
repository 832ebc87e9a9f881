// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of the map's status, applied by
// BaiduMap.setMapStatus / animateMapStatus.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;
    private static final double EARTH_RADIUS_M = 6378137.0;

    private final MapStatus status;
    private final LatLngBounds bounds;
    private final int width;
    private final int height;

    MapStatusUpdate(MapStatus status) {
        this(status, null, 0, 0);
    }

    MapStatusUpdate(LatLngBounds bounds, int width, int height) {
        this(null, bounds, width, height);
    }

    private MapStatusUpdate(MapStatus status, LatLngBounds bounds, int width, int height) {
        this.status = status;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }

    /** The status after this update; viewWidth/viewHeight size a bounds update given no size. */
    MapStatus apply(MapStatus current, int viewWidth, int viewHeight) {
        if (status != null) {
            return status.over(current);
        }
        if (bounds == null) {
            return current;
        }
        int w = width > 0 ? width : viewWidth;
        int h = height > 0 ? height : viewHeight;
        float zoom = current.zoom;
        if (w > 0 && h > 0) {
            // Level 18 is about one Mercator metre per pixel; each level halves it.
            double spanX = mercatorX(bounds.northeast.longitude) - mercatorX(bounds.southwest.longitude);
            double spanY = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
            double metresPerPixel = Math.max(spanX / w, spanY / h);
            zoom = metresPerPixel <= 0 ? MAX_ZOOM
                    : (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, 18 - Math.log(metresPerPixel) / Math.log(2)));
        }
        LatLng center = bounds.getCenter();
        return new MapStatus(center, zoom, current.overlook);
    }

    private static double mercatorX(double longitude) {
        return EARTH_RADIUS_M * Math.toRadians(longitude);
    }

    private static double mercatorY(double latitude) {
        return EARTH_RADIUS_M * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }
}
