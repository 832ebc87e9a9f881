package com.bellenia.cxmfinancialriskcontrol.bean;

/**
 * A vehicle row of the all-vehicles list, with its selection: an ItemCarListBean without a group id.
 */
public class NewItemCarBean extends ItemCarListBean {

    public NewItemCarBean(int alarmType, int vehicleId, String brandName, String color, String modelName, String owner,
                          String plateNumber, String vin, boolean isChecked) {
        super(alarmType, 0, vehicleId, brandName, color, modelName, owner, plateNumber, vin, isChecked);
    }
}
