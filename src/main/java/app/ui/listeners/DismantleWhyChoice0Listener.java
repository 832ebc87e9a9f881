/*
 * Click handler for one fixed choice in a DismantleWhyDialog: it passes index 0 to the dialog's
 * listener when one is set, then closes the dialog either way.
 */
package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.DismantleWhyDialog;

public final class DismantleWhyChoice0Listener implements View.OnClickListener {
    public final DismantleWhyDialog dialog;

    public DismantleWhyChoice0Listener(DismantleWhyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        DismantleWhyDialog.OnClickListener mOnClickListener = this.dialog.getOnClickListener();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(0);
        }
        this.dialog.dismiss();
    }
}
