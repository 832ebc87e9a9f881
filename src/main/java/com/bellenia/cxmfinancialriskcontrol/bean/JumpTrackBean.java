/*
 * Bundles one vehicle's acc text, device guid, address, location and upload times, plate, VIN and
 * id into one Serializable object that can be handed across in a single piece.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.io.Serializable;

/**
 * Vehicle handed to the track screen.
 */
public class JumpTrackBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
     * renaming a field makes copies serialized by the earlier shape unreadable.
     */
    public String acc;
    public String guid;
    public String locationAddress;
    public String locationTime;
    public String locationUploadTime;
    public String plateNumber;
    public String vin;
    /**
     * vehicleId is a boxed Integer and may be null; assigning it to an int unboxes it and throws
     * NullPointerException in that case.
     */
    public Integer vehicleId;

    public String getAcc() {
        return acc;
    }

    public String getGuid() {
        return guid;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public String getLocationTime() {
        return locationTime;
    }

    public String getLocationUploadTime() {
        return locationUploadTime;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getVin() {
        return vin;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setAcc(String acc) {
        this.acc = acc;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public void setLocationTime(String locationTime) {
        this.locationTime = locationTime;
    }

    public void setLocationUploadTime(String locationUploadTime) {
        this.locationUploadTime = locationUploadTime;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }
}
