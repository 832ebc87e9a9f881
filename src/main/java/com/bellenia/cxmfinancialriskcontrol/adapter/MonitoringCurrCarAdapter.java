/*
 * Lists the vehicles being monitored with VIN, plate number, install address and distance. A risk
 * icon and text color are picked from the alarm text. The alarm arrives as text rather than a
 * number, and it is both shown as it is and matched against four labels.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MonitoringCurrCarAdapter extends BaseQuickAdapter<CusListBean, BaseViewHolder> {
    public MonitoringCurrCarAdapter(@Nullable List<CusListBean> data) {
        super(R.layout.item_monitoring_curr_car, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CusListBean item) {
        ImageView imageView = helper.getView(R.id.iv_alarm_icon);
        TextView textView = helper.getView(R.id.tv_alarm_level);
        // The alarm text is displayed unchanged. It must be non-null, because a switch on a null
        // String throws NullPointerException.
        String alarm = item.getAlarmType();
        textView.setText(alarm);
        // Matches the labels for normal, low, medium and high risk. Text that matches none is
        // still shown, but neither icon nor color is set.
        switch (alarm) {
            case "正常":
                imageView.setImageResource(R.drawable.right_icon);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                break;
            case "低风险":
                imageView.setImageResource(R.drawable.safe_icon);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_5B8CFF));
                break;
            case "中风险":
                imageView.setImageResource(R.drawable.warn_icon);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_F79600));
                break;
            case "高风险":
                imageView.setImageResource(R.drawable.danger_icon);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_F94F46));
                break;
        }
        // The view with id tv_color receives the plate number.
        helper.setText(R.id.tv_vin_number, item.getVin()).setText(R.id.tv_color, item.getPlateNumber()).setText(R.id.tv_install_location, item.getLocationAddr()).setText(R.id.tv_distance, item.getDistance());
    }
}
