/*
 * Opens the technician picker from the work-order screen, but only after a service area has been
 * chosen.
 */
package app.installed.listeners;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledWorkOrderActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.SelectedTechnicianActivity;

public final class WorkOrderTechnicianClickListener implements View.OnClickListener {
    public final InstalledWorkOrderActivity activity;

    public WorkOrderTechnicianClickListener(InstalledWorkOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The area code is sent as the cityCode extra, so without it the picker is not opened and
        // a toast asks the user to choose a service area first.
        if (this.activity.getAreaCode() != null) {
            FragmentActivity activity = this.activity;
            // getTechnicianRequestCode lets the activity tell this result apart from its city and
            // contact results.
            activity.startActivityForResult(new Intent(activity, SelectedTechnicianActivity.class).putExtra("cityCode", this.activity.getAreaCode()), this.activity.getTechnicianRequestCode());
            return;
        }
        this.activity.showToast("请先选择服务地区");
    }
}
