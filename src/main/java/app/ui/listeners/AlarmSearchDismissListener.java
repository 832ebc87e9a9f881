/*
 * Closes the AlarmSearchDialog it was built with on click, without reporting any choice to the
 * dialog's listener.
 */
package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.AlarmSearchDialog;

public final class AlarmSearchDismissListener implements View.OnClickListener {
    public final AlarmSearchDialog dialog;

    public AlarmSearchDismissListener(AlarmSearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
