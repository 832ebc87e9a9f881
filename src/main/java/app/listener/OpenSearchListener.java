/*
 * Opens the device search screen from the device list when the attached view is clicked. It uses
 * an explicit intent with no extras and does not finish the list activity.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.DeviceListActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.DevicesNoSearchActivity;

public final class OpenSearchListener implements View.OnClickListener {
    public final DeviceListActivity activity;

    public OpenSearchListener(DeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.activity, DevicesNoSearchActivity.class);
        this.activity.startActivity(intent);
    }
}
