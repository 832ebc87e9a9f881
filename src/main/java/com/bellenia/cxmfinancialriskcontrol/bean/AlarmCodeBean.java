/*
 * Parsed list of alarm codes: an int code and message around a list of DataBean entries, each
 * pairing a String code with its name.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Alarm type codes and their names.
 */
public class AlarmCodeBean {

    public int code;
    public String message;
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
         * This code is a String, unlike the envelope's int code, and has the type of
         * AlarmBean.ListBean.alarmCode; comparing such Strings needs equals rather than ==.
         */
        public String code;
        public String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
