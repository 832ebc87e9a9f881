/*
 * Passes the device model list from a server response to AllFragment, or shows the error message
 * as a toast.
 */
package app.devicelist.callback;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceModelsBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.AllFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceModelsCallback implements ResultCallback<DeviceModelsBean> {
    public final AllFragment fragment;

    public DeviceModelsCallback(AllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull DeviceModelsBean t) {
        Intrinsics.checkNotNullParameter(t, "t");
        List<DeviceModelsBean.DataBean> data = t.getData();
        // A null data list throws here, so setDeviceModels is never given null.
        Intrinsics.checkNotNullExpressionValue(data, "t.data");
        // The response's own list is handed over as is; no entries are filtered or reordered.
        fragment.setDeviceModels(data);
    }
}
