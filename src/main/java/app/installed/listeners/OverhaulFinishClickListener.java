/*
 * Closes the overhaul activity on any click of the view it is attached to; the view is not used
 * and nothing is checked or saved first.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderOverhaulActivity;

public final class OverhaulFinishClickListener implements View.OnClickListener {

    public final InstalledOrderOverhaulActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    public OverhaulFinishClickListener(InstalledOrderOverhaulActivity activity) {
        this.activity = activity;
    }

}
