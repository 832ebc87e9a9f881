/*
 * Carries a chosen brand, model and vehicle type as three id/name pairs and lets Android pass them
 * between components through Parcelable. writeToParcel and the Parcel constructor work as a pair:
 * they must write and read the same fields in the same order. CREATOR hands unparcelling to that
 * constructor.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectCarInfoBean  implements Parcelable{

    /**
     * 品牌的ID
     */
    public int brandId;
    /**
     * 品牌的名称
     */
    public String brandNmae;
    /**
     * 车系的ID
     */
    public int modelId;
    /**
     * 车系的名称
     */
    public String modelName;
    /**
     * 车辆类型的ID
     */
    public int treeId;
    /**
     * 车辆类型的名称
     */
    public String treeName;

    public int getBrandId() {
        return brandId;
    }

    public String getBrandNmae() {
        return brandNmae;
    }

    public int getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public int getTreeId() {
        return treeId;
    }

    public String getTreeName() {
        return treeName;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandNmae(String brandNmae) {
        this.brandNmae = brandNmae;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setTreeId(int treeId) {
        this.treeId = treeId;
    }

    public void setTreeName(String treeName) {
        this.treeName = treeName;
    }

    @Override
    public int describeContents() {
        // Zero states that none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order int, string, int, string, int, string must match the Parcel constructor
        // exactly; adding or moving a field on one side only makes every later read take the wrong
        // value.
        dest.writeInt(brandId);
        dest.writeString(brandNmae);
        dest.writeInt(modelId);
        dest.writeString(modelName);
        dest.writeInt(treeId);
        dest.writeString(treeName);
    }

    /**
     * Reads back in the same order writeToParcel wrote, so each field gets the value written for
     * it; a name written as null comes back null.
     */
    public SelectCarInfoBean(Parcel in) {
        brandId = in.readInt();
        brandNmae = in.readString();
        modelId = in.readInt();
        modelName = in.readString();
        treeId = in.readInt();
        treeName = in.readString();
    }

    /**
     * Lets callers build an empty bean and fill it through setters, with ids at 0 and names null.
     */
    public SelectCarInfoBean() {
    }

    /**
     * Android looks up this static field by name when restoring the bean from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<SelectCarInfoBean> CREATOR = new Parcelable.Creator<SelectCarInfoBean>() {
        @Override
        public SelectCarInfoBean createFromParcel(Parcel source) {
            return new SelectCarInfoBean(source);
        }

        @Override
        public SelectCarInfoBean[] newArray(int size) {
            return new SelectCarInfoBean[size];
        }
    };

}
