/*
 * Lists the models under a car brand as titled rows, one name per row in the section layout.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.CarSeriesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewCarDesignSectionAdapter extends BaseQuickAdapter<CarSeriesBean.DataBean.BrandModelsBean, BaseViewHolder> {
    public NewCarDesignSectionAdapter(@Nullable List<CarSeriesBean.DataBean.BrandModelsBean> data) {
        super(R.layout.item_section_recycler, data);
    }

    /**
     * Only the title is bound for each row; the layout defines the rest of the section row.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, CarSeriesBean.DataBean.BrandModelsBean item) {
        helper.setText(R.id.item_title, item.getName());
    }

}
