/*
 * Lists followed vehicles with VIN, color, a risk icon and a label chosen by alarm level. Each row
 * also has a check mark whose state mirrors the entry's checked flag. Taps on the check mark go to
 * the adapter's item-child click listener, so the hosting screen decides how checking changes the
 * data.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.ItemFollowCarBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FollowAdapter extends BaseQuickAdapter<ItemFollowCarBean.DataBean, BaseViewHolder> {
    public FollowAdapter(@Nullable List<ItemFollowCarBean.DataBean> data) {
        super(R.layout.item_follow, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemFollowCarBean.DataBean item) {
        View view = helper.getView(R.id.iv_check);
        ImageView imageView = helper.getView(R.id.iv_alarm_icon);
        TextView textView = helper.getView(R.id.tv_alarm_level);
        helper.setText(R.id.tv_car_vin, item.getVin()).setText(R.id.tv_color, item.getColor());
        // Alarm types 0 to 3 map to normal, low, medium and high risk, each with its own icon,
        // text color and label. Only these four values are handled.
        switch (item.getAlarmType()) {
            case 0:
                imageView.setImageResource(R.drawable.right_icon);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_normal));
                textView.setText("正常");
                break;
            case 1:
                imageView.setImageResource(R.drawable.safe_icon);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_5B8CFF));
                textView.setText("低风险");
                break;
            case 2:
                imageView.setImageResource(R.drawable.warn_icon);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_F79600));
                textView.setText("中风险");
                break;
            case 3:
                imageView.setImageResource(R.drawable.danger_icon);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_F94F46));
                textView.setText("高风险");
                break;
        }

        // The selected state is set in both branches, so a reused row drops the check state of the
        // entry it showed before.
        if (item.isChecked()) {
            view.setSelected(true);
        } else {
            view.setSelected(false);
        }
        // Registered on each bind so a tap on the check mark reaches the child click listener
        // rather than the row click.
        helper.addOnClickListener(R.id.iv_check);
    }
}
