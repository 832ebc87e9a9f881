/*
 * Child row for the expandable vehicle list: one vehicle's ids, description and check state, all
 * filled in by the constructor. getItemType returns 1, against 0 on ItemCarGroupBean, so a
 * multi-type adapter lays this row out as a vehicle row rather than a group header.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemCarListBean implements MultiItemEntity {
    public int alarmType;
    /**
     * Links the row to a group only as a number; nothing here connects it to an ItemCarGroupBean
     * instance.
     */
    public int groupId;
    public int vehicleId;
    public String brandName;
    public String color;
    public String modelName;
    public String owner;
    public String plateNumber;
    public String vin;
    public boolean isChecked;

    /**
     * The constructor takes three ints in a row: alarmType, groupId, vehicleId. Swapping any two
     * still compiles, so new ItemCarListBean(0, 12, 34, ...) gives group 12 and vehicle 34, while
     * (0, 34, 12, ...) silently reverses them. ItemFollowCarBean.DataBean takes the same fields in
     * a different order.
     */
    public ItemCarListBean(int alarmType, int groupId, int vehicleId, String brandName, String color, String modelName, String owner,
                           String plateNumber, String vin,boolean isChecked) {
        this.alarmType = alarmType;
        this.groupId = groupId;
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

    public String getBrandName() {
        return brandName;
    }

    public String getColor() {
        return color;
    }

    public int getGroupId() {
        return groupId;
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

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVin() {
        return vin;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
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

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
