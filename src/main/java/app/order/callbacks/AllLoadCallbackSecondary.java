/*
 * Takes a finished page request for the all-orders screen and folds it into the fragment's order
 * list and adapter. hasLoaded, set by the listener that started the request, decides the mode:
 * when it is true the page is appended, and when it is false the list is cleared and the page
 * replaces it. A failed load-more rolls the page number back.
 */
package app.order.callbacks;

import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.AllFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

public final class AllLoadCallbackSecondary implements ResultCallback<OrderBean> {

    public final AllFragment fragment;

    public AllLoadCallbackSecondary(
            AllFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        // After a failed load-more, steps the page number back by one, so the next load-more asks
        // again for the page that failed.
        if (fragment.getHasLoaded()) fragment.setPageNum(fragment.getPageNum() - 1);
        // The failed footer state is set here even when the failed request was a refresh.
        fragment.getMOrderListAdapter().loadMoreFail();
        fragment.hideRefreshing();
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull OrderBean bean) {
        boolean isLoading = fragment.getHasLoaded();
        if (!isLoading) fragment.getOrderList().clear();
        fragment.hideRefreshing();
        OrderBean.DataBean data = bean.getData();
        List<OrderBean.DataBean.ListBean> list = data.getList();
        // An empty page ends load-more in either mode and then redraws the adapter, so after a
        // refresh the list stays cleared; e.g. 0 rows returned leaves 0 rows.
        if (list == null || list.size() <= 0) {
            fragment.getMOrderListAdapter().loadMoreEnd();
            fragment.getMOrderListAdapter().notifyDataSetChanged();
        } else {
            fragment.getOrderList().addAll(list);
            fragment.getMOrderListAdapter().setNewData(fragment.getOrderList());
        }
    }
}
