// Stand-in for XPopup: com.lxj.xpopup.impl.ConfirmPopupView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A centred dialog with title, content, cancel and confirm. With a bound layout, that layout is
 * inflated and its views named tv_title, tv_content, tv_cancel and tv_confirm are used; without
 * one the views are built here.
 */
public class ConfirmPopupView extends BasePopupView {
    private final int bindLayoutId;
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    public boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        // With no bound layout this returns 0, whereas XPopup then falls back to its own built-in
        // confirm layout; this stub instead builds the title, content and two text buttons in code
        // in onCreate.
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle;
        TextView tvContent;
        TextView tvCancel;
        TextView tvConfirm;
        if (bindLayoutId != 0) {
            // The bound layout's views are found by resource name in the app's package, not by the
            // library's own ids, and any that is missing or is not a TextView stays null and is
            // skipped below.
            tvTitle = findByName("tv_title");
            tvContent = findByName("tv_content");
            tvCancel = findByName("tv_cancel");
            tvConfirm = findByName("tv_confirm");
        } else {
            float density = getResources().getDisplayMetrics().density;
            int pad = (int) (16 * density);
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(0xFFFFFFFF);
            box.setPadding(pad, pad, pad, pad / 2);
            box.setMinimumWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.8f));
            tvTitle = new TextView(getContext());
            tvTitle.setTextSize(17);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setTextColor(0xFF333333);
            box.addView(tvTitle);
            tvContent = new TextView(getContext());
            tvContent.setTextSize(15);
            tvContent.setTextColor(0xFF666666);
            tvContent.setPadding(0, pad / 2, 0, pad);
            box.addView(tvContent);
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.setGravity(Gravity.END);
            tvCancel = button(buttons, 0xFF999999, pad);
            tvConfirm = button(buttons, 0xFF2B7BF6, pad);
            box.addView(buttons);
            contentContainer.addView(box);
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (tvContent != null) {
            tvContent.setText(content);
        }
        if (tvCancel != null) {
            tvCancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
            tvCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
            tvCancel.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            });
        }
        if (tvConfirm != null) {
            tvConfirm.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
            tvConfirm.setOnClickListener(v -> {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            });
        }
    }

    private TextView button(LinearLayout row, int color, int pad) {
        TextView button = new TextView(getContext());
        button.setTextSize(15);
        button.setTextColor(color);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        row.addView(button);
        return button;
    }

    private TextView findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View view = id != 0 ? findViewById(id) : null;
        return view instanceof TextView ? (TextView) view : null;
    }
}
