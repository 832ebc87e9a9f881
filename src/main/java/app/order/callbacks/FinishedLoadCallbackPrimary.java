/*
 * Applies one page result to the finished-orders screen, and updates the fragment's order list,
 * page number and adapter together. The hasLoaded flag, read when the result arrives, chooses
 * between appending a further page (true) and replacing the list (false). The refresh and
 * load-more listeners set it before sending the request.
 */
package app.order.callbacks;

import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.FinishedFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

public final class FinishedLoadCallbackPrimary implements ResultCallback<OrderBean> {

    public final FinishedFragment fragment;

    public FinishedLoadCallbackPrimary(
            FinishedFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        // After a failed load-more, steps the page number back by one, so the next load-more asks
        // again for the page that failed.
        if (fragment.getHasLoaded()) fragment.setPageNum(fragment.getPageNum() - 1);
        // Called after refresh failures too, so the load-more footer is put into its failed state
        // either way.
        fragment.getMOrderListAdapter().loadMoreFail();
        fragment.hideRefreshing();
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull OrderBean bean) {
        // Example: 20 rows held plus a 10-row page gives 30 during load-more, but only 10 after a
        // refresh clears the list.
        boolean isLoading = fragment.getHasLoaded();
        if (!isLoading) fragment.getOrderList().clear();
        fragment.hideRefreshing();
        OrderBean.DataBean data = bean.getData();
        List<OrderBean.DataBean.ListBean> list = data.getList();
        if (list == null || list.size() <= 0) {
            fragment.getMOrderListAdapter().loadMoreEnd();
            fragment.getMOrderListAdapter().notifyDataSetChanged();
        } else {
            fragment.getOrderList().addAll(list);
            fragment.getMOrderListAdapter().setNewData(fragment.getOrderList());
        }
    }
}
