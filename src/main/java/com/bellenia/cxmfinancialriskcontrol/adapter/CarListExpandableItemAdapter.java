/*
 * Renders the vehicle-monitoring list as groups of vehicles in one adapter, each item choosing its
 * layout through its MultiItemEntity type. Group rows show name, count and an expand arrow, and a
 * tap anywhere on the row toggles their children. Vehicle rows show the VIN, the getColor value, a
 * risk level from getAlarmType and a checkbox. The checkbox and the group selector report taps
 * through the adapter's child-click listener, so selection handling stays with the caller.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.ItemCarGroupBean;
import com.bellenia.cxmfinancialriskcontrol.bean.ItemCarListBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 车辆监控列表分类adapter
 */
public class CarListExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_CHILD = 1;

    public CarListExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_GROUP, R.layout.layout_car_group_item);
        addItemType(TYPE_CHILD, R.layout.layout_car_child_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        int type = helper.getItemViewType();
        switch (type) {
            case TYPE_GROUP:
                View radioButton = helper.getView(R.id.rb_groupselect);
                // A TYPE_GROUP item must be ItemCarGroupBean or the cast throws
                // ClassCastException; the lambda below captures this bean, and since the row's
                // click listener is replaced on each bind, a recycled row acts on its current
                // group.
                final ItemCarGroupBean itemgrouplist = (ItemCarGroupBean) item;
                helper.setText(R.id.tv_groupname, itemgrouplist.getGroupName() + "(" + itemgrouplist.getGetGroupCount() + ")")
                        .setImageResource(R.id.iv_status, itemgrouplist.isExpanded() ? R.drawable.ic_group_up : R.drawable.ic_group_down);
                radioButton.setSelected(itemgrouplist.isChecked());
                helper.itemView.setOnClickListener((View view) -> {
                    // Read at tap time because expand and collapse insert or remove rows and shift
                    // later positions, so a position captured at bind could point at the wrong
                    // row.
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
                ImageView ivLevel = helper.getView(R.id.iv_level);
                TextView tvLevel = helper.getView(R.id.tv_level);
                // A TYPE_CHILD item must be ItemCarListBean, otherwise the cast throws
                // ClassCastException.
                final ItemCarListBean data = (ItemCarListBean) item;
                helper.setText(R.id.tv_vin, data.getVin())
                        .setText(R.id.tv_platenum, data.getColor());
                int level = data.getAlarmType();
                // Levels 0 to 3 use the same icons, colours and labels as the alarm-history rows;
                // with no default, any other value leaves the recycled row's previous level shown.
                switch (level) {
                    case 0:
                        //正常
                        ivLevel.setImageResource(R.drawable.ic_upload_normal);
                        tvLevel.setTextColor(mContext.getResources().getColor(R.color.text_alarm_third_blue));
                        tvLevel.setText("正常");
                        break;
                    case 1:
                        ivLevel.setImageResource(R.drawable.ic_upload_safe);
                        tvLevel.setTextColor(mContext.getResources().getColor(R.color.text_first_green));
                        tvLevel.setText("低风险");
                        break;
                    case 2:
                        ivLevel.setImageResource(R.drawable.ic_upload_risk);
                        tvLevel.setTextColor(mContext.getResources().getColor(R.color.text_alarm_second_orange));
                        tvLevel.setText("中风险");
                        break;
                    case 3:
                        ivLevel.setImageResource(R.drawable.ic_upload_dangerous);
                        tvLevel.setTextColor(mContext.getResources().getColor(R.color.text_alarm_first_red));
                        tvLevel.setText("高风险");
                        break;

                }

                // Set on every bind, so a reused row shows this vehicle's checked state and not
                // the previous one's.
                selectCb.setSelected(data.isChecked());
                helper.addOnClickListener(R.id.cb_select);

                break;
        }
    }
}
