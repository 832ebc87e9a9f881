/*
 * Click handler that starts LprActivity for a result from the vehicle-entry activity and swaps in
 * custom open animations.
 */
package app.installed.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.LprActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveEnterVehicleActivity;

public final class OpenLprClickListener implements View.OnClickListener {
    public final InstalledSaveEnterVehicleActivity activity;

    public OpenLprClickListener(InstalledSaveEnterVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Request code 18 must stay distinct from the 19 used by OpenColorSelectClickListener,
        // because both results arrive at the same activity.
        activity.startActivityForResult(new Intent(activity, LprActivity.class), 18);
        // overridePendingTransition must follow the start call to replace the default transition
        // for this launch.
        activity.overridePendingTransition(com.bellenia.cxmfinancialriskcontrol.R.anim.activity_open_enter, com.bellenia.cxmfinancialriskcontrol.R.anim.activity_open_exit);
    }
}
