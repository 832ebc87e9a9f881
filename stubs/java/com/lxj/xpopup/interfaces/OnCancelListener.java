// Stand-in for XPopup: com.lxj.xpopup.interfaces.OnCancelListener.
package com.lxj.xpopup.interfaces;

/** Told when the cancel button of a confirm popup is tapped. */
public interface OnCancelListener {
    void onCancel();
}
