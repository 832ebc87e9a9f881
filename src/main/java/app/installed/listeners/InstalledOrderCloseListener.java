/*
 * Finishes the held installed-order activity when its view is clicked, which closes that screen
 * and returns to the one beneath it.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderActivity;

public final class InstalledOrderCloseListener implements View.OnClickListener {
    public final InstalledOrderActivity activity;

    public InstalledOrderCloseListener(InstalledOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
