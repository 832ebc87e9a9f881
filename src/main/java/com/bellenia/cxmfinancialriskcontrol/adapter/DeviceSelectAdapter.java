/*
 * Renders selectable numbers as tiles and highlights each tile whose entry is marked selected.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceSelectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceSelectAdapter extends BaseQuickAdapter<DeviceSelectBean, BaseViewHolder> {
    public DeviceSelectAdapter(@Nullable List<DeviceSelectBean> data) {
        super(R.layout.item_device_select, data);
    }

    /**
     * The highlight reflects isSelect as it stands when the row is bound. The adapter keeps no
     * selection state of its own.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, DeviceSelectBean item) {
        LinearLayout llLayout = helper.getView(R.id.ll_layout);
        TextView tvNumber = helper.getView(R.id.tv_number);
        tvNumber.setText(item.getNumber());
        // Selected tiles get a blue background with white text, and the others a light grey
        // background with grey text. Both branches set both colors because row views are reused
        // for other entries.
        if (item.isSelect()) {
            llLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_55B0FF));
            tvNumber.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        } else {
            llLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_F8F8F8));
            tvNumber.setTextColor(mContext.getResources().getColor(R.color.color_888888));
        }
    }

}
