/*
 * Binds each vehicle alarm record to an item_vehicle_alarm row: a three-level status icon and
 * label chosen from the alarm code, then the vehicle name and alarm time. It follows the same
 * pattern as SearHistoryAdapter but with a different code set and labels.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.VehicleAlarmBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VehicleAlarmAdapter extends BaseQuickAdapter<VehicleAlarmBean.DataBean.ListBean,BaseViewHolder> {
    public VehicleAlarmAdapter(@Nullable List<VehicleAlarmBean.DataBean.ListBean> data) {
        super(R.layout.item_vehicle_alarm,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VehicleAlarmBean.DataBean.ListBean item) {
        ImageView iv_alarm_status = helper.getView(R.id.iv_alarm_status);
        TextView tv_alarm_status = helper.getView(R.id.tv_alarm_status);

        // Codes 0 (正常), 1 (预警) and 2 (高危) each set icon, colour and label together. Any other code
        // matches no case and leaves the views as the recycled row last showed them. Code 0 here
        // uses iv_medium_risk with status_ok, the pair SearHistoryAdapter shows for low risk.
        switch (item.getAlarm()){
            case 0:
                iv_alarm_status.setImageResource(R.drawable.iv_medium_risk);
                tv_alarm_status.setTextColor(mContext.getResources().getColor(R.color.status_ok));
                tv_alarm_status.setText("正常");

                break;
            case 1:
                iv_alarm_status.setImageResource(R.drawable.iv_medium_warn);
                tv_alarm_status.setTextColor(mContext.getResources().getColor(R.color.hint_color));
                tv_alarm_status.setText("预警");
                break;
            case 2:
                iv_alarm_status.setImageResource(R.drawable.iv_serious_warn);
                tv_alarm_status.setTextColor(mContext.getResources().getColor(R.color.color_FF4C31));
                tv_alarm_status.setText("高危");
                break;

        }

        // These are set whatever the alarm code, so rows with an unmatched code still get the
        // current name and time.
        helper.setText(R.id.tv_vehicle_model,item.getName())
        .setText(R.id.tv_vehicle_alarm_time,item.getAlarmTime());
    }
}
