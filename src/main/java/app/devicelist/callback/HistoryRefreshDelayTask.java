/*
 * Runs delayed from HistoryRefreshListener and reaches the fragment through that listener's public
 * fragment field, so it needs the listener and not the fragment itself.
 */
package app.devicelist.callback;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.R;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryRefreshDelayTask implements Runnable {
    /**
     * Owning refresh listener; only its fragment is used.
     */
    public final HistoryRefreshListener outer;

    public HistoryRefreshDelayTask(HistoryRefreshListener history) {
        this.outer = history;
    }

    // Ends the refresh and tells the user that there is no history.
    @Override
    public final void run() {
        SwipeRefreshLayout sfrf = (SwipeRefreshLayout) outer.fragment._$_findCachedViewById(R.id.sfrf);
        Intrinsics.checkExpressionValueIsNotNull(sfrf, "sfrf");
        sfrf.setRefreshing(false);
        outer.fragment.showToast("没有历史记录");
    }
}
