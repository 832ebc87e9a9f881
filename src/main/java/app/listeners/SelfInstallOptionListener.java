/*
 * Routes an option index chosen on the install and overhaul screen to a new screen: index 1 opens
 * the import screen and index 2 opens the installation log.
 */
package app.listeners;

import android.content.Intent;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstallationLogActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstallAndOerhaul;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledImportActivity;

import permission.PermissionRequester;

public final class SelfInstallOptionListener implements PermissionRequester.OptionClickListener {
    public final SelfInstallAndOerhaul activity;

    public SelfInstallOptionListener(SelfInstallAndOerhaul activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(int index) {
        // Any other index, including 0, fails both checks and opens nothing.
        if (index != 1) {
            if (index == 2) {
                this.activity.startActivity(new Intent(this.activity, InstallationLogActivity.class));
            }
        } else {
            this.activity.startActivity(new Intent(this.activity, SelfInstalledImportActivity.class));
        }

    }
}
