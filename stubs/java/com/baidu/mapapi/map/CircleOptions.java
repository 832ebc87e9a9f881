// Stand-in for the Baidu map SDK's CircleOptions: a circle (centre, radius in metres) to add.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Only kept, never drawn: a plain Overlay here, a Circle in the Baidu SDK.
 */
public final class CircleOptions extends OverlayOptions {
    private LatLng center;
    private int radius;
    private int fillColor;
    private Stroke stroke;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public CircleOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    @Override
    Overlay newOverlay(BaiduMap map) {
        return new Overlay(map, this);
    }
}
