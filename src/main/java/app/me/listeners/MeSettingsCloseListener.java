/*
 * Finishes the MeSettingsActivity held since construction on every click, whichever view triggered
 * it.
 */
package app.me.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.MeSettingsActivity;

public final class MeSettingsCloseListener implements View.OnClickListener{

    public final MeSettingsActivity activity;

    public MeSettingsCloseListener(MeSettingsActivity activity){
        this.activity=activity;
    }
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
