/*
 * Pairs a device model's id and name with a count, all set together through the only constructor.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

/**
 * A device model and count chosen for an order.
 */
public class DeviceInfoBean {

    public int id;
    public String name;
    public int num;

    /**
     * Arguments come in the order name, num, id, not field order: new DeviceInfoBean("A", 2, 7)
     * gives id 7 and num 2.
     */
    public DeviceInfoBean(String name, int num, int id) {
        this.name = name;
        this.num = num;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
