/*
 * Groups one date-range and location selection into plain fields; nothing here derives endTime
 * from beginTime or dateType, or checks them against each other.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

public class EventSelectDateBean {

    public String beginTime;  //开始时间
    public int dateType;     //时间选中位置
    public String endTime;  //结束时间
    /**
     * Boxed Boolean, so it is null until set. Unboxing getBaseLocation() into a boolean before
     * setBaseLocation runs throws NullPointerException, and the same holds for isCust.
     */
    public Boolean isBaseLocation;  //基站是否选中
    public Boolean isCust;  //自定义时间是否选中
    public int locationType;  //点击位置

    /**
     * Named without the field's "is" prefix, as is getCust.
     */
    public Boolean getBaseLocation() {
        return isBaseLocation;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public Boolean getCust() {
        return isCust;
    }

    public int getDateType() {
        return dateType;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setBaseLocation(Boolean baseLocation) {
        isBaseLocation = baseLocation;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCust(Boolean cust) {
        isCust = cust;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }
}
