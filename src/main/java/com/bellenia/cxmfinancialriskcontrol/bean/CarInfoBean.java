/*
 * Carries one vehicle's identifiers, owner contact, contract number and two brand ids, and
 * implements Parcelable so it can be passed between Android components. writeToParcel writes eight
 * strings and then two ints, and the Parcel constructor reads them back in that same order. The
 * ten-argument constructor sets every field at once, and the getters and setters read or write the
 * same public fields.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import creators.CarInfoCreator;

import android.os.Parcel;
import android.os.Parcelable;

public class CarInfoBean implements Parcelable {
    public CarInfoBean(String vin, String carNumber, String companyName, String brand, String carColor, String carOwnerName, String carOwnerCall, String contractNumber, int brandId,
                       int treeId) {
        this.vin = vin;
        this.carNumber = carNumber;
        this.companyName = companyName;
        this.brand = brand;
        this.carColor = carColor;
        this.carOwnerName = carOwnerName;
        this.carOwnerCall = carOwnerCall;
        this.contractNumber = contractNumber;
        this.brandId = brandId;
        this.treeId = treeId;
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<CarInfoBean> CREATOR = new CarInfoCreator();
    /**
     * 汽车车架号码
     */
    public String vin;
    /**
     * 车牌号
     */
    public String carNumber;
    /**
     * 公司名
     */
    public String companyName;
    /**
     * 车品牌（例：本田雅阁）
     */
    public String brand;
    /**
     * 颜色
     */
    public String carColor;
    /**
     * 车主名字
     */
    public String carOwnerName;
    /**
     * 车主电话
     */
    public String carOwnerCall;
    /**
     * 车主合同号
     */
    public String contractNumber;
    /**
     * 品牌id编号
     */
    public int brandId;
    /**
     * 树形列表车品牌id
     */
    public int treeId;


    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarOwnerName() {
        return carOwnerName;
    }

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public String getCarOwnerCall() {
        return carOwnerCall;
    }

    public void setCarOwnerCall(String carOwnerCall) {
        this.carOwnerCall = carOwnerCall;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getTreeId() {
        return treeId;
    }

    public void setTreeId(int treeId) {
        this.treeId = treeId;
    }

    /**
     * Returning 0 declares that the written contents contain no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format. For example, brandId 12 and treeId 3 are the ninth and
     * tenth values, and they come back as 12 and 3 only because the reader also calls readInt
     * twice in that order; swapping either side would give brandId 3.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vin);
        dest.writeString(carNumber);
        dest.writeString(companyName);
        dest.writeString(brand);
        dest.writeString(carColor);
        dest.writeString(carOwnerName);
        dest.writeString(carOwnerCall);
        dest.writeString(contractNumber);
        dest.writeInt(brandId);
        dest.writeInt(treeId);
    }

    /**
     * Must mirror writeToParcel exactly, since a Parcel stores no field names. A new field has to
     * be added at the same position on both sides, or every later value shifts.
     */
    public CarInfoBean(Parcel in) {
        vin = in.readString();
        carNumber = in.readString();
        companyName = in.readString();
        brand = in.readString();
        carColor = in.readString();
        carOwnerName = in.readString();
        carOwnerCall = in.readString();
        contractNumber = in.readString();
        brandId = in.readInt();
        treeId = in.readInt();
    }
}
