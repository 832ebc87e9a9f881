/*
 * Click handler for one fixed choice in a DismantleCaseDialog: it passes index 2 to the dialog's
 * listener when one is set, then closes the dialog either way.
 */
package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.DismantleCaseDialog;

public final class DismantleCaseChoice2Listener implements View.OnClickListener {
    public final DismantleCaseDialog dialog;

    public DismantleCaseChoice2Listener(DismantleCaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        DismantleCaseDialog.OnClickListener mOnClickListener = this.dialog.getOnClickListener();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(2);
        }
        this.dialog.dismiss();
    }
}
