/*
 * Opens the order details screen for a tapped row in the finished-orders list, and passes along
 * the order's id and order type.
 */
package app.order.callbacks;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.OrderDetailsActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.FinishedFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class FinishedItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final FinishedFragment fragment;

    public FinishedItemClickListener(FinishedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(
            BaseQuickAdapter<Object, BaseViewHolder> adapter,
            View view,
            int position
    ) {
        // The position is used unchanged as an index into the fragment's order list, so list order
        // must match the rows shown; an index beyond the list throws IndexOutOfBoundsException.
        OrderBean.DataBean.ListBean orderBean =
                fragment.getOrderList()
                        .get(position);
        int orderType = orderBean.getOrderType();
        int orderId = orderBean.getId();
        Intent intent = new Intent(
                fragment.getActivity(),
                OrderDetailsActivity.class
        );
        // Sent as int extras, so the details screen has to read both keys as ints.
        intent.putExtra("id", orderId);
        intent.putExtra("orderType", orderType);
        fragment.startActivity(intent);
    }
}
