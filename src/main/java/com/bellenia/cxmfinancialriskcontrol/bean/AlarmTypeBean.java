package com.bellenia.cxmfinancialriskcontrol.bean;

/**
 * An alarm type in the filter list: its label, its code and whether it is selected.
 */
public class AlarmTypeBean {

    public boolean select;
    public String tag;
    public String code;

    public AlarmTypeBean(boolean select, String tag, String code) {
        this.select = select;
        this.tag = tag;
        this.code = code;
    }

    public boolean getSelect() {
        return select;
    }

    public String getTag() {
        return tag;
    }

    public String getCode() {
        return code;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
