// Stand-in for XPopup: com.lxj.xpopup.interfaces.OnConfirmListener.
package com.lxj.xpopup.interfaces;

/** Told when the confirm button of a confirm popup is tapped. */
public interface OnConfirmListener {
    void onConfirm();
}
