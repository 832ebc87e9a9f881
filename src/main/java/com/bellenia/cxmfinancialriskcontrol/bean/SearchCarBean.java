package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Vehicles found by plate or VIN, with the customer fields of the save-info screen.
 */
public class SearchCarBean {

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

    public static class DataBean {

        public int vehicleId;
        public String vin;
        public String color;
        public int id;
        public int customerId;
        public String customerName;
        public String customerMobilePhone;
        public String customerIdCardNo;
        public String vehicleNo;
        public String vehiclePrice;
        public String vinCode;
        public String prodYear;
        public String prodMonth;

        public int getVehicleId() {
            return vehicleId;
        }

        public String getVin() {
            return vin;
        }

        public String getColor() {
            return color;
        }

        public int getId() {
            return id;
        }

        public int getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerMobilePhone() {
            return customerMobilePhone;
        }

        public String getCustomerIdCardNo() {
            return customerIdCardNo;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public String getVehiclePrice() {
            return vehiclePrice;
        }

        public String getVinCode() {
            return vinCode;
        }

        public String getProdYear() {
            return prodYear;
        }

        public String getProdMonth() {
            return prodMonth;
        }

        public void setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerMobilePhone(String customerMobilePhone) {
            this.customerMobilePhone = customerMobilePhone;
        }

        public void setCustomerIdCardNo(String customerIdCardNo) {
            this.customerIdCardNo = customerIdCardNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public void setVehiclePrice(String vehiclePrice) {
            this.vehiclePrice = vehiclePrice;
        }

        public void setVinCode(String vinCode) {
            this.vinCode = vinCode;
        }

        public void setProdYear(String prodYear) {
            this.prodYear = prodYear;
        }

        public void setProdMonth(String prodMonth) {
            this.prodMonth = prodMonth;
        }
    }
}
