/*
 * Shows a drop-down popup from R.layout.popup_install_type with three text options, each of which
 * reports an integer code to a caller-supplied listener. Click handlers are attached in onCreate,
 * and each one forwards its code and then closes the popup through onDismiss.
 */
package com.bellenia.cxmfinancialriskcontrol.widget.popWindow.deviceList;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class PopInstallType extends PartShadowPopupView {

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_install_type;
    }

    public TextView tvAll;
    public TextView tv1;
    public TextView tv2;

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

    public PopInstallType(@NonNull Context context) {
        super(context);
    }

    private void initView() {
        // The field names do not match the view ids: tvAll is bound to R.id.tv1, and field tv1 to
        // R.id.tv_item1.
        tvAll = findViewById(R.id.tv1);
        tv1 = findViewById(R.id.tv_item1);
        tv2 = findViewById(R.id.tv_item2);

        //全部
        tvAll.setOnClickListener(v -> {
            // If no listener is set, the click does nothing and the popup stays open; every option
            // below has the same guard.
            if (onClickListener != null) {
                // All reports 0 in this popup, not -1 as in the alarm popups, and the two items
                // report 1 and 2.
                onClickListener.onClick(0);
                onDismiss();
            }
        });

        tv1.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(1);
                onDismiss();
            }
        });

        tv2.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(2);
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
