/*
 * Pairs a Baidu map LatLng with a float radius; nothing checks either value, so latLng stays null
 * and radius stays 0 until their setters run.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import com.baidu.mapapi.model.LatLng;

/**
 * The phone's position and its accuracy in metres.
 */
public class LocationBean {

    public LatLng latLng;
    public float radius;

    public LatLng getLatLng() {
        return latLng;
    }

    public float getRadius() {
        return radius;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
