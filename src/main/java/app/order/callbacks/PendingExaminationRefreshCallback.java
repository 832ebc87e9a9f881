/*
 * Applies a pending examination list response to the fragment. The shared order list is cleared
 * first unless a load-more is in progress, new rows are appended and handed to the adapter, and an
 * empty answer marks the footer as ended. On error the page number is stepped back for load-more
 * and the message is shown.
 */
package app.order.callbacks;

import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.PendingExaminationFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

public final class PendingExaminationRefreshCallback implements ResultCallback<OrderBean> {

    public final PendingExaminationFragment fragment;

    public PendingExaminationRefreshCallback(PendingExaminationFragment fragment) {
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
        // Both a null list and an empty list count as no more data.
        if (list != null && list.size() > 0) {
            //设置数据
            fragment.getOrderList().addAll(list);
            fragment.getOrderListAdapter().setNewData(fragment.getOrderList());
        } else {
            //无数据设置底部没有更多布局并刷新列表
            fragment.getOrderListAdapter().loadMoreEnd();
            // Redraws because the list may have just been cleared above without a setNewData call.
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
