/*
 * Binds each searched device to an item_search_device row with two badges: an expiry badge styled
 * from the expiry name and an installed badge styled from the status code. The row also shows an
 * expiry-time line and a guid(name) device number. Every visible badge gets its text, background
 * and colour on each bind, so recycled rows carry nothing over.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.SearchDeviceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearDeviceHistoryAdapter extends BaseQuickAdapter<SearchDeviceBean.DataBean.ListBean,BaseViewHolder>{

    public SearDeviceHistoryAdapter(@Nullable List<SearchDeviceBean.DataBean.ListBean> data) {
        super(R.layout.item_search_device,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchDeviceBean.DataBean.ListBean item) {
        ImageView iv_status = helper.getView(R.id.iv_status);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_expiry_status = helper.getView(R.id.tv_expiry_status);
        TextView tv_expiry_time = helper.getView(R.id.tv_expiry_time);
        // A null expiry name hides the badge with INVISIBLE, which keeps its space so the row does
        // not shift. The check must stay before the switch, because switching on a null String
        // throws NullPointerException.
        if (item.getExpiryName() == null){
            tv_expiry_status.setVisibility(View.INVISIBLE);
        }else{
            tv_expiry_status.setVisibility(View.VISIBLE);
            tv_expiry_status.setText(item.getExpiryName());
            // Matching is exact: 即将到期 gets the about-to-expire style, 已到期 the expired style, and
            // any other name the normal-duration style with the primary colour.
            switch (item.getExpiryName()){
                case "即将到期":
                    tv_expiry_status.setBackground(mContext.getResources().getDrawable(R.drawable.show_about_expired));

                    tv_expiry_status.setTextColor(mContext.getResources().getColor(R.color.hint_color));
                    break;
                case "已到期":
                    tv_expiry_status.setBackground(mContext.getResources().getDrawable(R.drawable.show_expired));

                    tv_expiry_status.setTextColor(mContext.getResources().getColor(R.color.color_FF4C31));
                    break;
                default:
                    tv_expiry_status.setBackground(mContext.getResources().getDrawable(R.drawable.show_normal_duration));

                    tv_expiry_status.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    break;

            }

        }
        // When there is no expiry time the text is cleared rather than left alone, so a recycled
        // row does not keep another device's date.
        if (item.getExpiryTime() == null){
            tv_expiry_time.setText("");
        }else{
            tv_expiry_time.setText("到期时间：" + item.getExpiryTime());
        }


        // A guid of 1001 with device info name X reads 1001(X).
        helper.setText(R.id.tv_device_no,item.getGuid() + "(" + item.getDeviceInfoName() + ")");
        // Only a status equal to the string "2" counts as 已装车. Any other value, null included
        // since equals is called on the literal, shows 未装车 with the no-pay icon and the
        // normal-duration background.
        if ("2".equals(item.getStatus())){
            tv_status.setText("已装车");
            iv_status.setImageResource(R.drawable.iv_pay);
            tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.show_has_pay));
            tv_status.setTextColor(mContext.getResources().getColor(R.color.status_ok));
        }else{
            tv_status.setText("未装车");
            iv_status.setImageResource(R.drawable.iv_no_pay);
            tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.show_normal_duration));
            tv_status.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));


        }
    }
}
