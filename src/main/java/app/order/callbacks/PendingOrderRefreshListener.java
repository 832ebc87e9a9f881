package app.order.callbacks;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.PendingOrderFragment;

public final class PendingOrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PendingOrderFragment fragment;

    public PendingOrderRefreshListener(PendingOrderFragment fragment) {
        this.fragment = fragment;
    }

    //下拉刷新会重置加载参数
    @Override
    public final void onRefresh() {
        // Restarts at page 1 with loading off so the result replaces the list, and drops any
        // keyword or code search back to the plain list.
        PendingOrderFragment.setPageNum(fragment, 1);
        PendingOrderFragment.setLoading(fragment, false);
        PendingOrderFragment.setSearchType(fragment, 0);
        PendingOrderFragment.loadPage(fragment, PendingOrderFragment.getPageNum(fragment));
    }
}
