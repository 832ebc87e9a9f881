/*
 * Click handler that closes the vehicle-entry screen it was created with by finishing that
 * activity.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveEnterVehicleActivity;

public final class CloseEnterVehicleClickListener implements View.OnClickListener {
    public final InstalledSaveEnterVehicleActivity activity;

    public CloseEnterVehicleClickListener(InstalledSaveEnterVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
       // The clicked view is ignored, so any view wired to this listener closes the same screen.
       activity.finish();
    }
}
