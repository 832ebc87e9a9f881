/*
 * Parsed response for alarm history: an int code and message around a data object whose list holds
 * ListBean rows. Each row names the alarm by alarmCodeName, gives its place and time as
 * alarmAddress and alarmTime, and carries bmName beside the vehicle fields. Several field types
 * differ from AlarmBean.ListBean and AlarmHistoryBean, so a row cannot be copied into either by
 * plain assignment. Fields are public and also exposed through getters and setters.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Alarm history page of one vehicle as the server sends it.
 */
public class AlarmHistoryServerBean {

    public int code;
    public String message;
    /**
     * Check data and then getList for null before iterating; an empty page arrives as an empty
     * list, a missing one as null.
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
         * Static nested class, so rows can be created without an enclosing DataBean instance.
         */
        public static class ListBean {

            /**
             * alarm and alarmType are Strings here, while AlarmBean.ListBean and AlarmHistoryBean
             * hold them as ints; moving a value across needs Integer.parseInt, which throws
             * NumberFormatException on non-numeric text.
             */
            public String alarm;
            public String alarmType;
            /**
             * alarmId is a long as in AlarmBean.ListBean and AlarmHistoryBean, so ids compare
             * across them without conversion.
             */
            public long alarmId;
            public String alarmCodeName;
            public String alarmAddress;
            /**
             * alarmTime is kept as the server's text; the other alarm beans carry their time as
             * beginTime instead.
             */
            public String alarmTime;
            /**
             * Coordinates are primitive doubles: a missing key leaves 0.0, which cannot be told
             * apart from a real zero latitude or longitude.
             */
            public double beginLatitude;
            public double beginLongitude;
            public String bmName;
            public String ownerName;
            public String plateNumber;
            public String vehicleColor;
            public int vehicleId;
            public String vin;

            public String getAlarm() {
                return alarm;
            }

            public String getAlarmType() {
                return alarmType;
            }

            public long getAlarmId() {
                return alarmId;
            }

            public String getAlarmCodeName() {
                return alarmCodeName;
            }

            public String getAlarmAddress() {
                return alarmAddress;
            }

            public String getAlarmTime() {
                return alarmTime;
            }

            public double getBeginLatitude() {
                return beginLatitude;
            }

            public double getBeginLongitude() {
                return beginLongitude;
            }

            public String getBmName() {
                return bmName;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public String getVehicleColor() {
                return vehicleColor;
            }

            public int getVehicleId() {
                return vehicleId;
            }

            public String getVin() {
                return vin;
            }

            public void setAlarm(String alarm) {
                this.alarm = alarm;
            }

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }

            public void setAlarmId(long alarmId) {
                this.alarmId = alarmId;
            }

            public void setAlarmCodeName(String alarmCodeName) {
                this.alarmCodeName = alarmCodeName;
            }

            public void setAlarmAddress(String alarmAddress) {
                this.alarmAddress = alarmAddress;
            }

            public void setAlarmTime(String alarmTime) {
                this.alarmTime = alarmTime;
            }

            public void setBeginLatitude(double beginLatitude) {
                this.beginLatitude = beginLatitude;
            }

            public void setBeginLongitude(double beginLongitude) {
                this.beginLongitude = beginLongitude;
            }

            public void setBmName(String bmName) {
                this.bmName = bmName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public void setVehicleColor(String vehicleColor) {
                this.vehicleColor = vehicleColor;
            }

            public void setVehicleId(int vehicleId) {
                this.vehicleId = vehicleId;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }
        }
    }
}
