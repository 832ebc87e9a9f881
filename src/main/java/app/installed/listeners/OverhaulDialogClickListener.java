/*
 * Shows the dialog the activity returns from getMWhyDialog on each click; the activity builds and
 * owns that dialog, which must exist before the first click.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderOverhaulActivity;

public final class OverhaulDialogClickListener implements View.OnClickListener {

    public final InstalledOrderOverhaulActivity activity;

    @Override
    public final void onClick(View v) {
        activity.getMWhyDialog().show();
    }

    public OverhaulDialogClickListener(InstalledOrderOverhaulActivity activity) {
        this.activity = activity;
    }
}
