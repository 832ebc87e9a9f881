/*
 * Applies a pending order list response to the fragment's shared order list. The loading flag is
 * set true by the load-more listener and false by the refresh listener, and it chooses whether the
 * page replaces or extends the list. An empty page ends the footer, and a failed load-more steps
 * pageNum back so the same page is requested next time.
 */
package app.order.callbacks;

import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.PendingOrderFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

public final class PendingOrderLoadCallback implements ResultCallback<OrderBean> {

    public final PendingOrderFragment fragment;

    public PendingOrderLoadCallback(PendingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@NotNull OrderBean t) {
        if (!fragment.getLoading()) {
            fragment.getOrderList().clear();
        }

        //刷新结束
        fragment.hideRefreshing();

        OrderBean.DataBean data = t.getData();
        //加载成功之后
        List<OrderBean.DataBean.ListBean> list = data.getList();
        // A null list is handled like an empty one: no rows are added and the footer is set to no
        // more.
        if (list != null && list.size() > 0) {
            //设置数据
            fragment.getOrderList().addAll(list);
            fragment.getOrderListAdapter().setNewData(fragment.getOrderList());
        } else {
            //无数据设置底部没有更多布局并刷新列表
            fragment.getOrderListAdapter().loadMoreEnd();
            fragment.getOrderListAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onError(@NotNull String msg) {
        if (fragment.getLoading()) {
            fragment.setPageNum(fragment.getPageNum() - 1);
        }
        fragment.getOrderListAdapter().loadMoreFail();
        //刷新结束
        fragment.hideRefreshing();
        fragment.showToast(msg);
    }
}
