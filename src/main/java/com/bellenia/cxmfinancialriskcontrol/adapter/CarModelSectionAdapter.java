/*
 * Section list of car models that shares the design list's header layout; content rows show each
 * model's full name and highlight ll_bg while the model is selected.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.CarModelBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CarModelSectionBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CarModelSectionAdapter extends BaseSectionQuickAdapter<CarModelSectionBean, BaseViewHolder> {
public CarModelSectionAdapter(@Nullable List<CarModelSectionBean> data) {
        super(R.layout.layout_carmodel_item, R.layout.design_list_header,data);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, CarModelSectionBean item) {
        CarModelBean.ResultBean.ListBean content= item.t;
        TextView tvname=helper.getView(R.id.tv_designname);
        helper.setText(R.id.tv_designname,content.getFullname());
        // Both branches set the background, so a recycled row never keeps another model's
        // highlight; Color.parseColor reads #AARRGGBB, so the leading 80 makes the selected colour
        // partly transparent, while FF keeps the white opaque.
        if (content.isSelected()){
            helper.setBackgroundColor(R.id.ll_bg,Color.parseColor("#805B8CFF"));
        }else {
            helper.setBackgroundColor(R.id.ll_bg,Color.parseColor("#FFFFFFFF"));
        }

    }
    @Override
    public void convertHead(BaseViewHolder helper, CarModelSectionBean item) {
        helper.setText(R.id.test,item.header);
    }
}
