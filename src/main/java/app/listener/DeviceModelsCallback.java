/*
 * Receives the result of the device-model list request. An error is shown as a toast, and a
 * successful response's data replaces the model list that the model popup indexes into.
 */
package app.listener;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceModelsBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.NewAllDeviceActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceModelsCallback implements ResultCallback<DeviceModelsBean> {
    public final NewAllDeviceActivity activity;

    public DeviceModelsCallback(NewAllDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull DeviceModelsBean t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        NewAllDeviceActivity newAllDeviceActivity = this.activity;
        List<DeviceModelsBean.DataBean> data = t.getData();
        // Throws if the response carries no data list, so the activity's model list is never set
        // to null here.
        Intrinsics.checkExpressionValueIsNotNull(data, "t.data");
        newAllDeviceActivity.setDeviceModels(data);
    }
}
