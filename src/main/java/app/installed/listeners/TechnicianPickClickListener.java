/*
 * Opens the technician picker for the dismantle order, passing the activity's area code as the
 * "cityCode" extra and using its technician request code, but only once a service area has been
 * chosen.
 */
package app.installed.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderDismantleActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.SelectedTechnicianActivity;

public final class TechnicianPickClickListener implements View.OnClickListener {

    public final InstalledOrderDismantleActivity activity;

    @Override
    final public void onClick(View v) {
        // Only null blocks the pick, so any non-null code, even an empty one, is passed on;
        // otherwise the user is told to choose a service area first.
        if (activity.getAreaCode() != null) {
            activity.startActivityForResult(new Intent(activity, SelectedTechnicianActivity.class)
                            .putExtra("cityCode", activity.getAreaCode()),
                    activity.getTechnicianRequestCode());
        } else {
            activity.showToast("请先选择服务地区");
        }
    }

    public TechnicianPickClickListener(InstalledOrderDismantleActivity activity) {
        this.activity = activity;
    }
}
