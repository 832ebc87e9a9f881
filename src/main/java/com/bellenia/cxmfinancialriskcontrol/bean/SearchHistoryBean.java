/*
 * Holds a list of history entries, where each DataBean pairs a name with an int tag.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history kept as JSON in preferences.
 */
public class SearchHistoryBean {

    /**
     * Starts as an empty list, so reads see no null unless setDataBeanList replaces it with one.
     */
    public List<DataBean> dataBeanList = new ArrayList<>();

    public List<DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public static class DataBean {

        public String name;
        public int tag;

        public String getName() {
            return name;
        }

        public int getTag() {
            return tag;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }
}
