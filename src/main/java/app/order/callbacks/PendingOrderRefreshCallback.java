/*
 * Writes a pending order list response into the fragment's order list, which the adapter displays.
 * When loading is false the list is cleared before the page is added, and when it is true the page
 * is appended. An empty page sets the no-more footer, and an error rolls pageNum back only for a
 * load-more, then shows the message.
 */
package app.order.callbacks;

import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.PendingOrderFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

public final class PendingOrderRefreshCallback implements ResultCallback<OrderBean> {

    public final PendingOrderFragment fragment;

    public PendingOrderRefreshCallback(PendingOrderFragment fragment) {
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
            //无数据设置底部没有更多布局并刷新列表
            fragment.getOrderListAdapter().loadMoreEnd();
            // Needed because the list may have been cleared above without setNewData, so the
            // adapter must redraw to drop the old rows.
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
