/*
 * Renders a two-level list in which group rows and alarm rows share one adapter, each item picking
 * its layout through its MultiItemEntity type. A tap anywhere on a group row expands or collapses
 * its children. The group selector and each child's checkbox only report taps through the
 * adapter's child-click listener, so selection handling is left to the caller.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.ItemAlarmGroupBean;
import com.bellenia.cxmfinancialriskcontrol.bean.ItemAlarmListBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 车辆预警列表分类adapter
 */
public class AlarmListExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_CHILD = 1;

    public AlarmListExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_GROUP, R.layout.layout_alarm_group_item);
        addItemType(TYPE_CHILD, R.layout.layout_alarm_child_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        int type = helper.getItemViewType();
        switch (type) {
            case TYPE_GROUP:
                View radioButton = helper.getView(R.id.rb_groupselect);
                // TYPE_GROUP items must be ItemAlarmGroupBean and TYPE_CHILD items
                // ItemAlarmListBean, or the cast throws ClassCastException.
                final ItemAlarmGroupBean itemgrouplist = (ItemAlarmGroupBean) item;
                // The label is the name plus the count in brackets; for example a group named A
                // with count 3 shows A(3). The arrow icon follows the current expanded flag.
                helper.setText(R.id.tv_groupname, itemgrouplist.getGroupName() + "(" + itemgrouplist.getGetGroupCount() + ")")
                        .setImageResource(R.id.iv_status, itemgrouplist.isExpanded() ? R.drawable.ic_group_up : R.drawable.ic_group_down);
                radioButton.setSelected(itemgrouplist.isChecked());
                helper.itemView.setOnClickListener((View view) -> {
                    // The position is read when tapped, not at bind time, because expanding or
                    // collapsing inserts or removes child rows and shifts every later group's
                    // position.
                    int pos = helper.getAdapterPosition();
                    if (itemgrouplist.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                helper.addOnClickListener(R.id.rb_groupselect);
                break;
            case TYPE_CHILD:
                View selectCb = helper.getView(R.id.cb_select);
                final ItemAlarmListBean data = (ItemAlarmListBean) item;
                helper.setText(R.id.tv_alarmcode, data.getName());
                selectCb.setSelected(data.isChecked());
                helper.addOnClickListener(R.id.cb_select);

                break;
        }
    }
}
