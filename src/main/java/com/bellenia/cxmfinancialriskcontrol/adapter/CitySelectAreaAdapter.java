/*
 * Renders plain strings as rows of the area-selection list, one string per row in the
 * item_city_area layout.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CitySelectAreaAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts with no data list, so rows appear only once a list is given to the base adapter.
     */
    public CitySelectAreaAdapter() {
        super(R.layout.item_city_area);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        // The string itself is the displayed text; no lookup or formatting is applied to it.
        helper.setText(R.id.tv_name, item);
    }
}
