/*
 * Closes the StorageDialog on click without calling its listener, unlike the confirm handler.
 */
package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.StorageDialog;

public final class StorageDialogDismissListener implements View.OnClickListener {
    public final StorageDialog dialog;

    public StorageDialogDismissListener(StorageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
