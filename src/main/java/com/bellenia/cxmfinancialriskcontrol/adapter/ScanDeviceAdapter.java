/*
 * Binds each scanned device to an item_scan_device row, filling six text fields from the bean
 * (guid, company name, type name, online state, time and address) and registering a per-row delete
 * control.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.DataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ScanDeviceAdapter extends BaseQuickAdapter<DataBean,BaseViewHolder> {


    public ScanDeviceAdapter(@Nullable List<DataBean> data) {
        super(R.layout.item_scan_device,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DataBean item) {
        // String.valueOf turns the guid into text, so the CharSequence overload of setText is used
        // whatever type getGuid returns.
        helper.setText(R.id.tv_number,String.valueOf(item.getGuid()))
        .setText(R.id.tv_name,item.getCompanyName())
        .setText(R.id.tv_mode,item.getTypeName())
        .setText(R.id.tv_device_version,item.getOnline())
        .setText(R.id.tv_time,item.getTime())
        .setText(R.id.tv_location,item.getAddress());
        // Taps on iv_delete reach the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
