/*
 * Close button handler for the recondition screen; it just finishes the activity and sets no
 * result.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionActivity;

public final class ReconditionCloseClickListener implements View.OnClickListener {
    public final SelfReconditionActivity activity;

    public ReconditionCloseClickListener(SelfReconditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }
}
