/*
 * Parsed response for a single alarm: an int code and message wrapped around one DataBean with the
 * vehicle's vin, plate, owner, color and brand, a guid, and the time, address and coordinates
 * where the alarm began. Unlike the rows of AlarmBean it has no alarm id, type or code fields. All
 * fields are public with matching getters and setters.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

/**
 * One alarm with its vehicle and where it began.
 */
public class AlarmDetailBean {

    public int code;
    public String message;
    /**
     * data is null when the JSON has no data key, so getData can return null.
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

        /**
         * vid is a boxed Integer, the only nullable number here: a missing vid reads as null
         * rather than 0, and unboxing getVid into an int then throws NullPointerException.
         */
        public Integer vid;
        public String vin;
        public String plateNumber;
        public String ownerName;
        public String vehicleColor;
        public String brand;
        public String guid;
        public String beginTime;
        public String beginAddress;
        public String beginLatitude;
        /**
         * As in AlarmBean.ListBean, the coordinates are Strings and need parsing before any
         * numeric use.
         */
        public String beginLongitude;

        /**
         * Returns the Integer as is; comparing two vids needs equals, since == on Integer compares
         * references outside the small cached range.
         */
        public Integer getVid() {
            return vid;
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

        public String getVehicleColor() {
            return vehicleColor;
        }

        public String getBrand() {
            return brand;
        }

        public String getGuid() {
            return guid;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getBeginAddress() {
            return beginAddress;
        }

        public String getBeginLatitude() {
            return beginLatitude;
        }

        public String getBeginLongitude() {
            return beginLongitude;
        }

        public void setVid(Integer vid) {
            this.vid = vid;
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

        public void setVehicleColor(String vehicleColor) {
            this.vehicleColor = vehicleColor;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setBeginAddress(String beginAddress) {
            this.beginAddress = beginAddress;
        }

        public void setBeginLatitude(String beginLatitude) {
            this.beginLatitude = beginLatitude;
        }

        public void setBeginLongitude(String beginLongitude) {
            this.beginLongitude = beginLongitude;
        }
    }
}
