/*
 * Binds each stop event to an item_stop_event row, showing begin time, end time, total stop
 * duration and address. It registers no click handlers and keeps no state beyond the list passed
 * to the constructor.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.StopEventBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StopEventAdapter extends BaseQuickAdapter<StopEventBean.DataBean.ListBean,BaseViewHolder> {



    public StopEventAdapter(@Nullable List<StopEventBean.DataBean.ListBean> data) {
        super(R.layout.item_stop_event,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StopEventBean.DataBean.ListBean item) {
        // All four values are displayed as given; the duration is whatever text getTotalStopTime
        // returns, with no formatting here.
        helper.setText(R.id.tv_stop_begin_time,item.getBeginTime())
        .setText(R.id.tv_stop_end_time,item.getEndTime())
        .setText(R.id.tv_duration,item.getTotalStopTime())
        .setText(R.id.tv_car_location,item.getAddr());

    }
}
