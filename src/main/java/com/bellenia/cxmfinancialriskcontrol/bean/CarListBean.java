/*
 * Holds one page of vehicles in a code/message/data envelope, where data wraps a list of ListBean
 * rows. Each row carries a vehicle id, vin, color, owner and an alarm type. All three classes are
 * plain holders with public fields and get/set pairs over the same storage, and nothing is checked
 * on the way in or out.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Vehicle list page.
 */
public class CarListBean {

    public int code;
    public String message;
    /**
     * Null until set; check it before calling getList().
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

        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            public int vehicleId;
            public String vin;
            public String color;
            /**
             * Named owner here, ownerName in ByChoseBean and owerName in AlarmSearchBean.
             */
            public String owner;
            /**
             * An int code; a row without it reads 0, the same as a real 0.
             */
            public int alarmType;

            public int getVehicleId() {
                return vehicleId;
            }

            public String getVin() {
                return vin;
            }

            public String getColor() {
                return color;
            }

            public String getOwner() {
                return owner;
            }

            public int getAlarmType() {
                return alarmType;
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

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public void setAlarmType(int alarmType) {
                this.alarmType = alarmType;
            }
        }
    }
}
