/*
 * Wraps a single device detail record with an int code and a message, where the data field holds
 * one nested DataBean rather than a list. All classes are plain holders with public fields and
 * accessors that only read or assign them; none is Parcelable.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

public class DeviceMoreBean {

    public int code;
    /**
     * data is one object, not a list, and stays null until set; DataBean here resolves to the
     * nested class below, not the package-level one.
     */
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

    public static class DataBean {

        /**
         * alarmCount and id default to 0 when never set, so a real 0 cannot be told apart from a
         * missing value.
         */
        public int alarmCount;
        public String companyName;
        /**
         * Times such as expiryTime, installTime, locationTime and updateTime are kept as strings;
         * nothing here parses or compares them.
         */
        public String expiryTime;
        public String guid;
        public int id;
        public String installTime;
        public String locationAddr;
        public String locationTime;
        public String model;
        /**
         * online is a String here, not a boolean as in DeviceBean's device entries, so callers
         * compare text rather than test a flag.
         */
        public String online;
        public String updateTime;

        public int getAlarmCount() {
            return alarmCount;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getExpiryTime() {
            return expiryTime;
        }

        public String getGuid() {
            return guid;
        }

        public int getId() {
            return id;
        }

        public String getInstallTime() {
            return installTime;
        }

        public String getLocationAddr() {
            return locationAddr;
        }

        public String getLocationTime() {
            return locationTime;
        }

        public String getModel() {
            return model;
        }

        public String getOnline() {
            return online;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAlarmCount(int alarmCount) {
            this.alarmCount = alarmCount;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public void setLocationAddr(String locationAddr) {
            this.locationAddr = locationAddr;
        }

        public void setLocationTime(String locationTime) {
            this.locationTime = locationTime;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
