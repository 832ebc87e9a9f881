/*
 * Closes the save-car-info screen on click by finishing the activity given to the constructor.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveCarInfoActivity;

public final class SaveCarInfoBackListener implements View.OnClickListener {
    @Override public final void onClick(View v) {
        this.activity.finish();
    }

    public SaveCarInfoBackListener(InstalledSaveCarInfoActivity activity) {
        this.activity = activity;
    }

	public final InstalledSaveCarInfoActivity activity;
}
