/*
 * Asks the pending-examination screen for its next page when the adapter wants more rows, and
 * continues whichever listing is active, plain or one of two keyword lookups.
 */
package app.order.callbacks;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.PendingExaminationFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class PendingExaminationLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final PendingExaminationFragment fragment;

    public PendingExaminationLoadMoreListener(PendingExaminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        // The page number goes up first and the loading flag is set true, so the page that comes
        // back is appended to the held rows rather than replacing them.
        fragment.setPageNum(fragment.getPageNum() + 1);
        fragment.setLoading(true);
        // 0 loads the plain list, 1 and 2 continue a search; other values load nothing
        switch (fragment.getSearchType()) {
            case 1:
                fragment.loadByKeyword(fragment.getKeyword(), fragment.getPageNum());
                break;
            case 2:
                fragment.loadByCode(fragment.getKeyword(), fragment.getPageNum());
                break;
            case 0:
                fragment.loadPage(fragment.getPageNum());
                break;
        }
    }
}
