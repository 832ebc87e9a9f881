/*
 * Click handler that starts SelfInstalledSelectColorActivity for a result from the vehicle-entry
 * activity.
 */
package app.installed.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledSelectColorActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveEnterVehicleActivity;

public final class OpenColorSelectClickListener implements View.OnClickListener {
    public final InstalledSaveEnterVehicleActivity activity;

    public OpenColorSelectClickListener(InstalledSaveEnterVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The result returns to the activity's onActivityResult with request code 19, which must
        // differ from the 18 used by OpenLprClickListener on the same activity so the two results
        // can be told apart.
        activity.startActivityForResult(new Intent(activity, SelfInstalledSelectColorActivity.class), 19);
    }
}
