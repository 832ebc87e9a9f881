/*
 * Holds one response as a code, a message and a data object whose list carries one row per
 * vehicle. The getters and setters only read and write public fields, so nothing is validated or
 * copied on the way. A caller reaches the rows through getData().getList(), and either step yields
 * null when that part was never set. Each row keeps the vehicle's numeric ids and alarm type as
 * int and its descriptive texts as String.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Followed vehicles page.
 */
public class FollowCarBean {

    /**
     * code is a primitive int, so an unset value reads as 0 and cannot be told apart from a 0 that
     * was actually sent.
     */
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
         * getList returns this same list object, so a change made by one caller is seen by every
         * later reader of the bean.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * vehicleId and groupId default to 0 when absent, unlike a boxed Integer, which could
             * show that absence as null.
             */
            public int vehicleId;
            public int groupId;
            /**
             * alarmType is kept as a bare int, and no value of it is interpreted in this class.
             */
            public int alarmType;
            public String vin;
            public String plateNumber;
            public String owner;
            public String color;
            public String brandName;
            public String modelName;

            public int getVehicleId() {
                return vehicleId;
            }

            public int getGroupId() {
                return groupId;
            }

            public int getAlarmType() {
                return alarmType;
            }

            public String getVin() {
                return vin;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public String getOwner() {
                return owner;
            }

            public String getColor() {
                return color;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getModelName() {
                return modelName;
            }

            public void setVehicleId(int vehicleId) {
                this.vehicleId = vehicleId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public void setAlarmType(int alarmType) {
                this.alarmType = alarmType;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }
        }
    }
}
