/*
 * Carries one vehicle's list entry: owner, brand and series names, alarm type, address, plate and
 * vin, last located coordinates, speed, a distance string and a Baidu map LatLng. It implements
 * Parcelable: writeToParcel writes all fifteen fields in a fixed order, and the Parcel constructor
 * reads them back in the same order. The public no-argument constructor leaves every field at its
 * default, so callers fill the entry through setters.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import creators.CusListBeanCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

public class CusListBean implements Parcelable {
    public String modelName;//品牌名字（车系）
    public String brandName;//品牌名字
    public String alarmType; //警报种类
    public String ownerName; //车主名字
    /**
     * Kept as raw doubles next to currLatLng. Neither is derived from the other here, so the two
     * can differ.
     */
    public double lastLongitude; //最后一次定位的经纬度
    public String seriesName; //  车系名字（东风风神AX5）
    public String vin; //车架号
    public int id; //设备id
    public String locationAddr; //地址信息
    public String plateNumber; // 车牌号
    public double lastLatitude;//最后一次定位的经纬度
    public double speed;// 车速
    public String distance;//当前地图中心点与車辆的距離
    public LatLng currLatLng;//车辆当前地图显示点（纠偏后）
    public String vehicleColor;//车颜色

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public double getLastLongitude() {
        return lastLongitude;
    }

    public void setLastLongitude(double lastLongitude) {
        this.lastLongitude = lastLongitude;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLocationAddr() {
        return locationAddr;
    }

    public void setLocationAddr(String locationAddr) {
        this.locationAddr = locationAddr;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public double getLastLatitude() {
        return lastLatitude;
    }

    public void setLastLatitude(double lastLatitude) {
        this.lastLatitude = lastLatitude;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public LatLng getCurrLatLng() {
        return currLatLng;
    }

    public void setCurrLatLng(LatLng currLatLng) {
        this.currLatLng = currLatLng;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public CusListBean() {
    }

    /**
     * Must stay a public static field named CREATOR for Android to unparcel this class.
     */
    public static final Creator<CusListBean> CREATOR = new CusListBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is the wire format. For example, id is the eighth value, after modelName,
     * brandName, alarmType, ownerName, lastLongitude, seriesName and vin, and the constructor also
     * reads it eighth. Moving a write without the matching read shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(modelName);
        dest.writeString(brandName);
        dest.writeString(alarmType);
        dest.writeString(ownerName);
        dest.writeDouble(lastLongitude);
        dest.writeString(seriesName);
        dest.writeString(vin);
        dest.writeInt(id);
        dest.writeString(locationAddr);
        dest.writeString(plateNumber);
        dest.writeDouble(lastLatitude);
        dest.writeDouble(speed);
        dest.writeString(distance);
        // writeParcelable records the LatLng class name before its data, and writes a null marker
        // when currLatLng is null, which reads back as null.
        dest.writeParcelable(currLatLng,flags);
        dest.writeString(vehicleColor);
    }

    public CusListBean(Parcel in) {
        modelName = in.readString();
        brandName = in.readString();
        alarmType = in.readString();
        ownerName = in.readString();
        lastLongitude = in.readDouble();
        seriesName = in.readString();
        vin = in.readString();
        id = in.readInt();
        locationAddr = in.readString();
        plateNumber = in.readString();
        lastLatitude = in.readDouble();
        speed = in.readDouble();
        distance = in.readString();
        // The class loader is passed so the stored class name can be resolved to LatLng's creator.
        // This read comes after distance and before vehicleColor, matching the write side.
        currLatLng =in.readParcelable(LatLng.class.getClassLoader());
        vehicleColor = in.readString();
    }
}
