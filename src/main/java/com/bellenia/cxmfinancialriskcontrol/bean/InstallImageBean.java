/*
 * Wraps a code, a message and one data object holding two strings of image paths. This class only
 * stores them, so splitting on the separator and building full addresses must happen outside it.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

/**
 * Installation photos; each field holds relative paths joined by ";".
 */
public class InstallImageBean {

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
         * Either string stays null until it is set, so any split of it needs a null check first.
         */
        public String installImg;
        public String groupImg;

        public String getInstallImg() {
            return installImg;
        }

        public String getGroupImg() {
            return groupImg;
        }

        public void setInstallImg(String installImg) {
            this.installImg = installImg;
        }

        public void setGroupImg(String groupImg) {
            this.groupImg = groupImg;
        }
    }
}
