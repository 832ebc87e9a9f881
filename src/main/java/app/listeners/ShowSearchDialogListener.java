/*
 * Click handler that opens the search dialog held by a SelfExcreteActivity; it only calls show()
 * on the dialog from getMSerachDialog and changes nothing else.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteActivity;

public final class ShowSearchDialogListener implements View.OnClickListener {
    public final SelfExcreteActivity activity;

    @Override
    public final void onClick(View v) {
        activity.getMSerachDialog().show();
    }

    public ShowSearchDialogListener(SelfExcreteActivity activity) {
        this.activity = activity;
    }
}
