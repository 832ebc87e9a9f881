/*
 * Binds each device-overhaul entry of a dismantle order to an item_overhaul_device row, showing
 * the name and guid separated by a space, plus the count. Taps on the row's tvCutDown, tvAddTo and
 * deleteIcon controls are passed on to the owning screen.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.DismantleOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OverhaulDeviceInfoAdapter extends BaseQuickAdapter<DismantleOrderBean.VehicleListBean.DeviceOverhaulBean,BaseViewHolder> {

    public OverhaulDeviceInfoAdapter(@Nullable List<DismantleOrderBean.VehicleListBean.DeviceOverhaulBean> data) {
        super(R.layout.item_overhaul_device,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DismantleOrderBean.VehicleListBean.DeviceOverhaulBean item) {
        // The empty-string prefix makes the count a String, so setText uses its text overload
        // whatever type getNum returns.
        helper.setText(R.id.tv_device_name,item.getName() + " " + item.getGuid())
        .setText(R.id.tv_device_num,"" + item.getNum());

        // Clicks on these go to the adapter's OnItemChildClickListener, not the row's item
        // click.
        helper.addOnClickListener(R.id.tvCutDown, R.id.tvAddTo, R.id.deleteIcon);
    }
}
