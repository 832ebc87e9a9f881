/*
 * Handles the result of a pending examination list request by merging the returned orders into the
 * fragment's shared order list and driving the adapter's footer. The fragment's loading flag picks
 * the mode: when it is false the page replaces the list, and when it is true the page is appended.
 * On failure the page number is rolled back.
 */
package app.order.callbacks;

import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.PendingExaminationFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

public final class PendingExaminationLoadCallback implements ResultCallback<OrderBean> {

    public final PendingExaminationFragment fragment;

    public PendingExaminationLoadCallback(PendingExaminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@NotNull OrderBean t) {
        // A first page or refresh starts from an empty list, while a load-more keeps the earlier
        // rows.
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
            fragment.getOrderListAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onError(@NotNull String msg) {
        // Steps pageNum back only for a load-more. For example, a failed request for page 3 leaves
        // it at 2, so the next load-more that increments it asks for page 3 again.
        if (fragment.getLoading()) {
            fragment.setPageNum(fragment.getPageNum() - 1);
        }
        fragment.getOrderListAdapter().loadMoreFail();
        //刷新结束
        fragment.hideRefreshing();
        fragment.showToast(msg);
    }
}
