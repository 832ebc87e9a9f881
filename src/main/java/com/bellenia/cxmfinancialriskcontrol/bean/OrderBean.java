/*
 * Carries a code, a message and a data object whose list holds work-order rows. Each row keeps its
 * id, order type, the two device counts and its status as ints, and its order number, creation
 * time, contact, plate, VIN, brand model and address as strings. Getters return the stored values,
 * and setters assign them without checks.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Work-order page; v01 and v02 count wired and wireless devices.
 */
public class OrderBean {

    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * id, orderType and status all default to 0 when absent, so a 0 cannot show whether
             * the value was actually sent.
             */
            public int id;
            public int orderType;
            public String orderNum;
            /**
             * creatTime keeps this spelling in its getter and setter too, and it stays unparsed
             * text.
             */
            public String creatTime;
            public String contact;
            /**
             * plateNum is named differently from plateNumber in the vehicle beans, so code that
             * moves values between them has to map the names by hand.
             */
            public String plateNum;
            public String vin;
            /**
             * brandModel is one string here, while OrderDetailBean's vehicle entries keep brand
             * and brandModel as separate fields.
             */
            public String brandModel;
            public String address;
            /**
             * With v01 = 2 and v02 = 1, the two counts add up to 3 devices of both kinds; neither
             * count is checked for negative values.
             */
            public int v01;
            public int v02;
            public int status;

            public int getId() {
                return id;
            }

            public int getOrderType() {
                return orderType;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public String getContact() {
                return contact;
            }

            public String getPlateNum() {
                return plateNum;
            }

            public String getVin() {
                return vin;
            }

            public String getBrandModel() {
                return brandModel;
            }

            public String getAddress() {
                return address;
            }

            public int getV01() {
                return v01;
            }

            public int getV02() {
                return v02;
            }

            public int getStatus() {
                return status;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public void setPlateNum(String plateNum) {
                this.plateNum = plateNum;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public void setBrandModel(String brandModel) {
                this.brandModel = brandModel;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setV01(int v01) {
                this.v01 = v01;
            }

            public void setV02(int v02) {
                this.v02 = v02;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
