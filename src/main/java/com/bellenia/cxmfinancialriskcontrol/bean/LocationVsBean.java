/*
 * Carries a code, a message and one data object with a time and an address text for each of three
 * position sources: GPS, base station and wifi. The three pairs are independent strings, so any
 * one can be null while the others are set, and nothing here compares their times.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

/**
 * Last GPS, station and wifi positions. The wifi address key is "wifiLocatioAddr".
 */
public class LocationVsBean {

    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Times are kept as the text received, not parsed, so ordering the three sources means
         * parsing these strings first.
         */
        public String gpsLocationTime;
        public String gpsLocationAddr;
        public String stationLocationTime;
        public String stationLocationAddr;
        public String wifiLocationTime;
        /**
         * The field, its getter and its setter all share the spelling without the second n, so
         * renaming only one of them breaks the match. The wifiLocationTime field beside it keeps
         * the full spelling.
         */
        public String wifiLocatioAddr;

        public String getGpsLocationTime() {
            return gpsLocationTime;
        }

        public String getGpsLocationAddr() {
            return gpsLocationAddr;
        }

        public String getStationLocationTime() {
            return stationLocationTime;
        }

        public String getStationLocationAddr() {
            return stationLocationAddr;
        }

        public String getWifiLocationTime() {
            return wifiLocationTime;
        }

        public String getWifiLocatioAddr() {
            return wifiLocatioAddr;
        }

        public void setGpsLocationTime(String gpsLocationTime) {
            this.gpsLocationTime = gpsLocationTime;
        }

        public void setGpsLocationAddr(String gpsLocationAddr) {
            this.gpsLocationAddr = gpsLocationAddr;
        }

        public void setStationLocationTime(String stationLocationTime) {
            this.stationLocationTime = stationLocationTime;
        }

        public void setStationLocationAddr(String stationLocationAddr) {
            this.stationLocationAddr = stationLocationAddr;
        }

        public void setWifiLocationTime(String wifiLocationTime) {
            this.wifiLocationTime = wifiLocationTime;
        }

        public void setWifiLocatioAddr(String wifiLocatioAddr) {
            this.wifiLocatioAddr = wifiLocatioAddr;
        }
    }
}
