/*
 * Holds the car brand list in a status/msg/result envelope, where each brand is a ResultBean that
 * the pinyin index sorts and groups by name. Each brand also carries a mutable selected flag next
 * to its id, name and logo.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import app.index.BasePinyinIndexEntity;

import java.util.List;

/**
 * Car brand catalogue of the third-party car data service (no code/message envelope).
 */
public class AllCarBean {

    /**
     * Plays the part that code plays in the other replies; its success value is not fixed here.
     */
    public int status;
    public String msg;
    public List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean extends BasePinyinIndexEntity {

        public int id;
        public String name;
        public String logo;
        public boolean selected;

        /**
         * The index key comes from this value, so brands group by name; a null name is passed
         * through as is.
         */
        @Override
        public String getTarget() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
