/*
 * Handles the vehicle info response after a vehicle is picked. A vehicle with at least one bound
 * device opens SelfExcreteSubmitActivity with the whole data bean; otherwise a toast reports that
 * no device is bound.
 */
package app.listeners;

import android.content.Intent;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.SearchVehicleInfoBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteSubmitActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class VehicleInfoCallback implements ResultCallback<SearchVehicleInfoBean> {
    public final SelfExcreteActivity activity;

    @Override
    public void onError(@NotNull String msg) {
        this.activity.finishDelayed();
        this.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull SearchVehicleInfoBean t) {
        // finishDelayed runs first on both paths, so the pending operation closes before any
        // navigation or toast.
        this.activity.finishDelayed();
        SearchVehicleInfoBean.DataBean dta = t.getData();
        List<SearchVehicleInfoBean.DataBean.DeviceListBean> deviceList = dta.getDeviceList();
        // A null device list is treated like an empty one. The bean goes under the key data, so
        // putExtra needs it to be Parcelable or Serializable.
        if (deviceList != null && deviceList.size() > 0) {
            Intent intent = new Intent(this.activity, SelfExcreteSubmitActivity.class);
            intent.putExtra("data", dta);
            this.activity.startActivity(intent);
        } else {
            this.activity.showToast("该车辆还未绑定设备");
        }

    }

    public VehicleInfoCallback(SelfExcreteActivity activity) {
        this.activity = activity;
    }
}
