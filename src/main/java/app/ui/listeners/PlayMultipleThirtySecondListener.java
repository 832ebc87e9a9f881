package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.PlayMultipleDialog;

/**
 * Sends choice 1 to the dialog's listener when present; the dialog closes afterwards either way.
 */
public final class PlayMultipleThirtySecondListener implements View.OnClickListener {
    public final PlayMultipleDialog dialog;

    public PlayMultipleThirtySecondListener(PlayMultipleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        PlayMultipleDialog.OnClickListener mOnClickListener = this.dialog.getOnClickListener();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(1);
        }
        this.dialog.dismiss();
    }
}
