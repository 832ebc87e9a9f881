/*
 * Wraps a CarDesignBean.ResultBean.ListBean as a sectioned list row: one constructor makes a
 * titled header row, the other an item row.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CarDesignSectionBean extends SectionEntity<CarDesignBean.ResultBean.ListBean> {

    public CarDesignSectionBean(boolean isHeader, String header) {

        super(isHeader, header);

    }

    public CarDesignSectionBean(CarDesignBean.ResultBean.ListBean listBean) {
        super(listBean);
    }
}
