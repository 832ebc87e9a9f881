package app.order.callbacks;

import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.FinishedFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

/**
 * Handles one page of finished orders. After a refresh the list is replaced; after a load-more the
 * page is appended.
 */
public final class FinishedLoadCallback implements ResultCallback<OrderBean> {

    public final FinishedFragment fragment;

    public FinishedLoadCallback(
            FinishedFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        // Steps the page number back by one, so the next load-more asks again for the page that
        // failed.
        FinishedFragment.setPageNum(fragment, FinishedFragment.getPageNum(fragment) - 1);
        FinishedFragment.getAdapter(fragment).loadMoreFail();
        FinishedFragment.hideRefreshing(fragment);
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull OrderBean bean) {
        // FinishedRefreshListener sets this false and FinishedLoadMoreListener sets it true.
        boolean isLoading = FinishedFragment.getHasLoaded(fragment);
        if (!isLoading) FinishedFragment.getOrderList(fragment).clear();
        FinishedFragment.hideRefreshing(fragment);
        OrderBean.DataBean data = bean.getData();
        List<OrderBean.DataBean.ListBean> list = data.getList();
        // A null or empty page ends load-more, and the rows already held stay in the list.
        if (list == null || list.size() <= 0) {
            FinishedFragment.getAdapter(fragment).loadMoreEnd();
        } else {
            FinishedFragment.getOrderList(fragment).addAll(list);
            FinishedFragment.getAdapter(fragment).setNewData(FinishedFragment.getOrderList(fragment));
        }
    }
}
