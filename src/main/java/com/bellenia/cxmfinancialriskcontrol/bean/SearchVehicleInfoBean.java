/*
 * Mirrors a vehicle lookup reply: a code and message around one DataBean that describes a vehicle
 * and lists its devices as DeviceListBean entries. Every accessor just reads or writes its field.
 * Only the two nested types implement Serializable, so DataBean can be passed on through Java
 * serialization by itself, while the outer wrapper cannot.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.io.Serializable;
import java.util.List;

public class SearchVehicleInfoBean {

    /**
     * Defaults to 0 when unset; this class gives it no meaning.
     */
    public int code;
    public DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean implements Serializable{

        public String brandName;
        public String color;
        public String modelName;
        public String owner;
        public String plateNumber;
        /**
         * vehicleId is an int here and defaults to 0 if never set, while owner, plate and VIN stay
         * text.
         */
        public int vehicleId;
        public String vin;
        /**
         * For DataBean to serialize, the list object assigned here and every element in it must be
         * serializable; DeviceListBean is, but the List implementation chosen by whoever fills the
         * field decides the rest.
         */
        public List<DeviceListBean> deviceList;

        public String getBrandName() {
            return brandName;
        }

        public String getColor() {
            return color;
        }

        /**
         * Returns the stored list by reference, so edits by callers change this bean; null means
         * no list was set.
         */
        public List<DeviceListBean> getDeviceList() {
            return deviceList;
        }

        public String getModelName() {
            return modelName;
        }

        public String getOwner() {
            return owner;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public int getVehicleId() {
            return vehicleId;
        }

        public String getVin() {
            return vin;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDeviceList(List<DeviceListBean> deviceList) {
            this.deviceList = deviceList;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        /**
         * One device on the vehicle: an int deviceId plus text for address, status, guid and time.
         * time is not parsed here, and deviceStatus is free text with no fixed set of values in
         * this class.
         */
        public static class DeviceListBean implements Serializable{

            public String address;
            public int deviceId;
            public String deviceInfoName;
            public String deviceStatus;
            public String guid;
            public String time;

            public String getAddress() {
                return address;
            }

            public int getDeviceId() {
                return deviceId;
            }

            public String getDeviceInfoName() {
                return deviceInfoName;
            }

            public String getDeviceStatus() {
                return deviceStatus;
            }

            public String getGuid() {
                return guid;
            }

            public String getTime() {
                return time;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setDeviceId(int deviceId) {
                this.deviceId = deviceId;
            }

            public void setDeviceInfoName(String deviceInfoName) {
                this.deviceInfoName = deviceInfoName;
            }

            public void setDeviceStatus(String deviceStatus) {
                this.deviceStatus = deviceStatus;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
