/*
 * Finishes the held dismantle-order activity when its view is clicked, which closes that screen
 * and returns the user to the screen beneath it.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderDismantleActivity;

public final class InstalledOrderDismantleCloseListener implements View.OnClickListener {
    public final InstalledOrderDismantleActivity activity;

    public InstalledOrderDismantleCloseListener(InstalledOrderDismantleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
