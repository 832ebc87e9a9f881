/*
 * Closes the device details screen when its close button is clicked.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.DeviceDetailsActivity;

public final class DeviceDetailsCloseListener implements View.OnClickListener {
    public final DeviceDetailsActivity activity;

    public DeviceDetailsCloseListener(DeviceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // finish() pops the activity, which returns the user to the previous screen in the task.
        activity.finish();
    }
}
