/*
 * Opens the reason dialog held by the submit screen when the view is tapped; the dialog is built
 * by the activity and only shown here.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteSubmitActivity;

public final class SelfExcreteSubmitShowDialogClickListener implements View.OnClickListener {

    public final SelfExcreteSubmitActivity activity;

    public SelfExcreteSubmitShowDialogClickListener(SelfExcreteSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getMWhyDialog().show();
    }

}
