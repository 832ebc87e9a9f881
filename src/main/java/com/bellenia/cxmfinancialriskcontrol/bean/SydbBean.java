/*
 * Holds a reply listing people: code and message plus a list of DataBean entries, each with an
 * integer id, a real name and a user name, all behind public fields and pass-through accessors.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Technicians.
 */
public class SydbBean {

    public int code;
    public String message;
    /**
     * A list directly under the reply, unlike SearchVehicleBean and StopEventBean, which wrap
     * their lists in a DataBean; null until set.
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

        public int id;
        public String realName;
        public String username;

        public int getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public String getUsername() {
            return username;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
