/*
 * Called by the adapter when the follow list needs another page. It raises the fragment's page by
 * one, sets the loading flag and requests that page with the fragment's page size.
 * FollowLoadCallback lowers the page again on error.
 */
package app.monitoring;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.FollowFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class FollowLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final FollowFragment fragment;

    public FollowLoadMoreListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        fragment.setPage(fragment.getPage() + 1);
        fragment.setLoading(true);
        fragment.loadCars(fragment.getPage(), fragment.getPageSize());
    }
}
