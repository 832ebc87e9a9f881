/*
 * Runs once a second on the activity's handler and drives the countdown that triggers periodic
 * track reloads. Each tick lowers the countdown by one. When it reaches -1, it resets to the
 * loading time, restarts the countdown view and reloads track data for the customer id.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.CountDownView;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class CurrCarDetailTicker implements Runnable {
    public final CurrCarDetailActivity activity;

    public CurrCarDetailTicker(CurrCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setLoadingEnabled(false);
        activity.setCountdownTime(activity.getCountdownTime() - 1);
        // For example, with a loading time of 10, a reset count of 10 runs 9, 8 ... 0, -1. That is
        // 11 ticks per reload.
        if (activity.getCountdownTime() == -1) {
            activity.setCountdownTime(activity.getLoadingTime());
            ((CountDownView) activity.findCachedView(R.id.tvCountdown)).start();
            activity.loadTrackData(String.valueOf(activity.getCusId()));
        }
        // The ticker reposts itself on every run, so it repeats until its callbacks are removed
        // from the handler.
        activity.getHandler().postDelayed(this, 1000L);
    }
}
