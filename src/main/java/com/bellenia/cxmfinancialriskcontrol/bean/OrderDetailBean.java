/*
 * Carries a code, a message and one work order: an int examine value; company, contact,
 * technician, address and remark texts; a list of technician remarks; and a list of vehicles. Each
 * vehicle holds its id and descriptive texts plus three lists: status records pairing an int
 * status with a time, device installs and device overhauls. Navigation runs from getData() to
 * getVehicleList() and then into each vehicle's lists. Every step can return null when that part
 * was never set, so each level needs its own check.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * One work order with its vehicles and devices.
 */
public class OrderDetailBean {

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

        /**
         * examine is a bare int that defaults to 0 when absent, and no value of it is given a
         * meaning in this class.
         */
        public int examine;
        public String companyName;
        public String contact;
        public String technicianName;
        public String address;
        /**
         * remark is a single string, while technicianRemark is a list of wrapper objects that each
         * hold one remark, so the two are read in different ways.
         */
        public String remark;
        /**
         * Getters hand back these lists themselves, not copies, so a caller that edits one changes
         * the bean for every other holder of it.
         */
        public List<TechnicianRemarkBean> technicianRemark;
        public List<VehicleListBean> vehicleList;

        public int getExamine() {
            return examine;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getContact() {
            return contact;
        }

        public String getTechnicianName() {
            return technicianName;
        }

        public String getAddress() {
            return address;
        }

        public String getRemark() {
            return remark;
        }

        public List<TechnicianRemarkBean> getTechnicianRemark() {
            return technicianRemark;
        }

        public List<VehicleListBean> getVehicleList() {
            return vehicleList;
        }

        public void setExamine(int examine) {
            this.examine = examine;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setTechnicianName(String technicianName) {
            this.technicianName = technicianName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTechnicianRemark(List<TechnicianRemarkBean> technicianRemark) {
            this.technicianRemark = technicianRemark;
        }

        public void setVehicleList(List<VehicleListBean> vehicleList) {
            this.vehicleList = vehicleList;
        }

        /**
         * Each entry wraps only a remark string, so joining all technician remarks means walking
         * the list and calling getRemark on each entry, skipping null entries or null texts.
         */
        public static class TechnicianRemarkBean {

            public String remark;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        public static class VehicleListBean {

            /**
             * vehicleId is a boxed Integer, unlike the int device ids below, so it can be null,
             * and unboxing it to int throws NullPointerException in that case.
             */
            public Integer vehicleId;
            public String plateNum;
            public String name;
            public String vin;
            /**
             * brand and brandModel are separate strings here, while OrderBean rows carry only
             * brandModel.
             */
            public String brand;
            public String brandModel;
            /**
             * statusRecords keeps its entries in the order they were given; nothing here sorts
             * them by time or removes duplicates.
             */
            public List<StatusRecordsBean> statusRecords;
            /**
             * deviceInstalls and deviceOverhauls are each null until set, so looping over a
             * vehicle's devices needs a check per list, and a missing list behaves differently
             * from an empty one.
             */
            public List<DeviceInstallBean> deviceInstalls;
            public List<DeviceOverhaulsBean> deviceOverhauls;

            public Integer getVehicleId() {
                return vehicleId;
            }

            public String getPlateNum() {
                return plateNum;
            }

            public String getName() {
                return name;
            }

            public String getVin() {
                return vin;
            }

            public String getBrand() {
                return brand;
            }

            public String getBrandModel() {
                return brandModel;
            }

            public List<StatusRecordsBean> getStatusRecords() {
                return statusRecords;
            }

            public List<DeviceInstallBean> getDeviceInstalls() {
                return deviceInstalls;
            }

            public List<DeviceOverhaulsBean> getDeviceOverhauls() {
                return deviceOverhauls;
            }

            public void setVehicleId(Integer vehicleId) {
                this.vehicleId = vehicleId;
            }

            public void setPlateNum(String plateNum) {
                this.plateNum = plateNum;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public void setBrandModel(String brandModel) {
                this.brandModel = brandModel;
            }

            public void setStatusRecords(List<StatusRecordsBean> statusRecords) {
                this.statusRecords = statusRecords;
            }

            public void setDeviceInstalls(List<DeviceInstallBean> deviceInstalls) {
                this.deviceInstalls = deviceInstalls;
            }

            public void setDeviceOverhauls(List<DeviceOverhaulsBean> deviceOverhauls) {
                this.deviceOverhauls = deviceOverhauls;
            }

            /**
             * Each record pairs an int status with a time string; status defaults to 0 when
             * absent, and the time is not parsed.
             */
            public static class StatusRecordsBean {

                public int status;
                public String time;

                public int getStatus() {
                    return status;
                }

                public String getTime() {
                    return time;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }

            /**
             * deviceId and type are ints defaulting to 0, while guid, model and the device company
             * name are texts kept as given.
             */
            public static class DeviceInstallBean {

                public int deviceId;
                /**
                 * num is an int with no range check, so a zero or negative value is stored
                 * unchanged.
                 */
                public int num;
                public int type;
                public String guid;
                public String model;
                public String deviceCompanyName;
                /**
                 * orderType here belongs to one device install and can differ from a work order's
                 * own orderType in OrderBean, as nothing links the two values.
                 */
                public int orderType;

                public int getDeviceId() {
                    return deviceId;
                }

                public int getNum() {
                    return num;
                }

                public int getType() {
                    return type;
                }

                public String getGuid() {
                    return guid;
                }

                public String getModel() {
                    return model;
                }

                public String getDeviceCompanyName() {
                    return deviceCompanyName;
                }

                public int getOrderType() {
                    return orderType;
                }

                public void setDeviceId(int deviceId) {
                    this.deviceId = deviceId;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setGuid(String guid) {
                    this.guid = guid;
                }

                public void setModel(String model) {
                    this.model = model;
                }

                public void setDeviceCompanyName(String deviceCompanyName) {
                    this.deviceCompanyName = deviceCompanyName;
                }

                public void setOrderType(int orderType) {
                    this.orderType = orderType;
                }
            }

            /**
             * An overhaul row has the install row's fields except num and orderType, but it is a
             * separate class, so a list of one type cannot hold the other, and code handling both
             * cannot read those two fields from an overhaul.
             */
            public static class DeviceOverhaulsBean {

                public int deviceId;
                public String guid;
                public String model;
                /**
                 * type is a bare int here too, and no value of it is decoded in this class.
                 */
                public int type;
                public String deviceCompanyName;

                public int getDeviceId() {
                    return deviceId;
                }

                public String getGuid() {
                    return guid;
                }

                public String getModel() {
                    return model;
                }

                public int getType() {
                    return type;
                }

                public String getDeviceCompanyName() {
                    return deviceCompanyName;
                }

                public void setDeviceId(int deviceId) {
                    this.deviceId = deviceId;
                }

                public void setGuid(String guid) {
                    this.guid = guid;
                }

                public void setModel(String model) {
                    this.model = model;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setDeviceCompanyName(String deviceCompanyName) {
                    this.deviceCompanyName = deviceCompanyName;
                }
            }
        }
    }
}
