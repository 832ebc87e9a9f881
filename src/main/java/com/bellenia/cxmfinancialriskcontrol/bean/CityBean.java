/*
 * Holds the city list; each DataBean gives the pinyin index its name through getTarget and keeps
 * the city code next to it.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import app.index.BasePinyinIndexEntity;

import java.util.List;

/**
 * Cities; code goes back out as the "city" parameter.
 */
public class CityBean {

    /**
     * Reply status as an int, unlike the String code of each DataBean below; the two share a name
     * but not a type or meaning.
     */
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

    public static class DataBean extends BasePinyinIndexEntity {

        public String code;
        public String name;

        /**
         * Cities sort and group by name.
         */
        @Override
        public String getTarget() {
            return name;
        }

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
