/*
 * Shows a drop-down popup from R.layout.popup_alarm_type_history with four text options, each of
 * which reports an integer code to a caller-supplied listener. Click handlers are attached in
 * onCreate, and each one forwards its code and then closes the popup through onDismiss.
 * PopDeviceMode uses this class's listener type for its own callback.
 */
package com.bellenia.cxmfinancialriskcontrol.widget.popWindow.carList;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class PopAlarmTypeCar extends PartShadowPopupView {

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_alarm_type_history;
    }

    /**
     * These are assigned only in initView, which runs from onCreate, so they stay null until then.
     */
    public TextView tvAll;
    public TextView tvHighRisk;
    public TextView tvInRisk;
    public TextView tvLowRisk;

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

    public PopAlarmTypeCar(@NonNull Context context) {
        super(context);
    }

    private void initView() {
        tvAll = findViewById(R.id.tv1);
        tvHighRisk = findViewById(R.id.tv2);
        tvInRisk = findViewById(R.id.tv3);
        tvLowRisk = findViewById(R.id.tv4);

        //全部
        tvAll.setOnClickListener(v -> {
            // If no listener is set, the click does nothing and the popup stays open; every option
            // below has the same guard.
            if (onClickListener != null) {
                // All reports -1, and high, medium and low risk report 3, 2 and 1, the same codes
                // as PopAlarmHistoryType.
                onClickListener.onClick(-1);
                onDismiss();
            }
        });

        //高危
        tvHighRisk.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(3);
                onDismiss();
            }
        });

        //中危
        tvInRisk.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(2);
                onDismiss();
            }
        });

        //低危
        tvLowRisk.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(1);
                onDismiss();
            }
        });
    }

    public interface OnClickListener {
        void onClick(int type);
    }


    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
