/*
 * Back button handler for the installation log screen: finishing the activity pops it and returns
 * the user to whichever screen launched it.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstallationLogActivity;

public final class InstallationLogBackClickListener implements View.OnClickListener {

    public final InstallationLogActivity activity;

    public InstallationLogBackClickListener(InstallationLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

}
