/*
 * Lists work orders, each with an icon chosen by order type and a status label and color chosen by
 * status code. The rows also show the order number, time, contact, plate, VIN, vehicle model,
 * address and device counts. Type and status are separate integer codes, each mapped through its
 * own switch. The text fields are then bound in one setText chain.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderBean.DataBean.ListBean, BaseViewHolder> {
    public OrderListAdapter(@Nullable List<OrderBean.DataBean.ListBean> data) {
        super(R.layout.item_order, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderBean.DataBean.ListBean item) {
        TextView tvStatus = helper.getView(R.id.tv_order_status);
        ImageView imageView = helper.getView(R.id.iv_record_icon);
        int orderType = item.getOrderType();
        // Type 2 uses the check icon and type 3 the disassemble icon. Every other value, such as 0
        // or 1, falls back to the maintain icon.
        switch (orderType) {
            case 2:
                imageView.setImageResource(R.drawable.check_record);
                break;
            case 3:
                imageView.setImageResource(R.drawable.disassemble_record);
                break;
            default:
                imageView.setImageResource(R.drawable.maintain_record);
                break;
        }
        // Codes 1 to 4 are open states shown in blue: awaiting acceptance, accepted, awaiting
        // review and awaiting re-check. Codes 5 and 6 are closed states shown in grey: completed
        // and withdrawn. Any other code clears the label so a reused row doesn't keep another
        // order's status.
        switch (item.getStatus()){
            case 1:
                tvStatus.setText("待接单");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_4C77ED));
                break;
            case 2:
                tvStatus.setText("已接单");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_4C77ED));
                break;
            case 3:
                tvStatus.setText("待审核");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_4C77ED));
                break;
            case 4:
                tvStatus.setText("待复核");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_4C77ED));
                break;
            case 5:
                tvStatus.setText("已完成");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                break;
            case 6:
                tvStatus.setText("已撤回");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                break;
            default:
                tvStatus.setText("");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                break;
        }

        // Counts are wrapped in their labels, so v01 = 2 and v02 = 1 give "有线2台" and "无线1台". The
        // other count is always the fixed text "其他0台". The view with id tv_color receives the VIN.
        helper.setText(R.id.tv_order_no, "工单编号："+item.getOrderNum())
                .setText(R.id.tv_create_time, item.getCreatTime())
                .setText(R.id.tv_contact, item.getContact())
                .setText(R.id.tv_number_plate, item.getPlateNum())
                .setText(R.id.tv_color, item.getVin())
                .setText(R.id.tv_car_type, item.getBrandModel())
                .setText(R.id.tv_install_location, item.getAddress())
                .setText(R.id.tv_wired, "有线"+item.getV01()+"台")
                .setText(R.id.tv_wireless, "无线"+item.getV02()+"台")
                .setText(R.id.tv_other, "其他0台");
    }
}
