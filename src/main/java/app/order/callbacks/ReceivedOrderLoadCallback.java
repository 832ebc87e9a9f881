package app.order.callbacks;

import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.ReceivedOrderFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

/**
 * Handles one page of received orders. When the loading flag is false the old rows are replaced;
 * when it is true the page is added after them.
 */
public final class ReceivedOrderLoadCallback implements ResultCallback<OrderBean> {

    public final ReceivedOrderFragment fragment;

    public ReceivedOrderLoadCallback(
            ReceivedOrderFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        // After a failed load-more, steps the page number back by one, so the next load-more asks
        // again for the page that failed.
        if (fragment.getLoading()) fragment.setPageNum(fragment.getPageNum() - 1);
        fragment.getOrderListAdapter().loadMoreFail();
        fragment.hideRefreshing();
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull OrderBean bean) {
        // If this is false, the old rows are dropped before the new page goes in; if true, the
        // page is appended.
        boolean isLoading = fragment.getLoading();
        if (!isLoading) fragment.getOrderList().clear();
        fragment.hideRefreshing();
        OrderBean.DataBean data = bean.getData();
        List<OrderBean.DataBean.ListBean> list = data.getList();
        // A null or empty page ends load-more, and the rows already held stay in the list; after a
        // refresh the cleared list is redrawn.
        if (list == null || list.size() <= 0) {
            if (!isLoading) fragment.getOrderListAdapter().setNewData(fragment.getOrderList());
            fragment.getOrderListAdapter().loadMoreEnd();
        } else {
            fragment.getOrderList().addAll(list);
            fragment.getOrderListAdapter().setNewData(fragment.getOrderList());
        }
    }
}
