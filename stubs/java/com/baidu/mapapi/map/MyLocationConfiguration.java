// Stand-in for the Baidu map SDK's MyLocationConfiguration: how the user's position is shown.
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {
    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode locationMode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = locationMode == null ? LocationMode.NORMAL : locationMode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }

    /** NORMAL only marks the position; FOLLOWING also keeps the map centred on it. */
    public enum LocationMode {
        NORMAL,
        FOLLOWING
    }
}
