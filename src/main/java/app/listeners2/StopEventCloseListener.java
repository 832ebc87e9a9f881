/*
 * Closes the stop-event screen when its close button is clicked.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.StopEventActivity;

public final class StopEventCloseListener implements View.OnClickListener {
    public final StopEventActivity activity;

    public StopEventCloseListener(StopEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // finish() returns to the previous screen.
        activity.finish();
    }
}
