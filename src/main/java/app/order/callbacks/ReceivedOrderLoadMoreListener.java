package app.order.callbacks;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.ReceivedOrderFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ReceivedOrderLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final ReceivedOrderFragment fragment;

    public ReceivedOrderLoadMoreListener(ReceivedOrderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The page number advances before the request, and the error callbacks step it back.
     */
    @Override
    public final void onLoadMoreRequested() {
        //加载更多
        ReceivedOrderFragment.setPageNum(fragment, ReceivedOrderFragment.getPageNum(fragment) + 1);
        // With loading on, the success callbacks append the result instead of clearing the list.
        ReceivedOrderFragment.setLoading(fragment, true);
        int searchType = ReceivedOrderFragment.getSearchType(fragment);
        // Keeps paging in the mode of the last search, and code search reuses the keyword field.
        // Any other value sends no request.
        switch (searchType) {
            case 0://列表
                ReceivedOrderFragment.loadPage(fragment, ReceivedOrderFragment.getPageNum(fragment));
                break;
            case 1://关键字
                ReceivedOrderFragment.loadByKeyword(fragment, ReceivedOrderFragment.getKeyword(fragment), ReceivedOrderFragment.getPageNum(fragment));
                break;
            case 2://code
                ReceivedOrderFragment.loadByCode(fragment, ReceivedOrderFragment.getKeyword(fragment), ReceivedOrderFragment.getPageNum(fragment));
                break;
        }
    }
}
