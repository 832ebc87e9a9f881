/*
 * Response wrapper with a numeric code, a message and a list of vehicle entries. Each entry holds
 * the same vehicle fields as ItemCarListBean, including a check flag. Only DataBean implements
 * Serializable and the outer wrapper does not, so entries can be serialized on their own but the
 * wrapper cannot.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.io.Serializable;
import java.util.List;

public class ItemFollowCarBean {

    public int code;
    public String message;
    /**
     * Null until set. getData returns the stored list itself, so edits made through it change this
     * object's data.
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

    /**
     * Declares only a ten-argument constructor, so the compiler adds no no-argument one and new
     * DataBean() does not compile.
     */
    public static class DataBean implements Serializable {

        public int alarmType;
        public String brandName;
        public String color;
        public int groupId;
        public String modelName;
        public String owner;
        public String plateNumber;
        public int vehicleId;
        public String vin;
        public boolean isChecked;

        /**
         * The argument order differs from ItemCarListBean's constructor: here brandName and color
         * come before groupId, and vehicleId sits after plateNumber. Converting a DataBean d into
         * a row takes new ItemCarListBean(d.alarmType, d.groupId, d.vehicleId, d.brandName,
         * d.color, d.modelName, d.owner, d.plateNumber, d.vin, d.isChecked). Copying the arguments
         * in this class's order does not compile, because a String would land in an int slot.
         */
        public DataBean(int alarmType, String brandName, String color, int groupId, String modelName,
                        String owner, String plateNumber, int vehicleId, String vin, boolean isChecked) {
            this.alarmType = alarmType;
            this.brandName = brandName;
            this.color = color;
            this.groupId = groupId;
            this.modelName = modelName;
            this.owner = owner;
            this.plateNumber = plateNumber;
            this.vehicleId = vehicleId;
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
    }
}
