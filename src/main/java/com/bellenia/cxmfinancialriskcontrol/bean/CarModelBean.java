/*
 * Holds a status int, a msg string and a list of ResultBean groups, each with an id, an initial, a
 * name and a list of ListBean entries. ListBean adds a mutable isSelected flag beside its data
 * fields, so selection state lives on the entries themselves. CarModelSectionBean wraps ListBean
 * entries for a sectioned list.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

public class CarModelBean {

    public String msg;
    public int status;
    /**
     * Null until set, so callers must check it before iterating the groups.
     */
    public List<ResultBean> result;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Typed Object rather than String, so a caller must check its runtime type or call
         * toString before using it as text, unlike ListBean.fullname, which is a String.
         */
        public Object fullname;
        public int id;
        public String initial;
        public String name;
        public List<ListBean> list;

        public Object getFullname() {
            return fullname;
        }

        public int getId() {
            return id;
        }

        public String getInitial() {
            return initial;
        }

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setFullname(Object fullname) {
            this.fullname = fullname;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            public int depth;
            public String fullname;
            public int id;
            public String logo;
            public String name;
            public String salestate;
            /**
             * Defaults to false. It is plain mutable state on the entry, so every holder of the
             * same ListBean instance sees a change made through setSelected.
             */
            public boolean isSelected;

            public int getDepth() {
                return depth;
            }

            public String getFullname() {
                return fullname;
            }

            public int getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getSalestate() {
                return salestate;
            }

            /**
             * The accessor names follow the boolean bean convention, so property-based tools see a
             * property named selected while the field itself is named isSelected.
             */
            public boolean isSelected() {
                return isSelected;
            }

            public void setDepth(int depth) {
                this.depth = depth;
            }

            public void setFullname(String fullname) {
                this.fullname = fullname;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSalestate(String salestate) {
                this.salestate = salestate;
            }


            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }
}
