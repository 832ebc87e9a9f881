/*
 * Click handler for one fixed choice in an AlarmSearchDialog: it reports index 3 to the dialog's
 * listener when one is set, then closes the dialog even if no listener heard it.
 */
package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.AlarmSearchDialog;

public final class AlarmSearchChoice3Listener implements View.OnClickListener {
    public final AlarmSearchDialog dialog;

    public AlarmSearchChoice3Listener(AlarmSearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        AlarmSearchDialog.OnClickListener mOnClickListener = this.dialog.getOnClickListener();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(3);
        }
        this.dialog.dismiss();
    }
}
