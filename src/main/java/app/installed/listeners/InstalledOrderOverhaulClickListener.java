/*
 * Opens the overhaul-order screen from the installed-order screen on click, using a plain start
 * with no request code, so no result comes back.
 */
package app.installed.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderOverhaulActivity;

public final class InstalledOrderOverhaulClickListener implements View.OnClickListener {
    public final InstalledOrderActivity activity;

    public InstalledOrderOverhaulClickListener(InstalledOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, InstalledOrderOverhaulActivity.class));
    }
}
