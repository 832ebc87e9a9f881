/*
 * Binds city entries from the city-code data into item_city rows, showing each city's name.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.CityCodeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CitySelectCityAdapter extends BaseQuickAdapter<CityCodeBean.CityBean, BaseViewHolder> {
    /**
     * Created without a list, so the rows come from data handed to the base adapter afterwards.
     */
    public CitySelectCityAdapter() {
        super(R.layout.item_city);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityCodeBean.CityBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        // The name is the only per-row value written; the rest of the row comes from the layout.
        helper.setText(R.id.tv_name, item.getName());
    }
}
