/*
 * Binds each device-overhaul entry of a dismantle order to an item_overhaul_new_device row showing
 * only the name and a count; unlike OverhaulDeviceInfoAdapter it shows no guid and registers no
 * child clicks.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.DismantleOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OverhaulNewDeviceInfoAdapter extends BaseQuickAdapter<DismantleOrderBean.VehicleListBean.DeviceOverhaulBean,BaseViewHolder> {

    public OverhaulNewDeviceInfoAdapter(@Nullable List<DismantleOrderBean.VehicleListBean.DeviceOverhaulBean> data) {
        super(R.layout.item_overhaul_new_device,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DismantleOrderBean.VehicleListBean.DeviceOverhaulBean item) {
        // The count is shown with the 台 unit appended, so a count of 3 reads 3台.
        helper.setText(R.id.tv_device_name,item.getName())
        .setText(R.id.tv_device_num,item.getNum()+"台");
    }
}
