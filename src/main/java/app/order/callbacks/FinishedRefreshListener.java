/*
 * Reloads the finished-orders list from its first page when the user pulls to refresh.
 */
package app.order.callbacks;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.FinishedFragment;

public final class FinishedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final FinishedFragment fragment;

    public FinishedRefreshListener(FinishedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.setPageNum(1);
        // False makes the result callback clear the held rows before it adds the new page.
        fragment.setHasLoaded(false);
        // back to the plain, unsearched list
        fragment.setSearchType(0);
        fragment.requestOrders(fragment.getPageNum());
    }
}
