/*
 * Opens the order detail screen for a tapped row of the pending order list, passing the order id
 * and the order type as intent extras.
 */
package app.order.callbacks;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.OrderBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.OrderDetailsActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.orderList.PendingOrderFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class PendingOrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final PendingOrderFragment fragment;

    public PendingOrderItemClickListener(PendingOrderFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // The position indexes the fragment's own list, which lines up with the adapter rows
        // because the load callbacks pass that same list to setNewData.
        OrderBean.DataBean.ListBean dataItem = fragment.getOrderList().get(position);
        int orderType = dataItem.getOrderType();
        int orderId = dataItem.getId();
        //跳转详情界面

        Intent toDetail = new Intent(fragment.getActivity(), OrderDetailsActivity.class);
        // The extra keys are string literals, so a receiver has to use these exact names.
        toDetail.putExtra("id", orderId);
        toDetail.putExtra("orderType", orderType);
        fragment.startActivity(toDetail);
    }
}
