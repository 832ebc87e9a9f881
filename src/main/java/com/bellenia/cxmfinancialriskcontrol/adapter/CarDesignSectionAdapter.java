/*
 * Section list of design names: BaseSectionQuickAdapter uses design_list_header for header entries
 * and layout_design_list_item for all others, calling convertHead or convert to match.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.CarDesignSectionBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CarDesignSectionAdapter extends BaseSectionQuickAdapter<CarDesignSectionBean, BaseViewHolder> {
    public CarDesignSectionAdapter(@Nullable List<CarDesignSectionBean> data) {
        super(R.layout.layout_design_list_item, R.layout.design_list_header,data);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, CarDesignSectionBean item) {
        // Content rows read the wrapped object t, and header rows read only the header text in
        // convertHead.
        helper.setText(R.id.tv_designname,item.t.getName());
    }
    @Override
    public void convertHead(BaseViewHolder helper, CarDesignSectionBean item) {
        helper.setText(R.id.test,item.header);
    }
}
