/*
 * Holds four whole-number counters for the home screen in a code/message/data envelope.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

/**
 * Counts for the home screen.
 */
public class CountBean {

    /**
     * Status of the reply, kept separate from the counters in data.
     */
    public int code;
    public String message;
    /**
     * Null until set; reading a counter through it before then throws NullPointerException.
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

    public static class DataBean {

        /**
         * All four counters default to 0, so a reply that omits one shows 0 rather than a gap;
         * none is summed or derived from another.
         */
        public int highRisk;
        public int warning;
        public int chaseCount;
        public int deviceStock;

        public int getHighRisk() {
            return highRisk;
        }

        public int getWarning() {
            return warning;
        }

        public int getChaseCount() {
            return chaseCount;
        }

        public int getDeviceStock() {
            return deviceStock;
        }

        public void setHighRisk(int highRisk) {
            this.highRisk = highRisk;
        }

        public void setWarning(int warning) {
            this.warning = warning;
        }

        public void setChaseCount(int chaseCount) {
            this.chaseCount = chaseCount;
        }

        public void setDeviceStock(int deviceStock) {
            this.deviceStock = deviceStock;
        }
    }
}
