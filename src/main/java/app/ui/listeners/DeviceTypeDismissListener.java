/*
 * Closes the DeviceTypeDialog it was built with on click, reporting nothing to the dialog's
 * listener.
 */
package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.DeviceTypeDialog;

public final class DeviceTypeDismissListener implements View.OnClickListener {
    public final DeviceTypeDialog dialog;

    public DeviceTypeDismissListener(DeviceTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
