/*
 * Shows a list of city entries, binding each entry's name into the name text of an item_city row.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.CityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CitySelectAdapter extends BaseQuickAdapter<CityBean.DataBean, BaseViewHolder> {
    public CitySelectAdapter(@Nullable List<CityBean.DataBean> data) {
        super(R.layout.item_city, data);
    }

    /**
     * The base adapter calls convert for each row it binds; only the name text is set here, so
     * every other view keeps what the layout defines.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, CityBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
