/*
 * Mirrors an order count reply: a code and message around one DataBean of six int counters, with
 * plain getters and setters.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

public class VehicleOrderCountBean {

    /**
     * Defaults to 0 when unset; this class gives it no meaning.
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

    /**
     * Each counter is a separate int that defaults to 0 when unset. Nothing here checks that
     * totalOrder equals or exceeds the others, so any total must be taken as given.
     */
    public static class DataBean {
        public int acceptOrder;
        public int finishOrder;
        public int noAcceptOrder;
        public int noCheck;
        /**
         * The name noCheckAgein is used as it stands, and its getter and setter follow that
         * spelling, so code that looks it up by name must match it.
         */
        public int noCheckAgein;
        public int totalOrder;

        public int getAcceptOrder() {
            return acceptOrder;
        }

        public int getFinishOrder() {
            return finishOrder;
        }

        public int getNoAcceptOrder() {
            return noAcceptOrder;
        }

        public int getNoCheck() {
            return noCheck;
        }

        public int getNoCheckAgein() {
            return noCheckAgein;
        }

        public int getTotalOrder() {
            return totalOrder;
        }

        public void setAcceptOrder(int acceptOrder) {
            this.acceptOrder = acceptOrder;
        }

        public void setFinishOrder(int finishOrder) {
            this.finishOrder = finishOrder;
        }

        public void setNoAcceptOrder(int noAcceptOrder) {
            this.noAcceptOrder = noAcceptOrder;
        }

        public void setNoCheck(int noCheck) {
            this.noCheck = noCheck;
        }

        public void setNoCheckAgein(int noCheckAgein) {
            this.noCheckAgein = noCheckAgein;
        }

        public void setTotalOrder(int totalOrder) {
            this.totalOrder = totalOrder;
        }
    }
}
