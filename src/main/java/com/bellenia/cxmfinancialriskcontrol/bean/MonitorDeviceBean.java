/*
 * Carries a code, a message and a list of device entries, each a parcelable
 * CustomMonitorDeviceBean.DataBean extended with a position type and three distance texts.
 * Parceling is split between the parent, which reads and writes its own values first, and this
 * subclass, which then appends type followed by the GPS, station and wifi distances, in that
 * order.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import android.os.Parcel;

import java.util.List;

/**
 * Devices of a vehicle with their GPS, station and wifi positions; type and the distances are set locally.
 */
public class MonitorDeviceBean {

    public int code;
    public String message;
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
     * CustomMonitorDeviceBean.DataBean (parcelable) plus the position type and the distances set
     * locally; those three travel in the parcel after the parent's values.
     */
    public static class DataBean extends CustomMonitorDeviceBean.DataBean {

        /**
         * Android looks up a static CREATOR field to rebuild a parcelable, so this one makes a
         * parcel come back as this subclass rather than as the parent. newArray returns an array
         * of nulls of the given size.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel parcel) {
                return new DataBean(parcel);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String gpsDistance;
        public String stationDistance;
        public String wifiDistance;

        public DataBean() {
        }

        /**
         * The reads must mirror writeToParcel exactly: super first, then the int, then the three
         * strings. Changing the order or the count shifts every later value.
         */
        public DataBean(Parcel parcel) {
            super(parcel);
            // type is inherited rather than declared here; this subclass writes and reads it after
            // the parent's values.
            type = parcel.readInt();
            gpsDistance = parcel.readString();
            stationDistance = parcel.readString();
            wifiDistance = parcel.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            super.writeToParcel(parcel, i);
            parcel.writeInt(type);
            parcel.writeString(gpsDistance);
            parcel.writeString(stationDistance);
            parcel.writeString(wifiDistance);
        }

        public int getType() {
            return type;
        }

        public String getGpsDistance() {
            return gpsDistance;
        }

        public String getStationDistance() {
            return stationDistance;
        }

        public String getWifiDistance() {
            return wifiDistance;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setGpsDistance(String gpsDistance) {
            this.gpsDistance = gpsDistance;
        }

        public void setStationDistance(String stationDistance) {
            this.stationDistance = stationDistance;
        }

        public void setWifiDistance(String wifiDistance) {
            this.wifiDistance = wifiDistance;
        }
    }
}
