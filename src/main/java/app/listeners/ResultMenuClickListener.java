/*
 * Routes a menu option picked on the install result screen to the matching screen.
 */
package app.listeners;

import android.content.Intent;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstallationLogActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledImportActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledResultActivity;

import permission.PermissionRequester;

public final class ResultMenuClickListener implements PermissionRequester.OptionClickListener {
    public final SelfInstalledResultActivity activity;

    @Override
    public final void onClick(int option) {
        switch(option) {
            // Option 1 opens SelfInstalledImportActivity and option 2 opens
            // InstallationLogActivity; any other value, including 0, does nothing, and the result
            // screen stays open in every case.
            case 1:
                this.activity.startActivity(new Intent(this.activity, SelfInstalledImportActivity.class));
                break;
            case 2:
                this.activity.startActivity(new Intent(this.activity, InstallationLogActivity.class));
        }

    }

    public ResultMenuClickListener(SelfInstalledResultActivity activity) {
        this.activity = activity;
    }
}
