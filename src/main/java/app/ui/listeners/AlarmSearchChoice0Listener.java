/*
 * Click handler for one fixed choice in an AlarmSearchDialog: it reports index 0 to the dialog's
 * listener when one is set, then closes the dialog even if no listener heard it.
 */
package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.AlarmSearchDialog;

public final class AlarmSearchChoice0Listener implements View.OnClickListener {
    public final AlarmSearchDialog dialog;

    public AlarmSearchChoice0Listener(AlarmSearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        AlarmSearchDialog.OnClickListener mOnClickListener = this.dialog.getOnClickListener();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(0);
        }
        this.dialog.dismiss();
    }
}
