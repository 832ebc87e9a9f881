/*
 * Finishes the held work-order activity when its view is clicked, which closes that screen and
 * returns the user to the one beneath it.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledWorkOrderActivity;

public final class InstalledWorkOrderCloseListener implements View.OnClickListener {
    public final InstalledWorkOrderActivity activity;

    public InstalledWorkOrderCloseListener(InstalledWorkOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
