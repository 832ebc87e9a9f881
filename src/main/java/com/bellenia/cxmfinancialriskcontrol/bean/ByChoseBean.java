/*
 * Holds the reply for a set of chosen vehicles. Each ListBean joins a vehicle's identity (id, vin,
 * plate, owner, color), its brand, series and model names, its alarm type, and its last known
 * position, speed and address. The envelope, DataBean and ListBean are plain holders with public
 * fields and get/set pairs over the same storage. No field is validated or derived from another,
 * and the address text and the coordinates are stored side by side without any check that they
 * agree.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Chosen vehicles with their last position.
 */
public class ByChoseBean {

    public int code;
    public String message;
    /**
     * Null until set, so the list is reachable only after a null check on data.
     */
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

        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * The vehicle key is called id here, where CarListBean and AlarmSearchBean call it
             * vehicleId.
             */
            public int id;
            public String vin;
            public String plateNumber;
            /**
             * Spelled ownerName here, unlike owerName in AlarmSearchBean and owner in CarListBean,
             * so mapping code must use each bean's own name.
             */
            public String ownerName;
            public String color;
            public String brandName;
            public String seriesName;
            public String modelName;
            /**
             * alarmType is a String here but an int in CarListBean and AlarmSearchBean, so the two
             * cannot be compared without converting one side.
             */
            public String alarmType;
            /**
             * Speed defaults to 0.0, so a stopped vehicle and one with no speed value look the
             * same.
             */
            public double speed;
            /**
             * Last position; like speed, 0.0 stands for both a real zero and a missing value.
             */
            public double lastLatitude;
            public double lastLongitude;
            public String locationAddr;

            public int getId() {
                return id;
            }

            public String getVin() {
                return vin;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public String getColor() {
                return color;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getSeriesName() {
                return seriesName;
            }

            public String getModelName() {
                return modelName;
            }

            public String getAlarmType() {
                return alarmType;
            }

            public double getSpeed() {
                return speed;
            }

            public double getLastLatitude() {
                return lastLatitude;
            }

            public double getLastLongitude() {
                return lastLongitude;
            }

            public String getLocationAddr() {
                return locationAddr;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setSeriesName(String seriesName) {
                this.seriesName = seriesName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }

            public void setSpeed(double speed) {
                this.speed = speed;
            }

            public void setLastLatitude(double lastLatitude) {
                this.lastLatitude = lastLatitude;
            }

            public void setLastLongitude(double lastLongitude) {
                this.lastLongitude = lastLongitude;
            }

            public void setLocationAddr(String locationAddr) {
                this.locationAddr = locationAddr;
            }
        }
    }
}
