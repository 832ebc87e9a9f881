/*
 * Holds twelve values describing one device choice, all set at once by the constructor and changed
 * afterwards through setters or the public fields. Image values come in pairs, such as installImg
 * and localInstallImg, but each is stored on its own and nothing keeps a pair in step. There is no
 * no-argument constructor, so every instance starts from twelve explicit values.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

public class DeviceSelectBean {
    public String number;
    public String deviceType;
    public String deviceGuid;
    public String installSite;
    public String  installImg;
    public String localInstallImg;
    public String  groupImg;
    public String localGroupImg;
    public String installImgTwo;
    public String localInstallImgTwo;
    /**
     * isSelect is read through isSelect() and written through setSelect(), following the boolean
     * accessor naming.
     */
    public boolean isSelect;
    /**
     * deviceId is a String here, while the other beans shown that have a deviceId store it as an
     * int.
     */
    public String deviceId;

    /**
     * Ten String parameters come before the boolean, so swapping two neighbours, such as
     * installImg and localInstallImg, still compiles and silently stores each value in the wrong
     * field.
     */
    public DeviceSelectBean(String number, String deviceType, String deviceGuid, String installSite, String installImg,
                            String localInstallImg, String groupImg, String localGroupImg,String installImgTwo, String localInstallImgTwo,boolean isSelect,String deviceId) {
        this.number = number;
        this.deviceType = deviceType;
        this.deviceGuid = deviceGuid;
        this.installSite = installSite;
        this.installImg = installImg;
        this.localInstallImg = localInstallImg;
        this.groupImg = groupImg;
        this.localGroupImg = localGroupImg;
        this.installImgTwo = installImgTwo;
        this.localInstallImgTwo = localInstallImgTwo;
        this.isSelect = isSelect;
        this.deviceId = deviceId;
    }

    public String getDeviceGuid() {
        return deviceGuid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public String getInstallImg() {
        return installImg;
    }

    public String getInstallImgTwo() {
        return installImgTwo;
    }

    public String getInstallSite() {
        return installSite;
    }

    public String getLocalGroupImg() {
        return localGroupImg;
    }

    public String getLocalInstallImg() {
        return localInstallImg;
    }

    public String getLocalInstallImgTwo() {
        return localInstallImgTwo;
    }

    public String getNumber() {
        return number;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDeviceGuid(String deviceGuid) {
        this.deviceGuid = deviceGuid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public void setInstallImg(String installImg) {
        this.installImg = installImg;
    }

    public void setInstallImgTwo(String installImgTwo) {
        this.installImgTwo = installImgTwo;
    }

    public void setInstallSite(String installSite) {
        this.installSite = installSite;
    }

    public void setLocalGroupImg(String localGroupImg) {
        this.localGroupImg = localGroupImg;
    }

    public void setLocalInstallImg(String localInstallImg) {
        this.localInstallImg = localInstallImg;
    }

    public void setLocalInstallImgTwo(String localInstallImgTwo) {
        this.localInstallImgTwo = localInstallImgTwo;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * The parameter is named select, so the assignment needs no this prefix to reach the isSelect
     * field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
