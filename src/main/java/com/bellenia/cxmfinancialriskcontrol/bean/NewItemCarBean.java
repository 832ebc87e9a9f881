package com.bellenia.cxmfinancialriskcontrol.bean;

/**
 * A vehicle row of the all-vehicles list, with its selection.
 */
public class NewItemCarBean {
    public int alarmType;
    public int vehicleId;
    public String brandName;
    public String color;
    public String modelName;
    public String owner;
    public String plateNumber;
    public String vin;
    public boolean isChecked;

    public NewItemCarBean(int alarmType, int vehicleId, String brandName, String color, String modelName, String owner,
                          String plateNumber, String vin, boolean isChecked) {
        this.alarmType = alarmType;
        this.vehicleId = vehicleId;
        this.brandName = brandName;
        this.color = color;
        this.modelName = modelName;
        this.owner = owner;
        this.plateNumber = plateNumber;
        this.vin = vin;
        this.isChecked = isChecked;
    }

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

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
