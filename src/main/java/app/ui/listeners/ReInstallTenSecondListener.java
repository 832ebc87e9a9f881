/*
 * Reports choice 0 to the ReInstallWhyDialog's listener, if set, then dismisses the dialog; a null
 * listener only skips the report.
 */
package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.ReInstallWhyDialog;

public final class ReInstallTenSecondListener implements View.OnClickListener {
    public final ReInstallWhyDialog dialog;

    public ReInstallTenSecondListener(ReInstallWhyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // The listener is read at click time, so one set after construction is still used.
        ReInstallWhyDialog.OnClickListener mOnClickListener = this.dialog.getOnClickListener();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(0);
        }
        this.dialog.dismiss();
    }
}
