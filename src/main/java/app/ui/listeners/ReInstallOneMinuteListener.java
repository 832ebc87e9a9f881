package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.ReInstallWhyDialog;

/**
 * Sends choice 2 to the dialog's listener when present; the dialog closes afterwards either way.
 */
public final class ReInstallOneMinuteListener implements View.OnClickListener {
    public final ReInstallWhyDialog dialog;

    public ReInstallOneMinuteListener(ReInstallWhyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ReInstallWhyDialog.OnClickListener mOnClickListener = this.dialog.getOnClickListener();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(2);
        }
        this.dialog.dismiss();
    }
}
