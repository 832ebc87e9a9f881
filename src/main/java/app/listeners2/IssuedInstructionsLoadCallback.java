/*
 * Fills the instruction screen from a back-interval response. On success it hides the loading tip,
 * stores the bean on the activity and writes the mode description, set time, take-effect time and
 * setter name into text views. It then passes the raw mode to setSelectedInterval and the device
 * model to setMessage. On failure it shows the loading tip's empty state and toasts the message.
 * The stored bean is what GpsBackSetClickListener2 checks and forwards.
 */
package app.listeners2;

import android.widget.TextView;

import app.callbacks.ResultCallback;
import app.resources.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

import com.bellenia.cxmfinancialriskcontrol.bean.BackIntervalBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.IssuedInstructionsActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

import org.jetbrains.annotations.NotNull;

public final class IssuedInstructionsLoadCallback implements ResultCallback<BackIntervalBean> {
    public final IssuedInstructionsActivity issuedInstructionsActivity;
    
    @Override
    public void onError(@NotNull final String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ((LoadingTip)this.issuedInstructionsActivity.findCachedView(ResourceIds.ViewIds.loadingTip)).showEmpty();
        this.issuedInstructionsActivity.showToast(msg);
    }
    
    @Override
    public void onSuccess(@NotNull final BackIntervalBean backIntervalBean) {
        Intrinsics.checkParameterIsNotNull(backIntervalBean, "t");
        ((LoadingTip)this.issuedInstructionsActivity.findCachedView(ResourceIds.ViewIds.loadingTip)).dismiss();
        this.issuedInstructionsActivity.setMBackIntervalBean(backIntervalBean);
        // Data is read back through the activity's getter, so the values shown match the stored
        // bean. Null data throws at the check below, after the bean is stored.
        final BackIntervalBean.DataBean data = this.issuedInstructionsActivity.getMBackIntervalBean().getData();
        final TextView tvModel = (TextView)this.issuedInstructionsActivity.findCachedView(ResourceIds.ViewIds.tvModel);
        Intrinsics.checkExpressionValueIsNotNull(tvModel, "tvModel");
        Intrinsics.checkExpressionValueIsNotNull(data, "data");
        tvModel.setText(data.getCurrentModelDesc());
        final TextView tvSettingTime = (TextView)this.issuedInstructionsActivity.findCachedView(ResourceIds.ViewIds.tvSettingTime);
        Intrinsics.checkExpressionValueIsNotNull(tvSettingTime, "tvSettingTime");
        tvSettingTime.setText(data.getSetTime());
        final TextView tvTakeEffectTime = (TextView)this.issuedInstructionsActivity.findCachedView(ResourceIds.ViewIds.tvTakeEffectTime);
        Intrinsics.checkExpressionValueIsNotNull(tvTakeEffectTime, "tvTakeEffectTime");
        tvTakeEffectTime.setText(data.getTakeEffectTime());
        final TextView tvName = (TextView)this.issuedInstructionsActivity.findCachedView(ResourceIds.ViewIds.tvName);
        Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
        tvName.setText(data.getSetUserName());
        // The raw mode value, not its description, goes to setSelectedInterval.
        this.issuedInstructionsActivity.setSelectedInterval(data.getModel());
        final IssuedInstructionsActivity issuedInstructionsActivity = this.issuedInstructionsActivity;
        final String deviceModel = data.getDeviceModel();
        // A null device model throws here, after the text views and the selected interval have
        // already been updated.
        Intrinsics.checkExpressionValueIsNotNull(deviceModel, "data.deviceModel");
        issuedInstructionsActivity.setMessage(deviceModel);
    }
    
    public IssuedInstructionsLoadCallback(final IssuedInstructionsActivity issuedInstructionsActivity) {
        this.issuedInstructionsActivity = issuedInstructionsActivity;
    }
}
