/*
 * Back button handler for the submit screen; finish() closes it without setting a result, so a
 * caller waiting for one gets RESULT_CANCELED.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteSubmitActivity;

public final class SelfExcreteSubmitBackClickListener implements View.OnClickListener {

    public final SelfExcreteSubmitActivity activity;

    public SelfExcreteSubmitBackClickListener(SelfExcreteSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
