/*
 * Answers a pull-to-refresh on HistoryFragment without loading anything: it schedules
 * HistoryRefreshDelayTask, which ends the spinner.
 */
package app.devicelist.callback;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.HistoryFragment;

public final class HistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HistoryFragment fragment;

    public HistoryRefreshListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        final Handler handler = new Handler();
        // A new Handler binds to the calling thread's looper, and the task runs 500 ms later.
        handler.postDelayed(new HistoryRefreshDelayTask(this), 500);
    }
}
