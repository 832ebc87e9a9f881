/*
 * Closes the vehicle entry screen on a tap by calling finish on the activity given at
 * construction.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledEnterVehicleActivity;

public final class FinishClickListener2 implements View.OnClickListener {
    public final SelfInstalledEnterVehicleActivity activity;

    public FinishClickListener2(SelfInstalledEnterVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
