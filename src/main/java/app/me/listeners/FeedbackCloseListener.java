/*
 * Finishes the FeedbackActivity held since construction on any click it receives, without looking
 * at which view was clicked.
 */
package app.me.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.FeedbackActivity;

public final class FeedbackCloseListener implements View.OnClickListener{
    public final FeedbackActivity activity;

    public FeedbackCloseListener(FeedbackActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
