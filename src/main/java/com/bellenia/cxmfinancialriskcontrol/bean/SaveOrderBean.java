/*
 * Holds the payload for saving an order as mutable, serializable data: top-level order fields, one
 * VehicleDtoBean, and a list of VehicleListBean entries, each with its own list of
 * DeviceInstallsBean. No method computes anything. Every getter returns its field and every setter
 * overwrites it. Because the fields are also public, direct writes and setter calls reach the same
 * state. The nested types also implement Serializable, so the whole graph can go through Java
 * serialization as long as the List objects placed in it are serializable too.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.io.Serializable;
import java.util.List;

public class SaveOrderBean implements Serializable{


    /**
     * address : string
     * areaCode : string
     * companyId : 0
     * contactPhone : string
     * examine : 0
     * faultInfo : string
     * faultType : string
     * remark : string
     * removeCause : string
     * serverTime : string
     * serverTimeType : 0
     * technicianId : 0
     * vehicleDto : {"brandId":0,"color":"string","companyId":0,"modelId":0,"name":"string","phone":"string","plateNumber":"string","vin":"string"}
     * vehicleList : [{"color":"string","deviceInstalls":[{"deviceId":"string","deviceModel":"string","faultInfo":"string","faultType":"string","name":"string","num":"string"}],"name":"string","plateNum":"string","vehicleId":"string","vin":"string"}]
     */

    public String address;
    public String areaCode;
    /**
     * An int field starts at 0 and can't be null, so an order whose companyId was never set reads
     * as 0, the same as an explicit 0; the same holds for examine, serverTimeType and
     * technicianId.
     */
    public int companyId;
    public String contactPhone;
    public int examine;
    public String faultInfo;
    public String faultType;
    public String remark;
    public String removeCause;
    /**
     * serverTime is kept as plain text; nothing here parses or checks its format, so any string,
     * including null, is stored as given.
     */
    public String serverTime;
    public int serverTimeType;
    public int technicianId;
    /**
     * A single vehicle object, separate from vehicleList; the two are set independently, and
     * nothing here keeps them consistent or requires either to be non-null.
     */
    public VehicleDtoBean vehicleDto;
    /**
     * Null until set; the list is held by reference, so later changes made through the caller's
     * list show up in this bean.
     */
    public List<VehicleListBean> vehicleList;

    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public int getExamine() {
        return examine;
    }

    public String getFaultInfo() {
        return faultInfo;
    }

    public String getFaultType() {
        return faultType;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemoveCause() {
        return removeCause;
    }

    public String getServerTime() {
        return serverTime;
    }

    public int getServerTimeType() {
        return serverTimeType;
    }

    public int getTechnicianId() {
        return technicianId;
    }

    public VehicleDtoBean getVehicleDto() {
        return vehicleDto;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove entries change
     * this bean's contents.
     */
    public List<VehicleListBean> getVehicleList() {
        return vehicleList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setExamine(int examine) {
        this.examine = examine;
    }

    public void setFaultInfo(String faultInfo) {
        this.faultInfo = faultInfo;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemoveCause(String removeCause) {
        this.removeCause = removeCause;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setServerTimeType(int serverTimeType) {
        this.serverTimeType = serverTimeType;
    }

    public void setTechnicianId(int technicianId) {
        this.technicianId = technicianId;
    }

    public void setVehicleDto(VehicleDtoBean vehicleDto) {
        this.vehicleDto = vehicleDto;
    }

    /**
     * Stores the caller's list reference as it is; passing null clears the vehicles.
     */
    public void setVehicleList(List<VehicleListBean> vehicleList) {
        this.vehicleList = vehicleList;
    }

    /**
     * Vehicle details nested inside the order: three int ids that default to 0 when unset and five
     * text fields, with plain getters and setters. The plate field here is named plateNumber,
     * while VehicleListBean uses plateNum, so code copying between the two must map that name by
     * hand.
     */
    public static class VehicleDtoBean implements Serializable{
        /**
         * brandId : 0
         * color : string
         * companyId : 0
         * modelId : 0
         * name : string
         * phone : string
         * plateNumber : string
         * vin : string
         */

        public int brandId;
        public String color;
        /**
         * This companyId is separate from the order's own companyId; nothing links the two, so
         * each must be set on its own.
         */
        public int companyId;
        public int modelId;
        public String name;
        public String phone;
        public String plateNumber;
        public String vin;

        public int getBrandId() {
            return brandId;
        }

        public String getColor() {
            return color;
        }

        public int getCompanyId() {
            return companyId;
        }

        public int getModelId() {
            return modelId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getVin() {
            return vin;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }

    /**
     * One vehicle entry in the order's list, with text fields only and its own list of installed
     * devices; vehicleId is a String here, unlike the int ids of VehicleDtoBean.
     */
    public static class VehicleListBean implements Serializable{
        /**
         * color : string
         * deviceInstalls : [{"deviceId":"string","deviceModel":"string","faultInfo":"string","faultType":"string","name":"string","num":"string"}]
         * name : string
         * plateNum : string
         * vehicleId : string
         * vin : string
         */

        public String color;
        public String name;
        public String plateNum;
        public String vehicleId;
        public String vin;
        /**
         * Null until set and held by reference like the order's vehicleList, so the entries may be
         * empty, null or shared with the caller.
         */
        public List<DeviceInstallsBean> deviceInstalls;

        public String getColor() {
            return color;
        }

        public List<DeviceInstallsBean> getDeviceInstalls() {
            return deviceInstalls;
        }

        public String getName() {
            return name;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public String getVin() {
            return vin;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDeviceInstalls(List<DeviceInstallsBean> deviceInstalls) {
            this.deviceInstalls = deviceInstalls;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        /**
         * One installed device on a vehicle; all six fields are strings, so deviceId and num carry
         * whatever text was supplied, with no numeric check. Its faultInfo and faultType belong to
         * each device and are separate from the order-level fields of the same names.
         */
        public static class DeviceInstallsBean implements Serializable {
            /**
             * deviceId : string
             * deviceModel : string
             * faultInfo : string
             * faultType : string
             * name : string
             * num : string
             */

            public String deviceId;
            public String deviceModel;
            public String faultInfo;
            public String faultType;
            public String name;
            public String num;

            public String getDeviceId() {
                return deviceId;
            }

            public String getDeviceModel() {
                return deviceModel;
            }

            public String getFaultInfo() {
                return faultInfo;
            }

            public String getFaultType() {
                return faultType;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setDeviceModel(String deviceModel) {
                this.deviceModel = deviceModel;
            }

            public void setFaultInfo(String faultInfo) {
                this.faultInfo = faultInfo;
            }

            public void setFaultType(String faultType) {
                this.faultType = faultType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
