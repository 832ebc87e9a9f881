/*
 * Mirrors a track reply: a code and message around a list of DataBean points, each with a
 * position, two time strings, an acc value and vehicle identifiers. Accessors only copy fields;
 * nothing here sorts, filters or checks the points.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

public class TrackBean {

    public int code;
    public String message;
    /**
     * Null until set; callers must tell a null list apart from an empty one.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public String acc;
        public String color;
        /**
         * deviceTime and receviceTime are both kept as raw strings; nothing here parses them or
         * orders one against the other.
         */
        public String deviceTime;
        /**
         * Latitude and longitude are doubles that default to 0.0 when never set, so a point with
         * no position reads as coordinates 0, 0 rather than as missing.
         */
        public double latitude;
        public double longitude;
        public String plateNumber;
        public String receviceTime;
        public String vin;

        public String getAcc() {
            return acc;
        }

        public String getColor() {
            return color;
        }

        public String getDeviceTime() {
            return deviceTime;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getReceviceTime() {
            return receviceTime;
        }

        public String getVin() {
            return vin;
        }

        public void setAcc(String acc) {
            this.acc = acc;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDeviceTime(String deviceTime) {
            this.deviceTime = deviceTime;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setReceviceTime(String receviceTime) {
            this.receviceTime = receviceTime;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
