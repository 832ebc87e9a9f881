/*
 * Handles pending examination list results like the plain load callback, but treats an empty
 * answer by mode. A refresh with no rows shows the emptied list, while a load-more with no rows
 * only ends the footer and leaves the shown rows alone. The loading flag selects append or
 * replace, and failures step the page number back.
 */
package app.order.callbacks;

import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.PendingExaminationFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

/**
 * Same handling as the other pending examination callbacks, except an empty load-more result only changes
 * the footer.
 */
public final class PendingExaminationLoadNoNotifyCallback implements ResultCallback<OrderBean> {

    public final PendingExaminationFragment fragment;

    public PendingExaminationLoadNoNotifyCallback(PendingExaminationFragment fragment) {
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
            // With loading false the list was just cleared, so the adapter is given it to display
            // no rows. For a load-more the existing rows stay as they are and only the footer
            // changes.
            if (!fragment.getLoading()) {
                fragment.getOrderListAdapter().setNewData(fragment.getOrderList());
            }
            //无数据设置底部没有更多布局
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
