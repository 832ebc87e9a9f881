/*
 * Holds an alarm list reply: code and message, then a DataBean wrapping ListBean rows that each
 * give an int alarm value, a name and an alarm time held as text.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Alarms of one vehicle.
 */
public class VehicleAlarmBean {

    public int code;
    public String message;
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
         * Null until set, and kept by reference as given.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Integer alarm value, 0 when unset; it is kept alongside the name string rather than
             * derived from it.
             */
            public int alarm;
            public String name;
            public String alarmTime;

            public int getAlarm() {
                return alarm;
            }

            public String getName() {
                return name;
            }

            public String getAlarmTime() {
                return alarmTime;
            }

            public void setAlarm(int alarm) {
                this.alarm = alarm;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setAlarmTime(String alarmTime) {
                this.alarmTime = alarmTime;
            }
        }
    }
}
