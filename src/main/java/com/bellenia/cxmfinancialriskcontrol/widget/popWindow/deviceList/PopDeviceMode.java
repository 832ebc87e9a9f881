/*
 * Shows a drop-down list popup from R.layout.popup_listview whose rows come from the list given to
 * the constructor, displayed through DeviceModelAdapter. The constructor stores the list and the
 * context, onCreate builds the adapter from them, and a row click dismisses the popup and then
 * reports the row position to the listener.
 */
package com.bellenia.cxmfinancialriskcontrol.widget.popWindow.deviceList;

import app.ui.DeviceModelAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ListView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceModelsBean;
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.carList.PopAlarmTypeCar;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

@SuppressLint("ViewConstructor")
public class PopDeviceMode extends PartShadowPopupView {

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_listview;
    }

    public Context mContext;
    public ListView mLv;
    /**
     * This holds the caller's list reference as passed in, and it is read once in initView to
     * build the adapter, so it must be supplied at construction.
     */
    public List<DeviceModelsBean.DataBean> mList;
    public DeviceModelAdapter mDeviceModelAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    public void onShow() {
        super.onShow();
        show();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        dismiss();
    }

    public PopDeviceMode(@NonNull Context context, List<DeviceModelsBean.DataBean> list) {
        super(context);
        mList = list;
        mContext = context;
    }

    private void initView() {
        mLv = findViewById(R.id.lv);

        mDeviceModelAdapter = new DeviceModelAdapter(mContext, mList);
        mLv.setAdapter(mDeviceModelAdapter);

        // The reported value is the ListView position of the clicked row, not a field of a
        // DeviceModelsBean.DataBean, so the caller maps it back into its own list.
        mLv.setOnItemClickListener((parent, view, position, id) -> {
            if (onClickListener != null) {
                // Here the popup is dismissed before the listener runs, which is the reverse of
                // the order used by the other popups.
                dismiss();
                onClickListener.onClick(position);
            }
        });
    }

    public interface OnClickListener {
        void onClick(int type);
    }


    /**
     * Both the field and the setter take the listener type declared in PopAlarmTypeCar.
     */
    public PopAlarmTypeCar.OnClickListener onClickListener;

    public void setOnClickListener(PopAlarmTypeCar.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
