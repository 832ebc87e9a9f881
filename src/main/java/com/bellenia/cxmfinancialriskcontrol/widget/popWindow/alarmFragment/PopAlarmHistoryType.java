/*
 * Shows a drop-down popup from R.layout.popup_alarm_history_type with four text options, each of
 * which reports an integer code to a caller-supplied listener. Click handlers are attached in
 * onCreate, and each one forwards its code and then closes the popup through onDismiss. The
 * listener field is read when a click happens, so setOnClickListener may be called before or after
 * the popup is created.
 */
package com.bellenia.cxmfinancialriskcontrol.widget.popWindow.alarmFragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class PopAlarmHistoryType extends PartShadowPopupView {

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_alarm_history_type;
    }

    /**
     * These are assigned only in initView, which runs from onCreate, so they stay null until the
     * popup has been created.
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

    public PopAlarmHistoryType(@NonNull Context context) {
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
                // All reports -1, which lies outside the 1 to 3 range of the risk options, so a
                // receiver can tell it apart from a single level.
                onClickListener.onClick(-1);
                onDismiss();
            }
        });

        //高危
        tvHighRisk.setOnClickListener(v -> {
            if (onClickListener != null) {
                // High, medium and low risk report 3, 2 and 1, so a larger code means a higher
                // risk.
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
