/*
 * Moves on from the scanned device list to vehicle entry and passes the devices along, or asks for
 * devices when the list is empty.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledEnterVehicleActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledResultActivity;

public final class ResultEnterVehicleListener implements View.OnClickListener {
    public final SelfInstalledResultActivity activity;

    @Override
    public final void onClick(View view) {
        if (this.activity.getMList().size() > 0) {
            Intent intent = new Intent(this.activity, SelfInstalledEnterVehicleActivity.class);
            // The list is sent as a parcelable array list under the key devices, so its elements
            // must be Parcelable and the receiving screen must read that same key.
            intent.putParcelableArrayListExtra("devices", this.activity.getMList());
            this.activity.startActivity(intent);
        } else {
            this.activity.showToast("请添加设备");
        }

    }

    public ResultEnterVehicleListener(SelfInstalledResultActivity activity) {
        this.activity = activity;
    }
}
