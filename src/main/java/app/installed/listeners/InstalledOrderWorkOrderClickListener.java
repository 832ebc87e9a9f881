/*
 * Opens the work-order screen from the installed-order screen on click, using a plain start with
 * no request code, so nothing is returned to the caller.
 */
package app.installed.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledWorkOrderActivity;

public final class InstalledOrderWorkOrderClickListener implements View.OnClickListener {
    public final InstalledOrderActivity activity;

    public InstalledOrderWorkOrderClickListener(InstalledOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, InstalledWorkOrderActivity.class));
    }
}
