/*
 * Holds a reply listing stop periods: code and message, then a DataBean wrapping ListBean rows
 * that each give a begin time, end time, total stop time and address. All four row values are
 * Strings, so any time arithmetic must parse them first.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Stops of a vehicle.
 */
public class StopEventBean {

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
         * Null until set, and kept by reference as passed to setList.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            public String beginTime;
            public String endTime;
            /**
             * Held as text exactly as given; nothing here checks it against beginTime and endTime.
             */
            public String totalStopTime;
            public String addr;

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getTotalStopTime() {
                return totalStopTime;
            }

            public String getAddr() {
                return addr;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setTotalStopTime(String totalStopTime) {
                this.totalStopTime = totalStopTime;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }
        }
    }
}
