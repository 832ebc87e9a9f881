/*
 * Wraps a result with an int code, a message and a list of nested DataBean records, each holding
 * location and status values for one device. The outer wrapper is a plain holder, while each
 * DataBean implements Parcelable. writeToParcel flattens a DataBean into a Parcel and the Parcel
 * constructor rebuilds it, with the public CREATOR field giving the platform a creator to call.
 * The layout written and the layout read must match value for value.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import creator.CustomMonitorDataBeanCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only the nested records implement Parcelable; the wrapper does not, so its code, message and
 * list are never written to a Parcel by this code.
 */
public class CustomMonitorDeviceBean {

    public int code;
    public String message;
    /**
     * The list reference is stored and returned as given, so it can be null, and changes made
     * through the caller's reference show up here too.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * This nested DataBean has the same simple name as
     * com.bellenia.cxmfinancialriskcontrol.bean.DataBean. Inside this file, and wherever it is
     * imported as CustomMonitorDeviceBean.DataBean, the name means this class.
     */
    public static class DataBean implements Parcelable {

        public String acc;
        public String gpsAddr;
        /**
         * GPS latitude, longitude and speed are doubles, while the station and wifi coordinates
         * are strings, so the three sources cannot be swapped for one another without conversion.
         */
        public double gpsLatitude;
        public String gpsLocationTime;
        public double gpsLongitude;
        public String guid;
        public int id;
        public String model;
        public double speed;
        public String stationAddr;
        public String stationLatitude;
        public String stationLocationTime;
        public String stationLongitude;
        public String wifiAddr;
        public String wifiLatitude;
        public String wifiLocationTime;
        public String wifiLongitude;

        /**
         * The platform looks up this public static field named CREATOR to rebuild DataBean objects
         * from a Parcel; the creator object comes from CustomMonitorDataBeanCreator.
         */
        public static final Creator<DataBean> CREATOR = new CustomMonitorDataBeanCreator();
        /**
         * type has no getter or setter; it is read and written only through the public field and
         * is carried in the parcel as the last value.
         */
        public int type;

        public String getAcc() {
            return acc;
        }

        public String getGpsAddr() {
            return gpsAddr;
        }

        public double getGpsLatitude() {
            return gpsLatitude;
        }

        public String getGpsLocationTime() {
            return gpsLocationTime;
        }

        public double getGpsLongitude() {
            return gpsLongitude;
        }

        public String getGuid() {
            return guid;
        }

        public int getId() {
            return id;
        }

        public String getModel() {
            return model;
        }

        public double getSpeed() {
            return speed;
        }

        public String getStationAddr() {
            return stationAddr;
        }

        public String getStationLatitude() {
            return stationLatitude;
        }

        public String getStationLocationTime() {
            return stationLocationTime;
        }

        public String getStationLongitude() {
            return stationLongitude;
        }

        public String getWifiAddr() {
            return wifiAddr;
        }

        public String getWifiLatitude() {
            return wifiLatitude;
        }

        public String getWifiLocationTime() {
            return wifiLocationTime;
        }

        public String getWifiLongitude() {
            return wifiLongitude;
        }

        public void setAcc(String acc) {
            this.acc = acc;
        }

        public void setGpsAddr(String gpsAddr) {
            this.gpsAddr = gpsAddr;
        }

        public void setGpsLatitude(double gpsLatitude) {
            this.gpsLatitude = gpsLatitude;
        }

        public void setGpsLocationTime(String gpsLocationTime) {
            this.gpsLocationTime = gpsLocationTime;
        }

        public void setGpsLongitude(double gpsLongitude) {
            this.gpsLongitude = gpsLongitude;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public void setStationAddr(String stationAddr) {
            this.stationAddr = stationAddr;
        }

        public void setStationLatitude(String stationLatitude) {
            this.stationLatitude = stationLatitude;
        }

        public void setStationLocationTime(String stationLocationTime) {
            this.stationLocationTime = stationLocationTime;
        }

        public void setStationLongitude(String stationLongitude) {
            this.stationLongitude = stationLongitude;
        }

        public void setWifiAddr(String wifiAddr) {
            this.wifiAddr = wifiAddr;
        }

        public void setWifiLatitude(String wifiLatitude) {
            this.wifiLatitude = wifiLatitude;
        }

        public void setWifiLocationTime(String wifiLocationTime) {
            this.wifiLocationTime = wifiLocationTime;
        }

        public void setWifiLongitude(String wifiLongitude) {
            this.wifiLongitude = wifiLongitude;
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the values written is a file descriptor, so no special
            // contents flag is reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // This write order is the parcel layout. The Parcel constructor must read the same
            // eighteen values, 13 strings, 3 doubles and 2 ints, in exactly this order.
            parcel.writeString(acc);
            parcel.writeDouble(gpsLongitude);
            parcel.writeString(stationLatitude);
            parcel.writeString(wifiAddr);
            parcel.writeString(stationLongitude);
            parcel.writeString(wifiLocationTime);
            parcel.writeDouble(speed);
            parcel.writeString(gpsAddr);
            parcel.writeString(gpsLocationTime);
            parcel.writeString(stationLocationTime);
            parcel.writeString(guid);
            parcel.writeString(model);
            parcel.writeString(wifiLatitude);
            parcel.writeString(stationAddr);
            // id is the fifteenth value, after twelve strings and two doubles; moving this write
            // without moving the matching read would shift every later value.
            parcel.writeInt(id);
            parcel.writeDouble(gpsLatitude);
            parcel.writeString(wifiLongitude);
            parcel.writeInt(type);
        }

        public DataBean(Parcel parcel) {
            // Reads in the same order that writeToParcel writes. For example, the second value is
            // the double gpsLongitude, so reading a string at that point would misalign every
            // field after it. A null string that was written comes back as null.
            acc = parcel.readString();
            gpsLongitude = parcel.readDouble();
            stationLatitude = parcel.readString();
            wifiAddr = parcel.readString();
            stationLongitude = parcel.readString();
            wifiLocationTime = parcel.readString();
            speed = parcel.readDouble();
            gpsAddr = parcel.readString();
            gpsLocationTime = parcel.readString();
            stationLocationTime = parcel.readString();
            guid = parcel.readString();
            model = parcel.readString();
            wifiLatitude = parcel.readString();
            stationAddr = parcel.readString();
            id = parcel.readInt();
            gpsLatitude = parcel.readDouble();
            wifiLongitude = parcel.readString();
            // type is read last, matching its place as the final write.
            type = parcel.readInt();


        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument one, so this
         * constructor is needed for plain construction; it leaves strings null and numbers 0.
         */
        public DataBean() {

        }

    }

}
