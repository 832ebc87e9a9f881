/*
 * Lists provinces from the city-code data in item_city rows, hiding the row icon for the entry
 * named "其他" and showing it for every other province.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.CityCodeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CitySelectProvinceAdapter extends BaseQuickAdapter<CityCodeBean, BaseViewHolder> {
    public CitySelectProvinceAdapter() {
        super(R.layout.item_city);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityCodeBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        // INVISIBLE rather than GONE keeps the icon's space, so the name stays aligned with the
        // other rows. Both branches set the visibility because a reused row may still carry the
        // state of the row it showed before.
        if (item.getName().equals("其他")) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_name, item.getName());
    }
}
