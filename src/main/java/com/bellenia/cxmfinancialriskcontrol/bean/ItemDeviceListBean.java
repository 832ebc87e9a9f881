/*
 * Child row for the expandable device list, holding one device's id, names, expiry, group, guid,
 * online flag and status, all set by the constructor. getItemType returns 1 against the device
 * group header's 0, so a multi-type adapter can tell the two apart.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemDeviceListBean implements MultiItemEntity {
    public int deviceId;
    public String deviceInfoName;
    public String expiryName;
    /**
     * A String; nothing here parses it or derives expiryName or status from it.
     */
    public String expiryTime;
    public int groupId;
    public String guid;
    /**
     * A primitive boolean, while status is a separate String. The two are set independently and
     * this class does not keep them consistent.
     */
    public boolean online;
    public String status;

    /**
     * Parameters run deviceId, deviceInfoName, expiryName, expiryTime, groupId, guid, online,
     * status. The three Strings after deviceId share a type, so passing them in the wrong order
     * compiles silently.
     */
    public ItemDeviceListBean(int deviceId, String deviceInfoName, String expiryName, String expiryTime, int groupId, String guid, boolean online, String status) {
        this.deviceId = deviceId;
        this.deviceInfoName = deviceInfoName;
        this.expiryName = expiryName;
        this.expiryTime = expiryTime;
        this.groupId = groupId;
        this.guid = guid;
        this.online = online;
        this.status = status;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceInfoName() {
        return deviceInfoName;
    }

    public String getExpiryName() {
        return expiryName;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGuid() {
        return guid;
    }

    public String getStatus() {
        return status;
    }

    public boolean isOnline() {
        return online;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceInfoName(String deviceInfoName) {
        this.deviceInfoName = deviceInfoName;
    }

    public void setExpiryName(String expiryName) {
        this.expiryName = expiryName;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
