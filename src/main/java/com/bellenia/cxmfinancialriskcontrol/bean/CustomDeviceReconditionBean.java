/*
 * Holds fourteen values for one device record, each in a public field with a getter that returns
 * it and a setter that assigns it, with no checks, conversion or links between fields. Strings
 * start as null and ints as 0 until set.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

public class CustomDeviceReconditionBean {

    /**
     * Every field is public, so callers can read or write it directly and bypass the accessors;
     * both routes reach the same storage.
     */
    public String address;
    public int deviceId;
    public String installImg;
    /**
     * An int field that is never set reads as 0, so a real 0 and a missing value look the same;
     * this holds for deviceId, overhaulType, stateType and vehicleId.
     */
    public int overhaulType;
    public String remark;
    /**
     * replaceGuid and guid are separate strings; nothing here compares them or keeps them in step.
     */
    public String replaceGuid;
    public String time;
    public String guid;
    public int stateType;
    public String installSite;
    public String deviceStatus;
    public String groupImg;

    public int vehicleId;
    public String deviceInfoName;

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

    public String getGroupImg() {
        return groupImg;
    }

    public String getGuid() {
        return guid;
    }

    public String getInstallImg() {
        return installImg;
    }

    public String getInstallSite() {
        return installSite;
    }

    public int getOverhaulType() {
        return overhaulType;
    }

    public String getRemark() {
        return remark;
    }

    public String getReplaceGuid() {
        return replaceGuid;
    }

    public int getStateType() {
        return stateType;
    }

    public String getTime() {
        return time;
    }

    public int getVehicleId() {
        return vehicleId;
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

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setInstallImg(String installImg) {
        this.installImg = installImg;
    }

    public void setInstallSite(String installSite) {
        this.installSite = installSite;
    }

    public void setOverhaulType(int overhaulType) {
        this.overhaulType = overhaulType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReplaceGuid(String replaceGuid) {
        this.replaceGuid = replaceGuid;
    }

    /**
     * Any int is stored as given, including negatives, because the setter does no range check.
     */
    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }
}
