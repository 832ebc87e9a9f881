/*
 * Lists a vehicle's devices one per row, each with a running number and an identifier joined to
 * its model.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.VehicleMoreBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CarDetailAdapter extends BaseQuickAdapter<VehicleMoreBean.DataBean.DevicesBean, BaseViewHolder> {
    public CarDetailAdapter(@Nullable List<VehicleMoreBean.DataBean.DevicesBean> data) {
        super(R.layout.layout_car_detail_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VehicleMoreBean.DataBean.DevicesBean item) {
        // The number is the holder position plus one, so the first row reads 设备1:; guid and model
        // are joined with no separator, so guid G7 and model M2 show as G7M2.
        helper.setText(R.id.tv_num, "设备" + (helper.getPosition() + 1) + ":")
                .setText(R.id.tv_brand, item.getGuid() + item.getModel());
    }
}
