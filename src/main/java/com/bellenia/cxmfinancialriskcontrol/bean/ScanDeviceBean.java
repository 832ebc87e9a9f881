/*
 * Holds the reply to a device scan: a numeric code, a message and one DataBean with the device's
 * address, owning company, ids, online text, status, time and type name. Every field is public and
 * also has a plain getter and setter that read or write it with no checks, so either route sees
 * the same value. Unset int fields read 0 and unset references read null.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

/**
 * A scanned device.
 */
public class ScanDeviceBean {

    public int code;
    public String message;
    /**
     * A single object, not a list; it stays null until set, so callers reading getData() must
     * allow for that.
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

    /**
     * Device details nested in the reply; its ints default to 0 and its strings to null.
     */
    public static class DataBean {

        public String address;
        public int companyId;
        public String companyName;
        public int deviceId;
        public String guid;
        /**
         * Kept as text rather than a boolean, and read through isOnline(), which returns this
         * String unchanged.
         */
        public String online;
        public int status;
        public String time;
        public String typeName;

        public String getAddress() {
            return address;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public String getGuid() {
            return guid;
        }

        public String isOnline() {
            return online;
        }

        public int getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
