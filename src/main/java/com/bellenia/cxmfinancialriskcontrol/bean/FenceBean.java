/*
 * Response wrapper holding a numeric code, a message and a list of fence entries. Each entry gives
 * a name, id, type, center point, radius and a string of path points. The class only stores
 * values: no getter checks code before data is read, and data stays null if never set, so callers
 * must test both.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

public class FenceBean {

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

        /**
         * Typed Object, as is level, so any value can be stored here. Readers must check the
         * runtime type before casting, or a ClassCastException follows.
         */
        public Object areaCode;
        public String centerPoint;
        public int id;
        public Object level;
        public String name;
        /**
         * Kept as one raw String; no code here splits it into points or checks its format.
         */
        public String pathPoints;
        public int radius;
        public String type;

        public Object getAreaCode() {
            return areaCode;
        }

        public String getCenterPoint() {
            return centerPoint;
        }

        public int getId() {
            return id;
        }

        public Object getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getPathPoints() {
            return pathPoints;
        }

        public int getRadius() {
            return radius;
        }

        public String getType() {
            return type;
        }

        public void setAreaCode(Object areaCode) {
            this.areaCode = areaCode;
        }

        public void setCenterPoint(String centerPoint) {
            this.centerPoint = centerPoint;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel(Object level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPathPoints(String pathPoints) {
            this.pathPoints = pathPoints;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
