package app.order.callbacks;

import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.AllFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

/**
 * Handles one page of all orders. Pages asked for by AllLoadMoreListener are appended; otherwise
 * the list is replaced.
 */
public final class AllLoadCallbackPrimary implements ResultCallback<OrderBean> {

    public final AllFragment fragment;

    public AllLoadCallbackPrimary(
            AllFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        // Steps the page number back by one, so the next load-more asks again for the page that
        // failed.
        AllFragment.setPageNum(fragment, AllFragment.getPageNum(fragment) - 1);
        AllFragment.getAdapter(fragment).loadMoreFail();
        AllFragment.hideRefreshing(fragment);
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull OrderBean bean) {
        // AllLoadMoreListener sets this true before each next page. When it is false, the list
        // starts over.
        boolean isLoading = AllFragment.getHasLoaded(fragment);
        if (!isLoading) AllFragment.getOrderList(fragment).clear();
        AllFragment.hideRefreshing(fragment);
        OrderBean.DataBean data = bean.getData();
        List<OrderBean.DataBean.ListBean> list = data.getList();
        // A null or empty page means there is nothing more to fetch.
        if (list == null || list.size() <= 0) {
            AllFragment.getAdapter(fragment).loadMoreEnd();
            // Redraws the rows, since the list may have just been cleared.
            AllFragment.getAdapter(fragment).notifyDataSetChanged();
        } else {
            AllFragment.getOrderList(fragment).addAll(list);
            AllFragment.getAdapter(fragment).setNewData(AllFragment.getOrderList(fragment));
        }
    }
}
