/*
 * Holds a name and a list of CityBean entries, each having a name and a list of area strings. Only
 * CityBean is Parcelable: it writes the name and then the list, and its Parcel constructor reads
 * them in that order.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import creators.CityBeanCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CityCodeBean {

    public String name;
    public List<CityBean> city;


    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }


    public static class CityBean implements Parcelable {

        public String name;
        public List<String> area;

        public CityBean() {
        }

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public static final Creator<CityBean> CREATOR = new CityBeanCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeStringList writes a null list as a marker that createStringArrayList turns back
         * into null, and an empty list returns as a new empty ArrayList, so null and empty stay
         * distinct.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeStringList(area);
        }

        public CityBean(Parcel in) {
            name = in.readString();
            area = in.createStringArrayList();
        }
    }
}
