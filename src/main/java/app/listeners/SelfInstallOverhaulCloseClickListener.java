/*
 * Close button handler for the SelfInstallAndOerhaul screen; it finishes the activity so the user
 * returns to the screen beneath it.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstallAndOerhaul;

public final class SelfInstallOverhaulCloseClickListener implements View.OnClickListener {

    public final SelfInstallAndOerhaul activity;

    public SelfInstallOverhaulCloseClickListener(SelfInstallAndOerhaul activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

}
