/*
 * Click handler that delegates to the overhaul activity's submitOrder and adds nothing of its own.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderOverhaulActivity;

public final class OverhaulClickListener implements View.OnClickListener {
    public OverhaulClickListener(InstalledOrderOverhaulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.submitOrder();
    }
    public final InstalledOrderOverhaulActivity activity;
}
