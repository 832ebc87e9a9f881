/*
 * Mirrors a paged device search reply: a numeric code, a text message, and a DataBean holding
 * paging counters plus a list of ListBean rows. Getters and setters only copy fields, and unlike
 * the order bean, none of these types implements Serializable.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

public class SearchDeviceBean {

    /**
     * Defaults to 0 when not set; nothing in this class decides which codes mean success.
     */
    public int code;
    public DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * The four paging counters are stored as given; nothing here derives one from another or
         * checks that page falls within totalPage.
         */
        public int limit;
        public int page;
        public int totalPage;
        public int totalRecord;
        /**
         * Null until set; an empty page and a missing list are different states, and a caller must
         * handle both.
         */
        public List<ListBean> list;

        public int getLimit() {
            return limit;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getPage() {
            return page;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }

        /**
         * One device row; deviceId, companyId and groupId are ints, while guid, status and online
         * stay text.
         */
        public static class ListBean {

            public int companyId;
            public int deviceId;
            public String deviceInfoName;
            public String expiryName;
            /**
             * Kept as a string, with no date parsing here.
             */
            public String expiryTime;
            public int groupId;
            public String guid;
            public String online;
            public String status;

            public int getCompanyId() {
                return companyId;
            }

            public int getDeviceId() {
                return deviceId;
            }

            public String getDeviceInfoName() {
                return deviceInfoName;
            }

            public String getExpiryName() {
                return expiryName;
            }

            public String getExpiryTime() {
                return expiryTime;
            }

            public int getGroupId() {
                return groupId;
            }

            public String getGuid() {
                return guid;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Returns the online text unchanged rather than a boolean, so callers test it by
             * string comparison and must allow for null.
             */
            public String isOnline() {
                return online;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public void setDeviceId(int deviceId) {
                this.deviceId = deviceId;
            }

            public void setDeviceInfoName(String deviceInfoName) {
                this.deviceInfoName = deviceInfoName;
            }

            public void setExpiryName(String expiryName) {
                this.expiryName = expiryName;
            }

            public void setExpiryTime(String expiryTime) {
                this.expiryTime = expiryTime;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public void setOnline(String online) {
                this.online = online;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
