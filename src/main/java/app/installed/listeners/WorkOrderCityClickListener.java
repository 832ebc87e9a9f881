/*
 * Opens the city picker from the work-order screen and expects the chosen area back as a result.
 */
package app.installed.listeners;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.CityActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledWorkOrderActivity;

public final class WorkOrderCityClickListener implements View.OnClickListener {
    public final InstalledWorkOrderActivity activity;

    public WorkOrderCityClickListener(InstalledWorkOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.activity;
        // The request code comes from getCityRequestCode, so the activity can tell this reply
        // apart from its contact and technician results.
        activity.startActivityForResult(new Intent(activity, CityActivity.class), this.activity.getCityRequestCode());
    }
}
