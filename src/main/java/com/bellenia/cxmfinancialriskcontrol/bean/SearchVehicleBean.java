/*
 * Holds a vehicle search reply in three levels: code and message on top, a DataBean wrapping a
 * list, and ListBean rows with an id, VIN, plate number, owner name and colour. Each level's
 * fields are public with pass-through accessors that do no checks.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Vehicle search page.
 */
public class SearchVehicleBean {

    public int code;
    public String message;
    /**
     * Null until set, so getData().getList() needs both data and its list to be present.
     */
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
         * Rows in the order given to setList; the list is kept by reference, not copied.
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
             * Row id; reads 0 when unset.
             */
            public int id;
            public String vin;
            public String plateNumber;
            public String ownerName;
            public String color;

            public int getId() {
                return id;
            }

            public String getVin() {
                return vin;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public String getColor() {
                return color;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public void setColor(String color) {
                this.color = color;
            }
        }
    }
}
