package com.bellenia.cxmfinancialriskcontrol.bean;

/**
 * A company row of the local company picker.
 */
public class CusPanyBean {

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
