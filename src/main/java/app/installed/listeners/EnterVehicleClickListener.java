/*
 * Opens the car-selection screen from the enter-vehicle screen and waits for the chosen car to
 * come back as a result.
 */
package app.installed.listeners;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.NewSelectedCarActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveEnterVehicleActivity;

public final class EnterVehicleClickListener implements View.OnClickListener {
    public final InstalledSaveEnterVehicleActivity activity;

    public EnterVehicleClickListener(InstalledSaveEnterVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.activity;
        // The request code is the literal 20, so the activity's result handling must check for
        // that same value.
        activity.startActivityForResult(new Intent(activity, NewSelectedCarActivity.class), 20);
    }
}
