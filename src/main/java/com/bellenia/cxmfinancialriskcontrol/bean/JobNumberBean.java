/*
 * Response wrapper with a numeric code, a message and a list of records. Each record carries an
 * id, a device type, a time string and three pairs of a String and an int count, named wired,
 * wireless and other. The class only stores values and keeps no two fields in step.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

public class JobNumberBean {

    public int code;
    public String message;
    /**
     * Null until setData is called, so callers must check both it and code before iterating.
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

        public int deviceType;
        public int id;
        public String other;
        /**
         * Each String and its matching count are set through separate setters, so wired and
         * wiredNum, wireless and wirelessNum, or other and otherNum can disagree. No code here
         * computes one from the other.
         */
        public int otherNum;
        /**
         * Kept as a raw String and not parsed here.
         */
        public String time;
        public String wired;
        public int wiredNum;
        public String wireless;
        public int wirelessNum;

        public int getDeviceType() {
            return deviceType;
        }

        public int getId() {
            return id;
        }

        public String getOther() {
            return other;
        }

        public int getOtherNum() {
            return otherNum;
        }

        public String getTime() {
            return time;
        }

        public String getWired() {
            return wired;
        }

        public int getWiredNum() {
            return wiredNum;
        }

        public String getWireless() {
            return wireless;
        }

        public int getWirelessNum() {
            return wirelessNum;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public void setOtherNum(int otherNum) {
            this.otherNum = otherNum;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setWired(String wired) {
            this.wired = wired;
        }

        public void setWiredNum(int wiredNum) {
            this.wiredNum = wiredNum;
        }

        public void setWireless(String wireless) {
            this.wireless = wireless;
        }

        public void setWirelessNum(int wirelessNum) {
            this.wirelessNum = wirelessNum;
        }
    }
}
