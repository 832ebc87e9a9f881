/*
 * Closes the recondition submit activity on click, with no result set by this listener.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionSubmitActivity;

public final class SubmitFinishClickListener implements View.OnClickListener {

    public final SelfReconditionSubmitActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public SubmitFinishClickListener(SelfReconditionSubmitActivity selfReconditionSubmitActivity) {
        activity = selfReconditionSubmitActivity;
    }
}
