package app.order.callbacks;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.PendingExaminationFragment;

/**
 * On pull-to-refresh, reloads PendingExaminationFragment's list from the first page.
 */
public final class PendingExaminationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PendingExaminationFragment fragment;

    public PendingExaminationRefreshListener(PendingExaminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        PendingExaminationFragment.setPageNum(fragment, 1);
        // A false flag marks this as a fresh load rather than a continuation of earlier pages.
        PendingExaminationFragment.setLoading(fragment, false);
        // back to the plain, unsearched list
        PendingExaminationFragment.setSearchType(fragment, 0);
        PendingExaminationFragment.loadPage(fragment, PendingExaminationFragment.getPageNum(fragment));
    }
}
