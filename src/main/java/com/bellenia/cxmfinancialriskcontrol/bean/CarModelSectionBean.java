/*
 * Wraps a CarModelBean.ResultBean.ListBean as a sectioned list row: one constructor makes a titled
 * header row, the other an item row.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CarModelSectionBean extends SectionEntity<CarModelBean.ResultBean.ListBean> {


    public CarModelSectionBean(boolean isHeader, String header) {

        super(isHeader, header);

    }

    public CarModelSectionBean(CarModelBean.ResultBean.ListBean listBean) {
        super(listBean);
    }
}
