/*
 * Click handler on the recondition screen that shows the dialog returned by getMSerachDialog each
 * time the view is tapped.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionActivity;

public final class ReconditionDialogClickListener implements View.OnClickListener {
    public final SelfReconditionActivity activity;

    public ReconditionDialogClickListener(SelfReconditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.getMSerachDialog().show();
    }
}
