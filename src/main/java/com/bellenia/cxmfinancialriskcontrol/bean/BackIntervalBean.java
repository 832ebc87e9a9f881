/*
 * Holds a status code, a message and a nested data object, each reachable both as a public field
 * and through a getter/setter pair that reads or writes that same field. DataBean carries text and
 * int settings, a list of strings, and a Model3Bean holding a time string and a list of integers.
 * Every level implements Serializable, so the whole tree can go through standard Java object
 * serialization, provided the list instances stored in it are serializable too.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.io.Serializable;
import java.util.List;

public class BackIntervalBean implements Serializable {

    public int code;
    /**
     * Null until assigned, and no constructor or setter fills defaults, so a caller reading
     * data.model3 or data.model4 must check each level for null.
     */
    public DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean implements Serializable {

        public String currentModelDesc;
        public String deviceModel;
        /**
         * The int fields read as 0 when never set, so a 0 cannot be told apart from a value that
         * was never supplied.
         */
        public int model;
        public int model1;
        public String model2;
        public Model3Bean model3;
        public String setTime;
        public String setUserName;
        public String takeEffectTime;
        public List<String> model4;

        public String getCurrentModelDesc() {
            return currentModelDesc;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public int getModel() {
            return model;
        }

        public int getModel1() {
            return model1;
        }

        public String getModel2() {
            return model2;
        }

        public Model3Bean getModel3() {
            return model3;
        }

        public String getSetTime() {
            return setTime;
        }

        public String getSetUserName() {
            return setUserName;
        }

        public String getTakeEffectTime() {
            return takeEffectTime;
        }

        public List<String> getModel4() {
            return model4;
        }

        public void setCurrentModelDesc(String currentModelDesc) {
            this.currentModelDesc = currentModelDesc;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setModel(int model) {
            this.model = model;
        }

        public void setModel1(int model1) {
            this.model1 = model1;
        }

        public void setModel2(String model2) {
            this.model2 = model2;
        }

        public void setModel3(Model3Bean model3) {
            this.model3 = model3;
        }

        public void setSetTime(String setTime) {
            this.setTime = setTime;
        }

        public void setSetUserName(String setUserName) {
            this.setUserName = setUserName;
        }

        public void setTakeEffectTime(String takeEffectTime) {
            this.takeEffectTime = takeEffectTime;
        }

        public void setModel4(List<String> model4) {
            this.model4 = model4;
        }

        /**
         * Must stay Serializable on its own: serializing a DataBean whose model3 is non-null also
         * writes this object, and without the interface that write would throw
         * NotSerializableException.
         */
        public static class Model3Bean implements Serializable {

            public String time;
            public List<Integer> week;

            public String getTime() {
                return time;
            }

            public List<Integer> getWeek() {
                return week;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setWeek(List<Integer> week) {
                this.week = week;
            }
        }
    }
}
