/*
 * Fetches the next page of the all-orders list when the adapter asks for more rows, and continues
 * whichever listing is current: the plain list or one of two searches.
 */
package app.order.callbacks;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.AllFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AllLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final AllFragment fragment;

    public AllLoadMoreListener(AllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        // The page is bumped before the request and hasLoaded is set true, so the result callback
        // appends the page instead of replacing the list.
        fragment.setPageNum(fragment.getPageNum() + 1);
        fragment.setHasLoaded(true);
        // 0 loads the plain list, 1 and 2 continue a search; other values load nothing
        switch (fragment.getSearchType()) {
            case 1:
                fragment.requestSearchOrders(fragment.getSearchContent(), fragment.getPageNum());
                break;
            case 2:
                fragment.requestSearchResults(fragment.getSearchContent(), fragment.getPageNum());
                break;
            case 0:
                fragment.requestOrders(fragment.getPageNum());
                break;
        }
    }
}
