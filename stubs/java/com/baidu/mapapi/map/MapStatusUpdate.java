// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of the map's status (a status, or
// bounds to fit into width x height pixels), held by BaiduMap.setMapStatus / animateMapStatus.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    final MapStatus status;
    final LatLngBounds bounds;
    final int width;
    final int height;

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
}
