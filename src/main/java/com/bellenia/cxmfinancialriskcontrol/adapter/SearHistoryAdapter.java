/*
 * Binds each car from a search result to an item_search_car_alarm row: VIN, colour and owner as
 * plain text, plus a risk icon and label chosen from the alarm type. Each alarm type picks one of
 * four fixed combinations of icon, text colour and label, all set in the same case so they agree.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.CarListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearHistoryAdapter extends BaseQuickAdapter<CarListBean.DataBean.ListBean,BaseViewHolder> {


    public SearHistoryAdapter(@Nullable List<CarListBean.DataBean.ListBean> data) {
        super(R.layout.item_search_car_alarm,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CarListBean.DataBean.ListBean item) {
        // Both status views are fetched up front because the switch below changes image, colour
        // and text on them directly rather than through the helper's setText chain.
        ImageView iv_alarm_status = helper.getView(R.id.iv_alarm_status);
        TextView tv_alarm_status = helper.getView(R.id.tv_alarm_status);
        helper.setText(R.id.tv_car_vin,item.getVin())
        .setText(R.id.tv_car_color,item.getColor())
        .setText(R.id.tv_driver_name,item.getOwner());
        /*
        * 0－正常(默认值)
        　　1－低风险
        　　2－中风险
        　　3－高风险
        * */
        switch (item.getAlarmType()){
            // A value outside 0 to 3 matches no case, so the icon and label keep whatever they
            // showed for the item last bound to this recycled row. For example, alarm type 2 takes
            // case 2 and shows iv_medium_warn with the hint colour and 中风险.
            case 0:
                iv_alarm_status.setImageResource(R.drawable.iv_normal);
                tv_alarm_status.setTextColor(mContext.getResources().getColor(R.color.color009DFF));
                tv_alarm_status.setText("正常");
                break;
            case 1:
                iv_alarm_status.setImageResource(R.drawable.iv_medium_risk);
                tv_alarm_status.setTextColor(mContext.getResources().getColor(R.color.status_ok));
                tv_alarm_status.setText("低风险");
                break;
            case 2:
                iv_alarm_status.setImageResource(R.drawable.iv_medium_warn);
                tv_alarm_status.setTextColor(mContext.getResources().getColor(R.color.hint_color));
                tv_alarm_status.setText("中风险");
                break;
            case 3:
                iv_alarm_status.setImageResource(R.drawable.iv_serious_warn);
                tv_alarm_status.setTextColor(mContext.getResources().getColor(R.color.color_FF4C31));
                tv_alarm_status.setText("高风险");
                break;

        }
    }
}
