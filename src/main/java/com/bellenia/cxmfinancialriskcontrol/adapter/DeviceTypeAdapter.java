/*
 * Lists device model names as a chain of rows in which every row except the last shows an arrow
 * view.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceModelsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceTypeAdapter extends BaseQuickAdapter<DeviceModelsBean.DataBean, BaseViewHolder> {
    public DeviceTypeAdapter(@Nullable List<DeviceModelsBean.DataBean> data) {
        super(R.layout.item_add_device_type, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DeviceModelsBean.DataBean item) {
        View view = helper.getView(R.id.v_arrow);
        // The last index is mData.size() - 1. With three models, the arrow shows at positions 0
        // and 1 and is gone at 2. Both branches set the visibility because rows are reused.
        if(helper.getPosition() == mData.size() - 1){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_type, item.getName());
    }
}
