/*
 * Wraps the DataBean type that the technician index sorts; the outer class has no fields of its
 * own and serves only as its namespace.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import app.index.BasePinyinIndexEntity;

/**
 * Technicians as the index bar lists them.
 */
public class CusSydbBean {

    /**
     * One technician; the index is built from realName. level feeds the rating bar.
     */
    public static class DataBean extends BasePinyinIndexEntity {

        public int id;
        public String realName;
        public String username;
        /**
         * level is an int that defaults to 0, so a technician without one shows 0.
         */
        public int level;

        /**
         * Returns realName, so username plays no part in ordering or grouping; a null realName is
         * passed through.
         */
        @Override
        public String getTarget() {
            return realName;
        }

        public int getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public String getUsername() {
            return username;
        }

        public int getLevel() {
            return level;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
