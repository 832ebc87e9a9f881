/*
 * Carries a code, a message and a data object whose list holds device rows: a guid, a device info
 * name, an expiry name, an expiry time and a status, all as text. Nothing is parsed, so the expiry
 * time stays a string and the status stays a string code.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Device page; status "2" is installed.
 */
public class NewDeviceBean {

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

            public String guid;
            public String deviceInfoName;
            public String expiryName;
            /**
             * expiryTime is not parsed or checked against the clock here.
             */
            public String expiryTime;
            /**
             * status is a String, unlike the int status of the other beans here, so comparing it
             * needs equals on a string constant. Calling equals on a null status throws, so
             * writing the constant first, as in "2".equals(status), avoids that.
             */
            public String status;

            public String getGuid() {
                return guid;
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

            public String getStatus() {
                return status;
            }

            public void setGuid(String guid) {
                this.guid = guid;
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

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
