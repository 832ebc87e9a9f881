/*
 * Closes the device list activity when the view it is attached to is clicked; the clicked view
 * itself is ignored.
 */
package app.listener;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.DeviceListActivity;

public final class FinishActivityListener implements View.OnClickListener {
    public final DeviceListActivity activity;

    public FinishActivityListener(DeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }
}
