/*
 * Holds a status int, a msg string and one ResultBean, which has an id, names, a logo, a sale
 * state and a list of ListBean rows. Each field is public and also reachable through a plain
 * getter/setter pair on that field, with no checks or conversions. None of these classes
 * implements Serializable or Parcelable. CarDesignSectionBean wraps the ListBean rows so they can
 * be shown in a sectioned list.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

public class CarDesignBean {

    public String msg;
    /**
     * A single object here, while CarModelBean.result is a List of that class's own ResultBean
     * type, so code handling both responses cannot share one way of reading the result.
     */
    public ResultBean result;
    public int status;

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ResultBean {

        /**
         * Kept as an int that defaults to 0 when unset, so a zero depth cannot be told apart from
         * a missing one.
         */
        public int depth;
        public String fullname;
        public int id;
        public String initial;
        public String logo;
        public String name;
        public String salestate;
        /**
         * Null until set, so code building section rows from it must check before iterating.
         */
        public List<ListBean> list;

        public int getDepth() {
            return depth;
        }

        public String getFullname() {
            return fullname;
        }

        public int getId() {
            return id;
        }

        public String getInitial() {
            return initial;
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

        public List<ListBean> getList() {
            return list;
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

        public void setInitial(String initial) {
            this.initial = initial;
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

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each ListBean becomes the item of one CarDesignSectionBean row. Every field except id is
         * a String, so price and listdate are kept as text, and any numeric or date comparison
         * must parse them first.
         */
        public static class ListBean {

            public int id;
            public String listdate;
            public String logo;
            public String name;
            public String price;
            public String productionstate;
            public String salestate;
            public String sizetype;
            public String yeartype;

            public int getId() {
                return id;
            }

            public String getListdate() {
                return listdate;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getProductionstate() {
                return productionstate;
            }

            public String getSalestate() {
                return salestate;
            }

            public String getSizetype() {
                return sizetype;
            }

            public String getYeartype() {
                return yeartype;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setListdate(String listdate) {
                this.listdate = listdate;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setProductionstate(String productionstate) {
                this.productionstate = productionstate;
            }

            public void setSalestate(String salestate) {
                this.salestate = salestate;
            }

            public void setSizetype(String sizetype) {
                this.sizetype = sizetype;
            }

            public void setYeartype(String yeartype) {
                this.yeartype = yeartype;
            }
        }
    }
}
