/*
 * Submits the work order when its view is clicked, by calling the activity's submitOrder; any
 * checks and the request itself run there.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledWorkOrderActivity;

public final class WorkOrderSubmitClickListener implements View.OnClickListener {
    public final InstalledWorkOrderActivity activity;

    public WorkOrderSubmitClickListener(InstalledWorkOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.submitOrder();
    }
}
