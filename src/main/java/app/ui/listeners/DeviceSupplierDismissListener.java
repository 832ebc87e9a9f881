/*
 * Closes the DeviceSupplierDialog it was built with on click, reporting nothing to the dialog's
 * listener.
 */
package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.DeviceSupplierDialog;

public final class DeviceSupplierDismissListener implements View.OnClickListener {
    public final DeviceSupplierDialog dialog;

    public DeviceSupplierDismissListener(DeviceSupplierDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
