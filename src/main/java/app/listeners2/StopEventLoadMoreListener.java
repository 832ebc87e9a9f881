/*
 * Asks for the next page of stop events when the adapter reaches the end of the list.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.StopEventActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class StopEventLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final StopEventActivity activity;

    public StopEventLoadMoreListener(StopEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMoreRequested() {
        // The page number goes up before the request is made. StopEventCallback.onError lowers it
        // again on failure, so the failed page is asked for next time.
        activity.setPageNum(activity.getPageNum() + 1);
        activity.loadStopEvents(
                activity.getVehicleId(),
                activity.getPageNum());
    }
}
