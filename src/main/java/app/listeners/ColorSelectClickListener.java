/*
 * Opens the colour selection screen for a result under request code 19, so its result comes back
 * to the activity's onActivityResult tagged with that code.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledEnterVehicleActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledSelectColorActivity;

public final class ColorSelectClickListener implements View.OnClickListener {
    public final SelfInstalledEnterVehicleActivity activity;

    public ColorSelectClickListener(SelfInstalledEnterVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, SelfInstalledSelectColorActivity.class), 19);
    }
}
