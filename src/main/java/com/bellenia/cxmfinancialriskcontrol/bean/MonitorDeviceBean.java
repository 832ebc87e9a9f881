package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Devices of a vehicle with their GPS, station and wifi positions; type and the distances are set locally.
 */
public class MonitorDeviceBean {

    public int code;
    public String message;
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

        public int id;
        public String guid;
        public String model;
        public String acc;
        public double speed;
        public double gpsLatitude;
        public double gpsLongitude;
        public String gpsAddr;
        public String gpsLocationTime;
        public String stationLatitude;
        public String stationLongitude;
        public String stationAddr;
        public String stationLocationTime;
        public String wifiLatitude;
        public String wifiLongitude;
        public String wifiAddr;
        public String wifiLocationTime;
        public int type;
        public String gpsDistance;
        public String stationDistance;
        public String wifiDistance;

        public int getId() {
            return id;
        }

        public String getGuid() {
            return guid;
        }

        public String getModel() {
            return model;
        }

        public String getAcc() {
            return acc;
        }

        public double getSpeed() {
            return speed;
        }

        public double getGpsLatitude() {
            return gpsLatitude;
        }

        public double getGpsLongitude() {
            return gpsLongitude;
        }

        public String getGpsAddr() {
            return gpsAddr;
        }

        public String getGpsLocationTime() {
            return gpsLocationTime;
        }

        public String getStationLatitude() {
            return stationLatitude;
        }

        public String getStationLongitude() {
            return stationLongitude;
        }

        public String getStationAddr() {
            return stationAddr;
        }

        public String getStationLocationTime() {
            return stationLocationTime;
        }

        public String getWifiLatitude() {
            return wifiLatitude;
        }

        public String getWifiLongitude() {
            return wifiLongitude;
        }

        public String getWifiAddr() {
            return wifiAddr;
        }

        public String getWifiLocationTime() {
            return wifiLocationTime;
        }

        public int getType() {
            return type;
        }

        public String getGpsDistance() {
            return gpsDistance;
        }

        public String getStationDistance() {
            return stationDistance;
        }

        public String getWifiDistance() {
            return wifiDistance;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setAcc(String acc) {
            this.acc = acc;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public void setGpsLatitude(double gpsLatitude) {
            this.gpsLatitude = gpsLatitude;
        }

        public void setGpsLongitude(double gpsLongitude) {
            this.gpsLongitude = gpsLongitude;
        }

        public void setGpsAddr(String gpsAddr) {
            this.gpsAddr = gpsAddr;
        }

        public void setGpsLocationTime(String gpsLocationTime) {
            this.gpsLocationTime = gpsLocationTime;
        }

        public void setStationLatitude(String stationLatitude) {
            this.stationLatitude = stationLatitude;
        }

        public void setStationLongitude(String stationLongitude) {
            this.stationLongitude = stationLongitude;
        }

        public void setStationAddr(String stationAddr) {
            this.stationAddr = stationAddr;
        }

        public void setStationLocationTime(String stationLocationTime) {
            this.stationLocationTime = stationLocationTime;
        }

        public void setWifiLatitude(String wifiLatitude) {
            this.wifiLatitude = wifiLatitude;
        }

        public void setWifiLongitude(String wifiLongitude) {
            this.wifiLongitude = wifiLongitude;
        }

        public void setWifiAddr(String wifiAddr) {
            this.wifiAddr = wifiAddr;
        }

        public void setWifiLocationTime(String wifiLocationTime) {
            this.wifiLocationTime = wifiLocationTime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setGpsDistance(String gpsDistance) {
            this.gpsDistance = gpsDistance;
        }

        public void setStationDistance(String stationDistance) {
            this.stationDistance = stationDistance;
        }

        public void setWifiDistance(String wifiDistance) {
            this.wifiDistance = wifiDistance;
        }
    }
}
