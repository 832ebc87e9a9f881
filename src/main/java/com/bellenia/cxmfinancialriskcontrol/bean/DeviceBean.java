/*
 * Describes a grouped device listing: a wrapper with an int code, a message and a list of groups.
 * Each group holds a count, an id, a name and a list of per-device entries. Every class here is a
 * plain holder whose accessors only read or assign public fields, and none of them is Parcelable.
 * The nested DataBean here is a different class from the top-level DataBean in the same package.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

public class DeviceBean {

    public int code;
    public String message;
    /**
     * Inside this file DataBean means the nested group class below, because the nested name
     * shadows the same-named class in the package.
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

        /**
         * count is stored on its own and is not derived from userDeviceList, so nothing keeps it
         * equal to the list size; a group with three entries may still report any count.
         */
        public int count;
        public int groupId;
        public String groupName;
        public List<UserDeviceListBean> userDeviceList;

        public int getCount() {
            return count;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public List<UserDeviceListBean> getUserDeviceList() {
            return userDeviceList;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setUserDeviceList(List<UserDeviceListBean> userDeviceList) {
            this.userDeviceList = userDeviceList;
        }

        public static class UserDeviceListBean {

            public int deviceId;
            public String deviceInfoName;
            public String expiryName;
            public String expiryTime;
            /**
             * Each entry carries its own groupId; no code here checks it against the enclosing
             * group's groupId.
             */
            public int groupId;
            public String guid;
            /**
             * online is a boolean here, unlike the String online in DataBean and
             * DeviceMoreBean.DataBean, and its getter follows the isOnline naming used for
             * booleans.
             */
            public boolean online;
            public String status;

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

            public boolean isOnline() {
                return online;
            }

            public String getStatus() {
                return status;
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
    }
}
