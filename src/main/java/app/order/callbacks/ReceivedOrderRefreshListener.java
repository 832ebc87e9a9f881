/*
 * On pull-to-refresh, restarts the received order list from page 1 in plain list mode.
 */
package app.order.callbacks;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.ReceivedOrderFragment;

public final class ReceivedOrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ReceivedOrderFragment fragment;

    public ReceivedOrderRefreshListener(ReceivedOrderFragment fragment) {
        this.fragment = fragment;
    }

    //下拉刷新会重置加载参数
    @Override
    public final void onRefresh() {
        fragment.setPageNum(1);
        fragment.setLoading(false);
        // Resetting searchType here means the next load-more pages the plain list rather than a
        // previous keyword or code search.
        fragment.setSearchType(0);
        fragment.loadPage(fragment.getPageNum());
    }
}
