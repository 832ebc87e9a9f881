/*
 * Confirm handler for a StorageDialog: it calls the dialog's no-argument listener when one is set,
 * then closes the dialog whether or not a listener exists.
 */
package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.StorageDialog;

public final class StorageDialogConfirmListener implements View.OnClickListener {
    public final StorageDialog dialog;

    public StorageDialogConfirmListener(StorageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        StorageDialog.OnClickListener mOnClickListener = this.dialog.getOnClickListener();
        if (mOnClickListener != null) {
            mOnClickListener.onClick();
        }
        this.dialog.dismiss();
    }
}
