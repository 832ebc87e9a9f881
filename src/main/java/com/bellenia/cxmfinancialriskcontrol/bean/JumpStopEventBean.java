/*
 * Carries a vehicle id plus a start and end time between Android components as a Parcelable.
 * writeToParcel writes an int, a String and a String, and the Parcel constructor reads them back
 * in that same order. Any new field must be written and read at the same position in both, or
 * later values are read from the wrong slots.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import creators.JumpStopEventBeanCreator;

import android.os.Parcel;
import android.os.Parcelable;

public class JumpStopEventBean implements Parcelable {


    /**
     * vehicleId  :   车辆id
     * startTime  : 开始时间
     * endTime  :  结束时间
     */

    public int vehicleId;
    public String startTime;
    public String endTime;

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, so it must
     * stay public static final.
     */
    public static final Parcelable.Creator<JumpStopEventBean> CREATOR = new JumpStopEventBeanCreator();

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.vehicleId);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    public JumpStopEventBean() {
    }

    public JumpStopEventBean(Parcel in) {
        this.vehicleId = in.readInt();
        this.startTime = in.readString();
        this.endTime = in.readString();
    }
}
