/*
 * Holds six values for one device location record and implements Parcelable. writeToParcel writes
 * them in a fixed order and the Parcel constructor reads them back in that same order, while
 * CREATOR supplies the platform's factory.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import creator.DeviceIntervalBeanCreator;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceIntervalBean implements Parcelable{
    public String addr;
    public String guid;
    public int id;
    public String locationTime;
    public String model;
    public int type;

    public static final Parcelable.Creator<DeviceIntervalBean> CREATOR = new DeviceIntervalBeanCreator();

    // Called from the creator; reads the bean the same way as the one-argument constructor.
    public DeviceIntervalBean(Parcel parcel, DeviceIntervalBeanCreator creator) {
        this(parcel);
    }

    public String getAddr() {
        return addr;
    }

    public String getGuid() {
        return guid;
    }

    public int getId() {
        return id;
    }

    public String getLocationTime() {
        return locationTime;
    }

    public String getModel() {
        return model;
    }

    public int getType() {
        return type;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocationTime(String locationTime) {
        this.locationTime = locationTime;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Needed alongside the Parcel constructors, which otherwise replace the implicit no-argument
     * one; fields start null or 0.
     */
    public DeviceIntervalBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Layout is three strings, two ints, then one string. For instance, addr is the sixth
        // value, so the reader must take it after both ints.
        parcel.writeString(locationTime);
        parcel.writeString(guid);
        parcel.writeString(model);
        parcel.writeInt(id);
        parcel.writeInt(type);
        parcel.writeString(addr);
    }

    public DeviceIntervalBean(Parcel parcel) {
        // Reads in the exact order written above; reordering either side alone misassigns later
        // fields, for example reading id before model would take a string slot as an int.
        locationTime = parcel.readString();
        guid = parcel.readString();
        model = parcel.readString();
        id = parcel.readInt();
        type = parcel.readInt();
        addr = parcel.readString();
    }
}
