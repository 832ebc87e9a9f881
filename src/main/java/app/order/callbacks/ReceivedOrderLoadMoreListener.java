/*
 * Requests the next page of received orders when the adapter's load-more fires, reusing the
 * fragment's current search type and keyword.
 */
package app.order.callbacks;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.ReceivedOrderFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ReceivedOrderLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final ReceivedOrderFragment fragment;

    public ReceivedOrderLoadMoreListener(ReceivedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        //加载更多
        fragment.setPageNum(fragment.getPageNum() + 1);
        // This is set before the request is started, so the flag is already true whenever its
        // result arrives.
        fragment.setLoading(true);
        int searchType = fragment.getSearchType();
        // For a searchType outside 0 to 2 nothing is requested, yet pageNum stays one higher.
        switch (searchType) {
            case 0://列表
                fragment.loadPage(fragment.getPageNum());
                break;
            case 1://关键字
                fragment.loadByKeyword(fragment.getKeyword(), fragment.getPageNum());
                break;
            case 2://code
                fragment.loadByCode(fragment.getKeyword(), fragment.getPageNum());
                break;
        }
    }
}
