/*
 * Carries a code, a message and a data object whose list holds installation records, each a record
 * type, a VIN, a technician and a creation time, all as text. Getters return the stored
 * references, and setters assign them without checks.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Installation records page; recordType is the text "拆除", "检修" or another.
 */
public class InstallRecordBean {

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

        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * recordType holds a text, so branching on it needs equals rather than ==, and any
             * text outside the named ones is still stored unchanged.
             */
            public String recordType;
            public String vin;
            public String technician;
            /**
             * createTime stays a String; no parsing or time-zone handling happens here.
             */
            public String createTime;

            public String getRecordType() {
                return recordType;
            }

            public String getVin() {
                return vin;
            }

            public String getTechnician() {
                return technician;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setRecordType(String recordType) {
                this.recordType = recordType;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public void setTechnician(String technician) {
                this.technician = technician;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
