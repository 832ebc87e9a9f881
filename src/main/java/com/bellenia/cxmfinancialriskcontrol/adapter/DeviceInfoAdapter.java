/*
 * Shows the chosen device models with their counts, giving the first row a different marker image
 * from the rest. The add, remove, reduce and reselect controls are not handled here but passed to
 * the hosting screen as child clicks.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceInfoAdapter extends BaseQuickAdapter<DeviceInfoBean, BaseViewHolder> {
    public DeviceInfoAdapter(@Nullable List<DeviceInfoBean> data) {
        super(R.layout.item_device_info, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DeviceInfoBean item) {
        ImageView iv_first = helper.getView(R.id.iv_first);
        ImageView iv_other = helper.getView(R.id.iv_other);
        // Position 0 shows iv_first and hides iv_other, and every later position does the
        // opposite. Both views are set each time so a reused row doesn't keep a stale marker.
        if (helper.getPosition() == 0) {
            iv_first.setVisibility(View.VISIBLE);
            iv_other.setVisibility(View.GONE);
        } else {
            iv_other.setVisibility(View.VISIBLE);
            iv_first.setVisibility(View.GONE);
        }
        // The count is joined with "" so the text overload of setText is used, not the one that
        // reads an int as a string resource id.
        helper.setText(R.id.tv_device_info_name, item.getName()).setText(R.id.tv_num, item.getNum() + "");
        // Taps on these five views go to the adapter's item-child click listener instead of the
        // row click.
        helper.addOnClickListener(R.id.reSelectDevice, R.id.tvRemove, R.id.tvAdd, R.id.tvAddDevice, R.id.tvReduce);
    }
}
