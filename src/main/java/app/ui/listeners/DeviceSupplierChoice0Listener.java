/*
 * Click handler for one fixed choice in a DeviceSupplierDialog: it passes index 0 to the dialog's
 * listener when one is set, then closes the dialog either way.
 */
package app.ui.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.widget.DeviceSupplierDialog;

public final class DeviceSupplierChoice0Listener implements View.OnClickListener {
    public final DeviceSupplierDialog dialog;

    public DeviceSupplierChoice0Listener(DeviceSupplierDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        DeviceSupplierDialog.OnClickListener mOnClickListener = this.dialog.getOnClickListener();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(0);
        }
        this.dialog.dismiss();
    }
}
