/*
 * Restarts the pending-examination list at its first page when the user pulls to refresh.
 */
package app.order.callbacks;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.PendingExaminationFragment;

public final class PendingExaminationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PendingExaminationFragment fragment;

    public PendingExaminationRefreshListener(PendingExaminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.setPageNum(1);
        // False tells the result handling to replace the held rows instead of appending, and the
        // page number restarts at 1.
        fragment.setLoading(false);
        // back to the plain, unsearched list
        fragment.setSearchType(0);
        fragment.loadPage(fragment.getPageNum());
    }
}
