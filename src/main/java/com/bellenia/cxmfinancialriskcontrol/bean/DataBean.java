/*
 * Holds eight values for one device entry and implements Parcelable. writeToParcel flattens them
 * into a Parcel and the Parcel constructor reads them back in the same order, with CREATOR giving
 * the platform a way to build instances. This type is distinct from
 * CustomMonitorDeviceBean.DataBean and DeviceBean.DataBean despite the shared simple name.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import creator.DataBeanCreator;

import android.os.Parcel;
import android.os.Parcelable;

public  class DataBean implements Parcelable{

    public String address;
    public int companyId;
    public String companyName;
    public int deviceId;
    public String guid;
    public String online;
    public String time;
    public String typeName;

    /**
     * Public static CREATOR is the field the platform looks up to unparcel this type; its object
     * comes from DataBeanCreator.
     */
    public static final Creator<DataBean> CREATOR = new DataBeanCreator();

    /**
     * Parameters follow field order. Because there is no no-argument constructor, building an
     * instance outside a Parcel needs all eight values.
     */
    public DataBean(String address, int companyId, String companyName, int deviceId, String guid, String online, String time, String typeName) {
        this.address = address;
        this.companyId = companyId;
        this.companyName = companyName;
        this.deviceId = deviceId;
        this.guid = guid;
        this.online = online;
        this.time = time;
        this.typeName = typeName;
    }

    public String getAddress() {
        return address;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getGuid() {
        return guid;
    }

    public String getOnline() {
        return online;
    }

    public String getTime() {
        return time;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Layout: string, int, string, int, then four strings. The Parcel constructor reads this
        // exact sequence, so changing one side alone shifts every later value.
        parcel.writeString(address);
        parcel.writeInt(companyId);
        parcel.writeString(companyName);
        parcel.writeInt(deviceId);
        parcel.writeString(guid);
        parcel.writeString(online);
        parcel.writeString(time);
        parcel.writeString(typeName);
    }

    public DataBean(Parcel parcel) {
        // Mirrors writeToParcel step for step; null strings written there come back as null.
        address = parcel.readString();
        companyId = parcel.readInt();
        companyName = parcel.readString();
        deviceId = parcel.readInt();
        guid = parcel.readString();
        online = parcel.readString();
        time = parcel.readString();
        typeName = parcel.readString();
    }
}
