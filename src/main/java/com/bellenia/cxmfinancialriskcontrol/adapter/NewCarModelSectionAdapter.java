/*
 * Lists car series names and highlights the ones marked selected with a translucent blue
 * background.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.CarSeriesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewCarModelSectionAdapter extends BaseQuickAdapter<CarSeriesBean.DataBean, BaseViewHolder> {
    public NewCarModelSectionAdapter(@Nullable List<CarSeriesBean.DataBean> data) {
        super(R.layout.item_model_section, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CarSeriesBean.DataBean item) {
        TextView textView = helper.getView(R.id.item_title);
        helper.setText(R.id.item_title, item.getName());
        if (item.isSelected()) {
            // "#805B8CFF" is in ARGB order, so the leading 80 (128 of 255) makes the blue about
            // half opaque. Unselected rows are set back to white so a reused row loses an earlier
            // highlight.
            helper.setBackgroundColor(R.id.item_layout, Color.parseColor("#805B8CFF"));
        } else {
            helper.setBackgroundColor(R.id.item_layout, Color.WHITE);
        }

    }
}
