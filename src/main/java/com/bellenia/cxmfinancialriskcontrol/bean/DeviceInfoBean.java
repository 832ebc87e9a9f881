package com.bellenia.cxmfinancialriskcontrol.bean;

/**
 * A device model and count chosen for an order.
 */
public class DeviceInfoBean {

    public int id;
    public String name;
    public int num;
    public String deviceModel;
    public String deviceChannel;
    public String deviceProtocol;
    public String vehicleType;
    public String vehicleTypeDesc;
    public String deviceModelName;

    public DeviceInfoBean() {
    }

    public DeviceInfoBean(String name, int num, int id) {
        this.name = name;
        this.num = num;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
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

    public void setNum(int num) {
        this.num = num;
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
