/*
 * Closes the SerachDialog it was built with when the bound view is clicked, and does nothing else.
 */
package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.SerachDialog;

public final class SerachDialogDismissListener implements View.OnClickListener {
    public final SerachDialog dialog;

    public SerachDialogDismissListener(SerachDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
