/*
 * Builds a two-level device list in which group header rows expand and collapse to show their
 * device rows. The base multi-item adapter picks a layout from each entry's item type, which the
 * constructor maps to a group layout and a device layout. convert then branches on that type.
 * Group rows show the name with a count and an arrow that follows the expanded flag, and they
 * toggle expansion on tap. Device rows show the id and model name, an expiry badge colored by its
 * text, the expiry time and an installed or not-installed status.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.ItemDeviceGroupBean;
import com.bellenia.cxmfinancialriskcontrol.bean.ItemDeviceListBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DeviceListExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item types each entry must report. Type 0 must be an ItemDeviceGroupBean and type 1 an
     * ItemDeviceListBean, because convert casts by type.
     */
    public static final int itemTypeGroup = 0;
    public static final int itemTypeDevice = 1;

    public DeviceListExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        // These mappings must be registered before any row is bound, since the base adapter looks
        // up the layout for each entry's type when it creates the row.
        addItemType(itemTypeGroup, R.layout.item_device_group);
        addItemType(itemTypeDevice, R.layout.item_device);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case itemTypeGroup:
                final ItemDeviceGroupBean deviceGroupBean = (ItemDeviceGroupBean) item;
                // The header text is the name followed by the count in parentheses, so a group
                // "Car" with count 3 shows "Car(3)". The arrow image is taken from isExpanded each
                // time the row is bound.
                helper.setText(R.id.tv_group_name, deviceGroupBean.getGroupName() + "(" + deviceGroupBean.getGetGroupCount() + ")")
                        .setImageResource(R.id.iv_expand,deviceGroupBean.isExpanded() ? R.drawable.dot_up : R.drawable.dot_down);
                // Each bind sets a new listener, so the click always acts on the group bean
                // currently shown in this row.
                helper.itemView.setOnClickListener(view -> {
                    // The position is read at click time, not bind time, because expanding or
                    // collapsing a group above shifts this row's position.
                    int pos = helper.getAdapterPosition();
                    // expand inserts the group's child entries after this row, and collapse
                    // removes them.
                    if (deviceGroupBean.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case itemTypeDevice:
                ImageView imageView = helper.getView(R.id.iv_device_status);
                TextView tvStatus = helper.getView(R.id.tv_status);
                TextView tvExpiryName = helper.getView(R.id.tv_expiry_name);
                TextView tvExpiryTime = helper.getView(R.id.tv_expiry_time);
                final ItemDeviceListBean deviceListBean = (ItemDeviceListBean) item;
                String expiryName = deviceListBean.getExpiryName();
                // A null expiry name hides the badge with INVISIBLE, which keeps its space in the
                // row.
                if (expiryName == null) {
                    tvExpiryName.setVisibility(View.INVISIBLE);
                } else {
                    tvExpiryName.setVisibility(View.VISIBLE);
                    tvExpiryName.setText(deviceListBean.getExpiryName());
                    // "即将过期" (about to expire) gets orange styling and "已过期" (expired) gets red.
                    // Any other text falls back to grey.
                    switch (expiryName) {
                        case "即将过期":
                            tvExpiryName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_layer_orange));
                            tvExpiryName.setTextColor(mContext.getResources().getColor(R.color.color_F79600));
                            break;
                        case "已过期":
                            tvExpiryName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_layer_red));
                            tvExpiryName.setTextColor(mContext.getResources().getColor(R.color.color_F94F46));
                            break;
                        default:
                            tvExpiryName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_layer_gary));
                            tvExpiryName.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                            break;
                    }
                }
                String expiryTime = deviceListBean.getExpiryTime();
                // A null time clears the text so a reused row doesn't show another device's date.
                // Otherwise the time follows the label "到期时间：".
                if (expiryTime == null) {
                    tvExpiryTime.setText("");
                } else {
                    tvExpiryTime.setText("到期时间：" + expiryTime);
                }
                // The device title is the guid followed by the model name in parentheses.
                helper.setText(R.id.tv_device_name, deviceListBean.getGuid() + "(" + deviceListBean.getDeviceInfoName() + ")");
                // Only the status "2" counts as installed ("已装车"). Any other value, including
                // null, shows not installed, and "2".equals needs no null check.
                if ("2".equals(deviceListBean.getStatus())) {
                    tvStatus.setText("已装车");
                    imageView.setImageResource(R.drawable.device_open);
                    tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_layer_blue));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_5B8CFF));
                } else {
                    tvStatus.setText("未装车");
                    imageView.setImageResource(R.drawable.device_close);
                    tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_layer_gary));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                }
                break;
            default:
                break;
        }
    }
}
