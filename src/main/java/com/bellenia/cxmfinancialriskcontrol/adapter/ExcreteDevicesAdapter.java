/*
 * Shows devices with their removal state, status, time, address and number, coloring the state
 * label by whether removal is underway.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.CustomDeviceListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExcreteDevicesAdapter extends BaseQuickAdapter<CustomDeviceListBean, BaseViewHolder> {
    public ExcreteDevicesAdapter(@Nullable List<CustomDeviceListBean> data) {
        super(R.layout.item_excrete_devices, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CustomDeviceListBean item) {
        TextView tvType = helper.getView(R.id.tv_view);
        // A state type of 0 shows grey "未拆机" (not removed). Every other value shows red "拆机中"
        // (removal in progress).
        if (item.getStateType() == 0) {
            tvType.setTextColor(mContext.getResources().getColor(R.color.color_888888));
            tvType.setText("未拆机");
        } else {
            tvType.setTextColor(mContext.getResources().getColor(R.color.color_F94F46));
            tvType.setText("拆机中");
        }
        // The device number is the guid and the model name joined with no separator, so "A12" and
        // "GPS" give "A12GPS".
        helper.setText(R.id.tv_device_status, item.getDeviceStatus()).setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_address, item.getAddress()).setText(R.id.tv_device_number, item.getGuid() + item.getDeviceInfoName());
    }
}
