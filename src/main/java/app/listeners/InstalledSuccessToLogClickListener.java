/*
 * From the installation success screen, a tap opens InstallationLogActivity through an explicit
 * intent; the success screen is not finished, so Back from the log returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstallationLogActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstalledSuccessActivity;

public final class InstalledSuccessToLogClickListener implements View.OnClickListener {

    public final InstalledSuccessActivity activity;

    public InstalledSuccessToLogClickListener(InstalledSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent( activity , InstallationLogActivity.class);
        activity.startActivity(i);
    }

}
