/*
 * Filter button handler on the installation log screen; it only shows the date dialog held by the
 * activity, and the chosen range is reported through that dialog's own listener.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstallationLogActivity;

public final class InstallationLogFilterClickListener implements View.OnClickListener {

    public final InstallationLogActivity activity;

    public InstallationLogFilterClickListener(InstallationLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getSelectDateDialog().show();
    }

}
