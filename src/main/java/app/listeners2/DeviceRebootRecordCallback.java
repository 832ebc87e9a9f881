/*
 * Shows the latest device reboot record on the instruction screen. A successful response is first
 * stored on the activity. Its data is then read back through the activity's getter, and its set
 * time, take-effect time and setter name are written into three text views. A failed request only
 * shows the error as a toast, leaving any earlier record and text in place.
 */
package app.listeners2;

import android.widget.TextView;

import app.callbacks.ResultCallback;
import app.resources.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceRebootRecordBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.IssuedInstructionsActivity;

import org.jetbrains.annotations.NotNull;

public final class DeviceRebootRecordCallback implements ResultCallback<DeviceRebootRecordBean> {
    public final IssuedInstructionsActivity issuedInstructionsActivity;
    
    @Override
    public void onError(@NotNull final String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.issuedInstructionsActivity.showToast(msg);
    }
    
    @Override
    public void onSuccess(@NotNull final DeviceRebootRecordBean deviceRebootRecordBean) {
        Intrinsics.checkParameterIsNotNull(deviceRebootRecordBean, "t");
        this.issuedInstructionsActivity.setMDeviceRebootRecordBean(deviceRebootRecordBean);
        // Data is read back from the activity, so whatever setMDeviceRebootRecordBean stored is
        // what gets shown. A null data block throws at the check below, after the bean has already
        // been stored.
        final DeviceRebootRecordBean.DataBean data = this.issuedInstructionsActivity.getMDeviceRebootRecordBean().getData();
        final TextView tvRestartTime = (TextView)this.issuedInstructionsActivity.findCachedView(ResourceIds.ViewIds.tvRestartTime);
        Intrinsics.checkExpressionValueIsNotNull(tvRestartTime, "tvRestartTime");
        Intrinsics.checkExpressionValueIsNotNull(data, "data");
        tvRestartTime.setText(data.getSetTime());
        final TextView tvTakeEffectRestartTime = (TextView)this.issuedInstructionsActivity.findCachedView(ResourceIds.ViewIds.tvTakeEffectRestartTime);
        Intrinsics.checkExpressionValueIsNotNull(tvTakeEffectRestartTime, "tvTakeEffectRestartTime");
        tvTakeEffectRestartTime.setText(data.getTakeEffectTime());
        final TextView tvRestartName = (TextView)this.issuedInstructionsActivity.findCachedView(ResourceIds.ViewIds.tvRestartName);
        Intrinsics.checkExpressionValueIsNotNull(tvRestartName, "tvRestartName");
        tvRestartName.setText(data.getSetUserName());
    }
    
    public DeviceRebootRecordCallback(final IssuedInstructionsActivity issuedInstructionsActivity) {
        this.issuedInstructionsActivity = issuedInstructionsActivity;
    }
}
