/*
 * Binds each selectable CusSydbBean.DataBean to an item_selected_sydb row, showing its level on a
 * MaterialRatingBar next to the real name.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.CusSydbBean;
import com.bellenia.cxmfinancialriskcontrol.widget.materialratingbar.MaterialRatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectedSydbAdapter extends BaseQuickAdapter<CusSydbBean.DataBean,BaseViewHolder> {
    public SelectedSydbAdapter(@Nullable List<CusSydbBean.DataBean> data) {
        super(R.layout.item_selected_sydb,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CusSydbBean.DataBean item) {
        MaterialRatingBar ratingBar = helper.getView(R.id.materialratingbar);
        // The level is passed to the rating bar unchanged, with no scaling or clamping here.
        ratingBar.setRating(item.getLevel());
        helper.setText(R.id.tv_driver_name,item.getRealName());
    }
}
