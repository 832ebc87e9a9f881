/*
 * Holds the list of device models in a code/message/data envelope. Each DataBean gives an id,
 * display names, and the model, channel, protocol and vehicle type of the device as plain strings.
 * Fields are public with get/set pairs over the same storage, and none is parsed, checked or
 * derived from another.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Device models.
 */
public class DeviceModelsBean {

    public int code;
    public String message;
    /**
     * A null list and an empty list both pass through unchanged.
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

        public int id;
        /**
         * name and deviceModelName are separate fields; nothing here fills one from the other, so
         * a reply that sends only one leaves the other null.
         */
        public String name;
        public String deviceModel;
        /**
         * Channel and protocol stay as raw strings; no set of allowed values is enforced.
         */
        public String deviceChannel;
        public String deviceProtocol;
        /**
         * vehicleType and vehicleTypeDesc are stored side by side; the description is not looked
         * up from the type here.
         */
        public String vehicleType;
        public String vehicleTypeDesc;
        public String deviceModelName;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public String getDeviceChannel() {
            return deviceChannel;
        }

        public String getDeviceProtocol() {
            return deviceProtocol;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVehicleTypeDesc() {
            return vehicleTypeDesc;
        }

        public String getDeviceModelName() {
            return deviceModelName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setDeviceChannel(String deviceChannel) {
            this.deviceChannel = deviceChannel;
        }

        public void setDeviceProtocol(String deviceProtocol) {
            this.deviceProtocol = deviceProtocol;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setVehicleTypeDesc(String vehicleTypeDesc) {
            this.vehicleTypeDesc = vehicleTypeDesc;
        }

        public void setDeviceModelName(String deviceModelName) {
            this.deviceModelName = deviceModelName;
        }
    }
}
