/*
 * Holds one page of the alarm list as parsed from JSON, with each ListBean row describing one
 * alarm and its vehicle. Every field is public and also has a getter and setter, so it can be
 * filled either by field or by bean property. Keys absent from the JSON leave a field at its Java
 * default: null for Strings, objects and lists, 0 for the numbers.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Alarm list page: {code, message, data:{list}}.
 */
public class AlarmBean {

    public int code;
    public String message;
    /**
     * data, and list inside it, stay null when the response omits them, so a caller has to check
     * both before walking the rows.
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

        /**
         * Static, so a row can be constructed without an enclosing DataBean instance.
         */
        public static class ListBean {

            public int alarm;
            public String alarmCode;
            /**
             * alarmId is a long while the other numeric fields here are ints, so storing it in an
             * int variable needs an explicit cast.
             */
            public long alarmId;
            public int alarmType;
            public String beginAddress;
            /**
             * Latitude and longitude are kept as Strings and must be parsed before any numeric
             * use; AlarmHistoryServerBean.ListBean declares its beginLatitude and beginLongitude
             * as double.
             */
            public String beginLatitude;
            public String beginLongitude;
            /**
             * beginTime stays the raw text the server sent; nothing here parses it.
             */
            public String beginTime;
            public String brand;
            /**
             * operated is the one field with no counterpart in AlarmHistoryBean, which otherwise
             * declares the same fields with the same types.
             */
            public int operated;
            public String ownerName;
            public String plateNumber;
            public int vdId;
            public String vehicleColor;
            public String vin;

            public int getAlarm() {
                return alarm;
            }

            public String getAlarmCode() {
                return alarmCode;
            }

            public long getAlarmId() {
                return alarmId;
            }

            public int getAlarmType() {
                return alarmType;
            }

            public String getBeginAddress() {
                return beginAddress;
            }

            public String getBeginLatitude() {
                return beginLatitude;
            }

            public String getBeginLongitude() {
                return beginLongitude;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getBrand() {
                return brand;
            }

            public int getOperated() {
                return operated;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public int getVdId() {
                return vdId;
            }

            public String getVehicleColor() {
                return vehicleColor;
            }

            public String getVin() {
                return vin;
            }

            public void setAlarm(int alarm) {
                this.alarm = alarm;
            }

            public void setAlarmCode(String alarmCode) {
                this.alarmCode = alarmCode;
            }

            public void setAlarmId(long alarmId) {
                this.alarmId = alarmId;
            }

            public void setAlarmType(int alarmType) {
                this.alarmType = alarmType;
            }

            public void setBeginAddress(String beginAddress) {
                this.beginAddress = beginAddress;
            }

            public void setBeginLatitude(String beginLatitude) {
                this.beginLatitude = beginLatitude;
            }

            public void setBeginLongitude(String beginLongitude) {
                this.beginLongitude = beginLongitude;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public void setOperated(int operated) {
                this.operated = operated;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public void setVdId(int vdId) {
                this.vdId = vdId;
            }

            public void setVehicleColor(String vehicleColor) {
                this.vehicleColor = vehicleColor;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }
        }
    }
}
