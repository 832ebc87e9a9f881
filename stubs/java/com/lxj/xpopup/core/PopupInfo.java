// Stand-in for XPopup: com.lxj.xpopup.core.PopupInfo.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** Options the XPopup.Builder collects for a popup. */
public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
    public boolean isDismissOnTouchOutside = true;
}
