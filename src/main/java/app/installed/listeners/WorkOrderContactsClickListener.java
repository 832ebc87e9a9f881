/*
 * Requests READ_CONTACTS through the activity's permission helper on click. The granted flag from
 * that request goes to WorkOrderContactsPermissionConsumer, which opens the contact picker or
 * shows a toast.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledWorkOrderActivity;

public final class WorkOrderContactsClickListener implements View.OnClickListener {
    public final InstalledWorkOrderActivity activity;

    public WorkOrderContactsClickListener(InstalledWorkOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getMPermissions().request("android.permission.READ_CONTACTS").subscribe(new WorkOrderContactsPermissionConsumer(this));
    }
}
