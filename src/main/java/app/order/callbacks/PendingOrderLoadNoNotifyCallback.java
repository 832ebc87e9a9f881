/*
 * Handles pending order list responses, appending for a load-more and replacing for a refresh
 * according to the loading flag. Unlike the plain callback, an empty answer is split by mode: a
 * refresh with no rows gives the adapter the cleared list, and an empty load-more only ends the
 * footer. Failures step pageNum back for a load-more and show the message.
 */
package app.order.callbacks;

import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.PendingOrderFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

/**
 * Like the other pending order callbacks, except an empty load-more result only marks the footer as ended
 * and requests no redraw.
 */
public final class PendingOrderLoadNoNotifyCallback implements ResultCallback<OrderBean> {

    public final PendingOrderFragment fragment;

    public PendingOrderLoadNoNotifyCallback(PendingOrderFragment fragment) {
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
        if (list != null && list.size() > 0) {
            //设置数据
            fragment.getOrderList().addAll(list);
            fragment.getOrderListAdapter().setNewData(fragment.getOrderList());
        } else {
            //无数据设置底部没有更多布局
            if (!fragment.getLoading()) {
                fragment.getOrderListAdapter().setNewData(fragment.getOrderList());
            }
            fragment.getOrderListAdapter().loadMoreEnd();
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
