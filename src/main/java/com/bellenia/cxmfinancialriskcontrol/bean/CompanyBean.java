/*
 * Holds companies in a code/message/data envelope, where each DataBean gives an id, a name and a
 * list of ChildrenBeanX entries. ChildrenBeanX has no list of its own, so this type can hold only
 * two levels of companies.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Companies with their child companies.
 */
public class CompanyBean {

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
         * Company ids and child ids are both plain ints, and nothing checks that they are unique
         * across the two levels.
         */
        public int id;
        public String name;
        /**
         * Null when a company has no children set, so loops over it need a null check.
         */
        public List<ChildrenBeanX> children;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        public static class ChildrenBeanX {

            public int id;
            /**
             * pid is kept as given; nothing here checks it against the id of the DataBean that
             * holds this entry.
             */
            public int pid;
            public String name;

            public int getId() {
                return id;
            }

            public int getPid() {
                return pid;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
