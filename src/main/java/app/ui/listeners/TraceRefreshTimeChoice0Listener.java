/*
 * Click handler for one fixed choice in a TraceRefreshTimeDialog: it passes index 0 to the
 * dialog's listener when one is set, then closes the dialog either way.
 */
package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.TraceRefreshTimeDialog;

public final class TraceRefreshTimeChoice0Listener implements View.OnClickListener {
    public final TraceRefreshTimeDialog dialog;

    public TraceRefreshTimeChoice0Listener(TraceRefreshTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        TraceRefreshTimeDialog.OnClickListener mOnClickListener = this.dialog.getOnClickListener();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(0);
        }
        this.dialog.dismiss();
    }
}
