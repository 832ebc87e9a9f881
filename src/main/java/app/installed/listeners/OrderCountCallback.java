/*
 * Receives the order-count request for the installed-order screen. On failure it switches the
 * LoadingTip to its empty state and shows the error text. On success it hides the LoadingTip and
 * writes five counts into their TickerViews: total, unchecked, not accepted, accepted and
 * finished. Each view is fetched through the activity's findCachedView with an id from
 * ResourceIds.
 */
package app.installed.listeners;

import com.bellenia.cxmfinancialriskcontrol.bean.VehicleOrderCountBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;
import com.robinhood.ticker.TickerView;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.resources.ResourceIds;

public final class OrderCountCallback implements ResultCallback<VehicleOrderCountBean> {
    public final InstalledOrderActivity activity;

    public OrderCountCallback(InstalledOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        ((LoadingTip) this.activity.findCachedView(ResourceIds.ViewIds.loadingTip)).showEmpty();
        // The empty state replaces the loading view first, so the screen does not stay on loading
        // after an error; the message is shown unchanged.
        this.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull VehicleOrderCountBean result) {
        ((LoadingTip) this.activity.findCachedView(ResourceIds.ViewIds.loadingTip)).dismiss();
        // A success result must carry data, because every getter below reads from it directly.
        // Each count becomes text through String.valueOf, so a count of 12 shows as "12".
        VehicleOrderCountBean.DataBean dataBean = result.getData();
        TickerView tvTotalOrder = (TickerView) this.activity.findCachedView(ResourceIds.ViewIds.tvTotalOrder);
        tvTotalOrder.setText(String.valueOf(dataBean.getTotalOrder()));
        TickerView tvNoCheck = (TickerView) this.activity.findCachedView(ResourceIds.ViewIds.tvNoCheck);
        tvNoCheck.setText(String.valueOf(dataBean.getNoCheck()));
        TickerView tvNoAcceptOrder = (TickerView) this.activity.findCachedView(ResourceIds.ViewIds.tvNoAcceptOrder);
        tvNoAcceptOrder.setText(String.valueOf(dataBean.getNoAcceptOrder()));
        TickerView tvAcceptOrder = (TickerView) this.activity.findCachedView(ResourceIds.ViewIds.tvAcceptOrder);
        tvAcceptOrder.setText(String.valueOf(dataBean.getAcceptOrder()));
        TickerView tvFinishOrder = (TickerView) this.activity.findCachedView(ResourceIds.ViewIds.tvFinishOrder);
        tvFinishOrder.setText(String.valueOf(dataBean.getFinishOrder()));
    }
}
