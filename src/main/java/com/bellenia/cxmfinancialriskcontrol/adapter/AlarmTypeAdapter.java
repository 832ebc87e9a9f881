/*
 * Shows one row per alarm type with its tag and an iv_keep marker whose selected state follows
 * getSelect; taps on the marker go to the adapter's child-click listener, and because the state is
 * set on every bind, a reused row never keeps another type's selection.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlarmTypeAdapter extends BaseQuickAdapter<AlarmTypeBean, BaseViewHolder> {
   public AlarmTypeAdapter(@Nullable List<AlarmTypeBean> data) {
        super(R.layout.layout_alarm_type_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AlarmTypeBean item) {
        View keep = helper.getView(R.id.iv_keep);
        helper.setText(R.id.tv_type, item.getTag());
        keep.setSelected(item.getSelect());
        helper.addOnClickListener(R.id.iv_keep);
    }
}
