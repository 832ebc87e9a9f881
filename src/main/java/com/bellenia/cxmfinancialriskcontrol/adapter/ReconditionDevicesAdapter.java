/*
 * Renders each CustomDeviceReconditionBean as an item_recondition_devices row: a coloured status
 * label chosen from the state type, then the device status, time, address and device info text.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.CustomDeviceReconditionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReconditionDevicesAdapter extends BaseQuickAdapter<CustomDeviceReconditionBean,BaseViewHolder> {

    public ReconditionDevicesAdapter(@Nullable List<CustomDeviceReconditionBean> data) {
        super(R.layout.item_recondition_devices,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CustomDeviceReconditionBean item) {
        TextView tv_recondition_status = helper.getView(R.id.tv_recondition_status);
        // Only state type 0 reads 未检修 in the primary colour; every other value, not just 1, falls
        // to 检修中 in blue. Both branches set colour and text, so a recycled view never keeps the
        // previous row's label.
        if (item.getStateType() == 0){
            tv_recondition_status.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            tv_recondition_status.setText("未检修");
        }else{
            tv_recondition_status.setTextColor(mContext.getResources().getColor(R.color.color_blue));
            tv_recondition_status.setText("检修中");
        }
        helper.setText(R.id.tv_device_version,item.getDeviceStatus())
        .setText(R.id.tv_action_time,item.getTime())
        .setText(R.id.tv_address,item.getAddress())
        .setText(R.id.tv_device_info,item.getGuid() + item.getDeviceInfoName());
    }
}
