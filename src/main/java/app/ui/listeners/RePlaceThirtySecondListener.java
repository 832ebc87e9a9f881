package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.RePlaceWhyDialog;

/**
 * Sends choice 1 to the dialog's listener when present; the dialog closes afterwards either way.
 */
public final class RePlaceThirtySecondListener implements View.OnClickListener {
    public final RePlaceWhyDialog dialog;

    public RePlaceThirtySecondListener(RePlaceWhyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        RePlaceWhyDialog.OnClickListener mOnClickListener = this.dialog.getOnClickListener();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(1);
        }
        this.dialog.dismiss();
    }
}
