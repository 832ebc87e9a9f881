/*
 * Closes the WeekDialog on click without touching the stored selection or calling its listener.
 */
package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.WeekDialog;

public final class WeekDialogDismissListener implements View.OnClickListener {
    public final WeekDialog dialog;

    public WeekDialogDismissListener(WeekDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
