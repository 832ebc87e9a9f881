/*
 * Row model for the alarm history list that puts two booleans, redact and select, beside the same
 * alarm and vehicle fields as AlarmBean.ListBean, with the same types but without operated. Its
 * only constructor takes both flags, so every instance starts with an explicit value for each. The
 * alarm fields start at their Java defaults and are filled through the setters or by direct field
 * access.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

/**
 * Row of the alarm history list; redact and select are the edit-mode flags.
 */
public class AlarmHistoryBean {

    public int alarm;
    public String alarmCode;
    public long alarmId;
    public int alarmType;
    public String beginAddress;
    public String beginLatitude;
    public String beginLongitude;
    /**
     * beginTime and the begin coordinates are raw Strings; the coordinates must be parsed before
     * numeric use.
     */
    public String beginTime;
    public String brand;
    public String ownerName;
    public String plateNumber;
    public int vdId;
    public String vehicleColor;
    public String vin;
    public boolean redact;
    public boolean select;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so code that
     * instantiates beans reflectively without arguments cannot create this class.
     */
    public AlarmHistoryBean(boolean redact, boolean select) {
        this.redact = redact;
        this.select = select;
    }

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

    /**
     * Using the boolean is- prefix, isRedact and isSelect expose bean properties named redact and
     * select.
     */
    public boolean isRedact() {
        return redact;
    }

    public boolean isSelect() {
        return select;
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

    /**
     * The two flag setters accept any combination; nothing here ties select to redact.
     */
    public void setRedact(boolean redact) {
        this.redact = redact;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
