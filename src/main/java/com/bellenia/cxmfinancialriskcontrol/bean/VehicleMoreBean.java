/*
 * Holds a vehicle detail reply: code and message, then one DataBean with the vehicle's plate, VIN,
 * series, model, colour, owner, home and company addresses, company name, creation time, an alarm
 * count and a list of DevicesBean entries, each with a guid and a model. Every field is public and
 * mirrored by a getter and setter that pass values through with no checks, so the two routes
 * always agree. Unset strings and lists read null, and alarmCount reads 0.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Vehicle details with its devices.
 */
public class VehicleMoreBean {

    public int code;
    public String message;
    /**
     * A single object, null until set.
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

        public String plateNumber;
        public String vin;
        public String seriesName;
        public String modelName;
        public String color;
        public String ownerName;
        public String homeAddr;
        public String companyAddr;
        public String companyName;
        /**
         * Kept as text as given; it is not parsed into a date here.
         */
        public String createTime;
        /**
         * Held as its own number; it is not computed from devices or from any other list in this
         * class.
         */
        public int alarmCount;
        /**
         * Kept by reference as passed to setDevices; null until set and may be empty.
         */
        public List<DevicesBean> devices;

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getVin() {
            return vin;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public String getModelName() {
            return modelName;
        }

        public String getColor() {
            return color;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getHomeAddr() {
            return homeAddr;
        }

        public String getCompanyAddr() {
            return companyAddr;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getAlarmCount() {
            return alarmCount;
        }

        public List<DevicesBean> getDevices() {
            return devices;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setHomeAddr(String homeAddr) {
            this.homeAddr = homeAddr;
        }

        public void setCompanyAddr(String companyAddr) {
            this.companyAddr = companyAddr;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setAlarmCount(int alarmCount) {
            this.alarmCount = alarmCount;
        }

        public void setDevices(List<DevicesBean> devices) {
            this.devices = devices;
        }

        public static class DevicesBean {

            /**
             * Device guid as text, so compare it with equals rather than ==.
             */
            public String guid;
            public String model;

            public String getGuid() {
                return guid;
            }

            public String getModel() {
                return model;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public void setModel(String model) {
                this.model = model;
            }
        }
    }
}
