/*
 * Shows the dialog returned by getMTraceRefreshTimeDialog on every click. The activity owns that
 * dialog, and this listener only asks it to appear.
 */
package app.me.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.MeSettingsActivity;

public final class MeSettingsSecondDialogListener implements View.OnClickListener{
    public final MeSettingsActivity activity;
    public MeSettingsSecondDialogListener(MeSettingsActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getMTraceRefreshTimeDialog().show();
    }
}
