/*
 * Holds a status code, a message and one DataBean describing a single vehicle: identity and model
 * names, a text acc value, coordinates and speed as doubles, and a list of DevicesBean records.
 * Each DevicesBean carries its own id, guid, address text, location time string, int type and
 * model string. All fields are public, and each getter or setter reads or writes its field
 * directly, so nothing in the tree is validated or converted.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

public class ChaseBean {

    public int code;
    public String message;
    /**
     * Null until set, so callers must check it before reading any vehicle field.
     */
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

        public int id;
        public String vin;
        public String plateNumber;
        public String brandName;
        public String seriesName;
        public String modelName;
        public String color;
        public String acc;
        /**
         * The double fields default to 0.0 when never set, so a position of 0.0, 0.0 or a speed of
         * 0 cannot be told apart from a missing value.
         */
        public double longitude;
        /**
         * The field name starts with a capital L while its accessors are getLatitude and
         * setLatitude. A mapper that binds by field name matches the key Latitude, whereas one
         * that binds by bean property sees latitude.
         */
        public double Latitude;
        public double speed;
        /**
         * Null until set; a vehicle can list several devices here, each with its own address and
         * location time.
         */
        public List<DevicesBean> devices;

        public int getId() {
            return id;
        }

        public String getVin() {
            return vin;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public String getModelName() {
            return modelName;
        }

        public String getColor() {
            return color;
        }

        public String getAcc() {
            return acc;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return Latitude;
        }

        public double getSpeed() {
            return speed;
        }

        public List<DevicesBean> getDevices() {
            return devices;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setAcc(String acc) {
            this.acc = acc;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public void setDevices(List<DevicesBean> devices) {
            this.devices = devices;
        }

        public static class DevicesBean {

            public int id;
            public String guid;
            public String addr;
            /**
             * Stored as text; like the int type below, it is neither parsed nor checked in this
             * class.
             */
            public String locationTime;
            public int type;
            public String model;

            public int getId() {
                return id;
            }

            public String getGuid() {
                return guid;
            }

            public String getAddr() {
                return addr;
            }

            public String getLocationTime() {
                return locationTime;
            }

            public int getType() {
                return type;
            }

            public String getModel() {
                return model;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public void setLocationTime(String locationTime) {
                this.locationTime = locationTime;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setModel(String model) {
                this.model = model;
            }
        }
    }
}
