/*
 * Holds one device's address, id, name, status text, guid, time, int state type and removal image
 * address, all set together by the eight-argument constructor. installSite and remark are not
 * constructor arguments, so they stay null until their setters run. The class has no no-argument
 * constructor and implements no serialization interface, and every getter and setter reads or
 * writes its public field directly.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

public class CustomDeviceListBean {

    /**
     * The only constructor. Its arguments map one to one onto the fields in declaration order, and
     * none are checked, so null strings are stored as given.
     */
    public CustomDeviceListBean(String address, int deviceId, String deviceInfoName, String deviceStatus, String guid, String time, int stateType, String removeImg) {
        this.address = address;
        this.deviceId = deviceId;
        this.deviceInfoName = deviceInfoName;
        this.deviceStatus = deviceStatus;
        this.guid = guid;
        this.time = time;
        this.stateType = stateType;
        this.removeImg = removeImg;
    }

    /**
     * 地址
     */
    public String address;
    /**
     * 设备ID
     */
    public int deviceId;
    /**
     * 设备名字
     */
    public String deviceInfoName;
    /**
     * 设备状态
     */

    public String deviceStatus;
    /**
     * 设备唯一标识
     */

    public String guid;
    /**
     * 安装时间
     */

    public String time;
    /**
     * 安装状态
     */

    public int stateType;
    /**
     * 拆卸图片地址
     */

    public String removeImg;
    /**
     * 安装设备位置
     */
    public String installSite;
    /**
     * 拆卸设备原因
     */
    public String remark;

    /**
     * Returns null unless setInstallSite has been called, since the constructor does not set this
     * field.
     */
    public String getInstallSite() {
        return installSite;
    }

    public void setInstallSite(String installSite) {
        this.installSite = installSite;
    }

    /**
     * Like installSite, this stays null until setRemark runs.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemoveImg() {
        return removeImg;
    }

    public void setRemoveImg(String removeImg) {
        this.removeImg = removeImg;
    }

    public int getStateType() {
        return stateType;
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceInfoName() {
        return deviceInfoName;
    }

    public void setDeviceInfoName(String deviceInfoName) {
        this.deviceInfoName = deviceInfoName;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
