// Stand-in for XPopup: com.lxj.xpopup.core.BasePopupView.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup shown in a PopupWindow: this view is the dimmed backdrop, and the content inflated from
 * getImplLayoutId() sits in it (centred here; subclasses place it otherwise). The content is
 * inflated and onCreate() called once, on the first show(); onShow()/onDismiss() follow each
 * show()/dismiss(). A tap on the backdrop dismisses when isDismissOnTouchOutside.
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected final FrameLayout contentContainer;
    private View implView;
    private PopupWindow window;
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        });
        contentContainer = new FrameLayout(context);
        // taps on the content stay there
        contentContainer.setClickable(true);
        addView(contentContainer, contentLayoutParams());
    }

    /** Layout of the popup's content; 0 when a subclass builds it in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Once, after the content is inflated: find views and set them up here. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Where the content sits in the backdrop. */
    protected LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Size of the window and where it opens. */
    protected void showWindow(PopupWindow window) {
        window.setWidth(LayoutParams.MATCH_PARENT);
        window.setHeight(LayoutParams.MATCH_PARENT);
        View root = popupInfo.atView != null ? popupInfo.atView.getRootView() : activityRoot();
        window.showAtLocation(root, Gravity.CENTER, 0, 0);
    }

    private View activityRoot() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("A popup needs an Activity context or an atView");
        }
        return ((Activity) context).getWindow().getDecorView();
    }

    /** The content view, inflated or built. */
    public View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                implView = LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, false);
                contentContainer.addView(implView);
            }
            onCreate();
            if (implView == null && contentContainer.getChildCount() > 0) {
                implView = contentContainer.getChildAt(0);
            }
        }
        window = new PopupWindow(this);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setFocusable(true);
        window.setOutsideTouchable(popupInfo.isDismissOnTouchOutside);
        window.setOnDismissListener(this::dismiss);
        showing = true;
        showWindow(window);
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        PopupWindow shown = window;
        window = null;
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
        onDismiss();
    }

}
