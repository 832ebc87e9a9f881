/*
 * Carries one removal-order request as a three-level tree: the order's own contact, fault and
 * scheduling fields, then a list of vehicles, then a list of device-overhaul entries under each
 * vehicle. Every level implements Serializable, so a whole order can go through standard Java
 * serialization. That works only if each list it holds is itself a serializable List, such as
 * ArrayList. Fields are public and also reachable through getters and setters, and both routes
 * touch the same storage. No method validates, copies or defaults anything, so a list that was
 * never set stays null.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field here or in a nested class changes that value, and orders serialized before the
 * change then fail to deserialize.
 */
public class DismantleOrderBean implements Serializable{

    public String address;//地址
    public String areaCode;//地区码
    public int companyId;
    public String contactPhone;//联系电话
    /**
     * Plain int that defaults to 0 when never set; no code here gives its values a meaning.
     */
    public int examine;
    public String faultInfo;//故障描述
    public String faultType;//故障类型
    public String remark; //备注
    public String removeCause;//拆机原因
    public String serverTime;//上门服务时间（时间或者日期）
    /**
     * Works alongside serverTime, which is stored as a plain String whatever this type says;
     * nothing here parses it or checks the two against each other.
     */
    public int serverTimeType; //上门服务时间类型
    public int technicianId;
    /**
     * Null until setVehicleList is called. The setter stores the caller's list reference itself,
     * so later changes the caller makes to that list show up in this order.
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

    public void setVehicleList(List<VehicleListBean> vehicleList) {
        this.vehicleList = vehicleList;
    }

    /**
     * One vehicle inside the order. It is static nested, so an instance needs no enclosing
     * DismantleOrderBean and can be built and serialized on its own.
     */
    public static class VehicleListBean implements Serializable{

        public String color;
        public String name;
        public String plateNum;
        public int vehicleId;
        public String vin;
        /**
         * Null until set, like vehicleList. Each entry belongs to this vehicle only by sitting in
         * its list, because DeviceOverhaulBean carries no vehicle id.
         */
        public List<DeviceOverhaulBean> deviceOverhauls;

        public String getColor() {
            return color;
        }

        public List<DeviceOverhaulBean> getDeviceOverhauls() {
            return deviceOverhauls;
        }

        public String getName() {
            return name;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public int getVehicleId() {
            return vehicleId;
        }

        public String getVin() {
            return vin;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDeviceOverhauls(List<DeviceOverhaulBean> deviceOverhauls) {
            this.deviceOverhauls = deviceOverhauls;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }

        public void setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        /**
         * One device entry under a vehicle. Its faultInfo and faultType are separate from the
         * order-level fields of the same names, and nothing copies one into the other.
         */
        public static class DeviceOverhaulBean implements Serializable {

            public String deviceId;
            public String deviceModel;
            public String faultInfo;
            public String faultType;
            public String guid;
            public String name;
            /**
             * Plain int count that defaults to 0; no check keeps it positive.
             */
            public int num;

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

            public String getGuid() {
                return guid;
            }

            public String getName() {
                return name;
            }

            public int getNum() {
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

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
