package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.RefreshTimeDialog;

/**
 * Reports option 2 to the dialog's OnClickListener and closes the dialog; a null listener only
 * skips the report.
 */
public final class RefreshTimeOneMinuteListener implements View.OnClickListener {
    public final RefreshTimeDialog dialog;

    public RefreshTimeOneMinuteListener(RefreshTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        RefreshTimeDialog.OnClickListener mOnClickListener = this.dialog.getOnClickListener();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(2);
        }
        this.dialog.dismiss();
    }
}
