/*
 * Shows the company list given at construction in a partial-shadow popup from the XPopup library.
 * The list reaches CompanyAdapter when the popup's onCreate runs, not in the constructor. A tapped
 * row dismisses the popup before its position goes to the listener, which uses PopAlarmTypeCar's
 * OnClickListener type.
 */
package com.bellenia.cxmfinancialriskcontrol.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.CusPanyBean;
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.carList.PopAlarmTypeCar;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

import app.ui.CompanyAdapter;

/**
 * Drop-down list of companies (layout popup_listview). A tapped row closes the popup and its
 * position goes to the listener.
 */
@SuppressLint("ViewConstructor")
public class PopWindowCompanyGroup extends PartShadowPopupView {

    /**
     * The same list object the adapter shows, so the position passed to the listener indexes into
     * it.
     */
    public List<CusPanyBean> mList;
    public PopAlarmTypeCar.OnClickListener onClickListener;

    public PopWindowCompanyGroup(@NonNull Context context, List<CusPanyBean> list) {
        super(context);
        mList = list;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_listview;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ListView lv = findViewById(R.id.lv);
        lv.setAdapter(new CompanyAdapter(getContext(), mList));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                // The listener is optional; without one, a tap still closes the popup.
                if (onClickListener != null) {
                    onClickListener.onClick(position);
                }
            }
        });
    }

    /**
     * Can be set before or after onCreate, since the row handler reads the field at tap time.
     */
    public void setOnClickListener(PopAlarmTypeCar.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
