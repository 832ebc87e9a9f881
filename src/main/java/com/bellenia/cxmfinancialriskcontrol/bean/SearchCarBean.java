/*
 * Holds a reply listing vehicles: a code, a message and a list of DataBean entries, each carrying
 * two integer ids, a VIN and a colour. Fields are public with pass-through getters and setters.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Vehicles found by plate or VIN, with the customer fields of the save-info screen.
 */
public class SearchCarBean {

    public int code;
    public String message;
    /**
     * Null until set; setData keeps the given list itself, not a copy.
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

        /**
         * Both vehicleId and id are kept; nothing here ties one to the other, and both read 0 when
         * unset.
         */
        public int vehicleId;
        public String vin;
        public String color;
        public int id;

        public int getVehicleId() {
            return vehicleId;
        }

        public String getVin() {
            return vin;
        }

        public String getColor() {
            return color;
        }

        public int getId() {
            return id;
        }

        public void setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
