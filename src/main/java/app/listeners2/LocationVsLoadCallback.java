/*
 * Fills a screen that shows three positions of a device: the GPS fix, the cell-station fix and the
 * Wi-Fi fix, each with a time and an address. On success it dismisses the loading tip and writes
 * the six values into their text views in that order. On failure it hides the tip and toasts the
 * message.
 */
package app.listeners2;

import android.view.View;
import android.annotation.SuppressLint;
import android.widget.TextView;

import app.callbacks.ResultCallback;
import app.resources.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

import com.bellenia.cxmfinancialriskcontrol.bean.LocationVsBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.LocationVsActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

import org.jetbrains.annotations.NotNull;

public final class LocationVsLoadCallback implements ResultCallback<LocationVsBean> {
    public final LocationVsActivity locationVsActivity;
    
    @Override
    public void onError(@NotNull final String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // On error the loading tip is hidden outright instead of switching to its
        // empty state, then the message is toasted.
        final LoadingTip loadingTip = (LoadingTip)this.locationVsActivity.findCachedView(ResourceIds.ViewIds.loadingTip);
        Intrinsics.checkExpressionValueIsNotNull(loadingTip, "loadingTip");
        loadingTip.setVisibility(View.GONE);
        this.locationVsActivity.showToast(msg);
    }
    
    @SuppressLint({ "SetTextI18n" })
    @Override
    public void onSuccess(@NotNull final LocationVsBean locationVsBean) {
        Intrinsics.checkParameterIsNotNull(locationVsBean, "t");
        ((LoadingTip)this.locationVsActivity.findCachedView(ResourceIds.ViewIds.loadingTip)).dismiss();
        // Only the response's data block is used. A null block throws at the check below after the
        // tip has already been dismissed, leaving the old texts in place.
        final LocationVsBean.DataBean data = locationVsBean.getData();
        final TextView tvGpsLocationTime = (TextView)this.locationVsActivity.findCachedView(ResourceIds.ViewIds.tvGpsLocationTime);
        Intrinsics.checkExpressionValueIsNotNull(tvGpsLocationTime, "tvGpsLocationTime");
        Intrinsics.checkExpressionValueIsNotNull(data, "data");
        tvGpsLocationTime.setText(data.getGpsLocationTime());
        final TextView tvGpsLocationAddress = (TextView)this.locationVsActivity.findCachedView(ResourceIds.ViewIds.tvGpsLocationAddress);
        Intrinsics.checkExpressionValueIsNotNull(tvGpsLocationAddress, "tvGpsLocationAddress");
        tvGpsLocationAddress.setText(data.getGpsLocationAddr());
        final TextView tvStationLocationTime = (TextView)this.locationVsActivity.findCachedView(ResourceIds.ViewIds.tvStationLocationTime);
        Intrinsics.checkExpressionValueIsNotNull(tvStationLocationTime, "tvStationLocationTime");
        // Each time and address is shown exactly as returned; no formatting happens here.
        tvStationLocationTime.setText(data.getStationLocationTime());
        final TextView tvStationLocationAddress = (TextView)this.locationVsActivity.findCachedView(ResourceIds.ViewIds.tvStationLocationAddress);
        Intrinsics.checkExpressionValueIsNotNull(tvStationLocationAddress, "tvStationLocationAddress");
        tvStationLocationAddress.setText(data.getStationLocationAddr());
        final TextView tvWifiLocationTime = (TextView)this.locationVsActivity.findCachedView(ResourceIds.ViewIds.tvWifiLocationTime);
        Intrinsics.checkExpressionValueIsNotNull(tvWifiLocationTime, "tvWifiLocationTime");
        tvWifiLocationTime.setText(data.getWifiLocationTime());
        final TextView tvWifiLocationAddress = (TextView)this.locationVsActivity.findCachedView(ResourceIds.ViewIds.tvWifiLocationAddress);
        Intrinsics.checkExpressionValueIsNotNull(tvWifiLocationAddress, "tvWifiLocationAddress");
        tvWifiLocationAddress.setText(data.getWifiLocatioAddr());
    }
    
    public LocationVsLoadCallback(final LocationVsActivity locationVsActivity) {
        this.locationVsActivity = locationVsActivity;
    }
}
