/*
 * Lists device install records with the vehicle VIN, technician and creation time, choosing the
 * record icon from the record type text.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.InstallRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MonitoringInstallRecordAdapter extends BaseQuickAdapter<InstallRecordBean.DataBean.ListBean, BaseViewHolder> {
    public MonitoringInstallRecordAdapter(@Nullable List<InstallRecordBean.DataBean.ListBean> data) {
        super(R.layout.item_device_record, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InstallRecordBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.iv_record_icon);
        // "拆除" (removal) and "检修" (inspection) get their own icons, and every other type uses the
        // maintain icon. The type must not be null, since a String switch on null throws
        // NullPointerException.
        switch (item.getRecordType()) {
            case "拆除":
                imageView.setImageResource(R.drawable.disassemble_record);
                break;
            case "检修":
                imageView.setImageResource(R.drawable.check_record);
                break;
            default:
                imageView.setImageResource(R.drawable.maintain_record);
                break;
        }
        helper.setText(R.id.tv_car_vin, item.getVin()).setText(R.id.tv_technician, item.getTechnician()).setText(R.id.tv_create_time, item.getCreateTime());
    }
}
