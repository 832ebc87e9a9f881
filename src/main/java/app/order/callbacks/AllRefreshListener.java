package app.order.callbacks;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.AllFragment;

/**
 * On pull-to-refresh, reloads AllFragment's list from the first page.
 */
public final class AllRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final AllFragment fragment;

    public AllRefreshListener(AllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.setPageNum(1);
        // With this false, the load callbacks clear the old rows instead of appending.
        fragment.setHasLoaded(false);
        // back to the plain, unsearched list
        fragment.setSearchType(0);
        fragment.requestOrders(fragment.getPageNum());
    }
}
