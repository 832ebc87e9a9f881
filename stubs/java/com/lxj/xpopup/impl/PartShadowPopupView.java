// Stand-in for XPopup: com.lxj.xpopup.impl.PartShadowPopupView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A popup that drops down from its atView: full width, content at the top, and the shadow covers
 * only the part of the screen below the anchor.
 */
public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected void showWindow(PopupWindow window) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            super.showWindow(window);
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int below = anchor.getRootView().getHeight() - location[1] - anchor.getHeight();
        window.setWidth(LayoutParams.MATCH_PARENT);
        window.setHeight(below > 0 ? below : LayoutParams.WRAP_CONTENT);
        window.showAsDropDown(anchor, 0, 0);
    }
}
