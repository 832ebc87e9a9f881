/*
 * Carries a code, a message and a data object whose list holds vehicle rows: an alarm type, a
 * vehicle id, and brand, colour, model, owner, plate and VIN texts. The row has the same fields as
 * FollowCarBean's row except for a group id. Its fields also match NewItemCarBean's constructor
 * parameters in order, so a row's values can be passed through in that order together with a
 * selection flag.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Vehicle page of a company and group.
 */
public class NewCarBean {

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
         * getList returns the stored list itself, and it is null when no list was set, so
         * iteration needs a null check.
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
             * alarmType and vehicleId are primitive ints, so rows without them read as 0; no
             * alarmType value is given a meaning here.
             */
            public int alarmType;
            public int vehicleId;
            public String brandName;
            public String color;
            public String modelName;
            public String owner;
            public String plateNumber;
            /**
             * vin and plateNumber are kept as received, with no check of format or length.
             */
            public String vin;

            public int getAlarmType() {
                return alarmType;
            }

            public int getVehicleId() {
                return vehicleId;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getColor() {
                return color;
            }

            public String getModelName() {
                return modelName;
            }

            public String getOwner() {
                return owner;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public String getVin() {
                return vin;
            }

            public void setAlarmType(int alarmType) {
                this.alarmType = alarmType;
            }

            public void setVehicleId(int vehicleId) {
                this.vehicleId = vehicleId;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }
        }
    }
}
