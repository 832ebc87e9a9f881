/*
 * Receives the device detail request result for the device details screen and updates its views.
 * On failure it switches the loading tip to its empty state, hides the tip and shows the error
 * text as a toast. On success it dismisses the tip and copies nine fields of the returned data
 * into their matching text views.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceMoreBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.DeviceDetailsActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import com.bellenia.cxmfinancialriskcontrol.R;

public final class DeviceDetailsCallback implements ResultCallback<DeviceMoreBean> {
    public final DeviceDetailsActivity activity;

    public DeviceDetailsCallback(DeviceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        // The Kotlin parameter check throws at once if a null message reaches this Java
        // implementation.
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ((LoadingTip) activity.findCachedView(R.id.loadingTip)).showEmpty();
        LoadingTip loadingTip = (LoadingTip) activity.findCachedView(R.id.loadingTip);
        Intrinsics.checkExpressionValueIsNotNull(loadingTip, "loadingTip");
        loadingTip.setVisibility(View.GONE);
        activity.showToast(msg);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onSuccess(@NotNull DeviceMoreBean result) {
        // The name passed to the check is only the label used in its exception message.
        Intrinsics.checkParameterIsNotNull(result, "t");
        ((LoadingTip) activity.findCachedView(R.id.loadingTip)).dismiss();
        // getData may return null.
        DeviceMoreBean.DataBean data = result.getData();
        TextView tvDeviceNum = (TextView) activity.findCachedView(R.id.tvDeviceNum);
        Intrinsics.checkExpressionValueIsNotNull(tvDeviceNum, "tvDeviceNum");
        // This null check on data runs before the first getter call. A null payload fails here
        // with a clear message instead of a bare NullPointerException further down.
        Intrinsics.checkExpressionValueIsNotNull(data, "data");
        // Each view is looked up through the activity's view cache and checked for null before its
        // text is set. A view missing from the layout therefore throws, naming the view that is
        // missing.
        tvDeviceNum.setText(data.getGuid());
        TextView tvModel = (TextView) activity.findCachedView(R.id.tvModel);
        Intrinsics.checkExpressionValueIsNotNull(tvModel, "tvModel");
        tvModel.setText(data.getModel());
        TextView tvInstallTime = (TextView) activity.findCachedView(R.id.tvInstallTime);
        Intrinsics.checkExpressionValueIsNotNull(tvInstallTime, "tvInstallTime");
        tvInstallTime.setText(data.getInstallTime());
        TextView tvOnline = (TextView) activity.findCachedView(R.id.tvOnline);
        Intrinsics.checkExpressionValueIsNotNull(tvOnline, "tvOnline");
        tvOnline.setText(data.getOnline());
        TextView tvCompanyName = (TextView) activity.findCachedView(R.id.tvCompanyName);
        Intrinsics.checkExpressionValueIsNotNull(tvCompanyName, "tvCompanyName");
        tvCompanyName.setText(data.getCompanyName());
        TextView tvExpiryTime = (TextView) activity.findCachedView(R.id.tvExpiryTime);
        Intrinsics.checkExpressionValueIsNotNull(tvExpiryTime, "tvExpiryTime");
        tvExpiryTime.setText(data.getExpiryTime());
        TextView tvLocationAddr = (TextView) activity.findCachedView(R.id.tvLocationAddr);
        Intrinsics.checkExpressionValueIsNotNull(tvLocationAddr, "tvLocationAddr");
        tvLocationAddr.setText(data.getLocationAddr());
        TextView tvLocationTime = (TextView) activity.findCachedView(R.id.tvLocationTime);
        Intrinsics.checkExpressionValueIsNotNull(tvLocationTime, "tvLocationTime");
        tvLocationTime.setText(data.getLocationTime());
        TextView tvUpdateTime = (TextView) activity.findCachedView(R.id.tvUpdateTime);
        Intrinsics.checkExpressionValueIsNotNull(tvUpdateTime, "tvUpdateTime");
        // The text for every field comes straight from the bean with no formatting. A null getter
        // result leaves that view empty.
        tvUpdateTime.setText(data.getUpdateTime());
    }
}
