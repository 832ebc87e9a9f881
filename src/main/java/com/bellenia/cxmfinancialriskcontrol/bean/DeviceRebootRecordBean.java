/*
 * Wraps one DataBean that records who made a device's reboot setting, when it was set and when it
 * takes effect, in a code/message/data envelope.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

/**
 * Last reboot setting of a device.
 */
public class DeviceRebootRecordBean {

    public int code;
    public String message;
    /**
     * A single object rather than a list; it is null until set, so read its fields only after a
     * null check.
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
         * Both times are kept as raw Strings; nothing here parses them or checks that
         * takeEffectTime follows setTime.
         */
        public String setTime;
        /**
         * The user who made the setting is stored as name text, with no id beside it.
         */
        public String setUserName;
        public String takeEffectTime;

        public String getSetTime() {
            return setTime;
        }

        public String getSetUserName() {
            return setUserName;
        }

        public String getTakeEffectTime() {
            return takeEffectTime;
        }

        public void setSetTime(String setTime) {
            this.setTime = setTime;
        }

        public void setSetUserName(String setUserName) {
            this.setUserName = setUserName;
        }

        public void setTakeEffectTime(String takeEffectTime) {
            this.takeEffectTime = takeEffectTime;
        }
    }
}
