/*
 * Holds the car brand list in the code/message/data envelope. Its brand fields match
 * AllCarBean.ResultBean, but the envelope differs, so a reply of one shape does not fill the
 * other. Each DataBean feeds the pinyin index through getTarget.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import app.index.BasePinyinIndexEntity;

import java.util.List;

/**
 * Car brands; selected is kept locally by the picker.
 */
public class CarBrandBean {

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

        public int id;
        public String name;
        public String logo;
        /**
         * Starts false on every brand when the bean is created.
         */
        public boolean selected;

        /**
         * Returns name as the index key, so brands sort and group by name; a null name goes
         * through unchanged.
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
