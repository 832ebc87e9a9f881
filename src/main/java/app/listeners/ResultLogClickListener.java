/*
 * Click handler that opens InstallationLogActivity from the install result screen with an explicit
 * intent, leaving the result screen open beneath it. ResultMenuClickListener's option 2 opens the
 * same log screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstallationLogActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledResultActivity;

public final class ResultLogClickListener implements View.OnClickListener {
    public final SelfInstalledResultActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, InstallationLogActivity.class));
    }

    public ResultLogClickListener(SelfInstalledResultActivity activity) {
        this.activity = activity;
    }
}
