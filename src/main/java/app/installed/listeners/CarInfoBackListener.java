/*
 * Closes the car info screen when its view is clicked, by finishing the activity passed to the
 * constructor, and keeps no other state.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledCarInfoActivity;

public final class CarInfoBackListener implements View.OnClickListener {
    @Override public final void onClick(View v) {
        this.activity.finish();
    }

    public CarInfoBackListener(InstalledCarInfoActivity activity) {
		this.activity = activity;
	}
	public final InstalledCarInfoActivity activity;
}
