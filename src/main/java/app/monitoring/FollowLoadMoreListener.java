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
        // The page goes up before the request. FollowLoadCallback.onError lowers it again if the
        // request fails.
        FollowFragment.setPage(fragment, FollowFragment.getPage(fragment) + 1);
        FollowFragment.setLoading(fragment, true);
        FollowFragment.requestCars(fragment, FollowFragment.getPage(fragment), FollowFragment.getPageSize(fragment));
    }
}
