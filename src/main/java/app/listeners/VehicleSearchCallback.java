/*
 * Handles the vehicle search response for SelfReconditionActivity. Both outcomes first call
 * finishDelayed, and an error then shows the server message. A vehicle with at least one bound
 * device opens SelfReconditionSubmitActivity; a vehicle with none stays on the search screen with
 * a toast.
 */
package app.listeners;

import app.callbacks.ResultCallback;

import android.content.Intent;

import com.bellenia.cxmfinancialriskcontrol.bean.SearchVehicleInfoBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionSubmitActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class VehicleSearchCallback implements ResultCallback<SearchVehicleInfoBean> {
    public final SelfReconditionActivity activity;

    public VehicleSearchCallback(SelfReconditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        this.activity.finishDelayed();
        this.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull SearchVehicleInfoBean t) {
        this.activity.finishDelayed();
        SearchVehicleInfoBean.DataBean data = t.getData();
        List<SearchVehicleInfoBean.DataBean.DeviceListBean> deviceList = data.getDeviceList();
        // A null device list is treated like an empty one, and the toast says the vehicle is not
        // yet bound to a device.
        if (deviceList == null || deviceList.size() <= 0) {
            this.activity.showToast("该车辆还未绑定设备");
            return;
        }
        Intent intent = new Intent(this.activity, SelfReconditionSubmitActivity.class);
        // The whole data bean is passed under the key "data", not only its device list.
        intent.putExtra("data", data);
        this.activity.startActivity(intent);
    }
}
