/*
 * Builds the save-order payload from the rows on the device screen and passes it to the activity
 * for submission. The activity's shared install list is refilled with one entry per device row,
 * holding the model id and quantity as strings. That list is attached to the order bean, which is
 * serialised to JSON.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceInfoBean;
import com.bellenia.cxmfinancialriskcontrol.bean.SaveOrderBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveDeviceInfoActivity;

import app.util.JsonUtils;

public final class SaveDeviceInfoClickListener implements View.OnClickListener {
    public final InstalledSaveDeviceInfoActivity activity;

    public SaveDeviceInfoClickListener(InstalledSaveDeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Clearing first stops repeated taps from appending copies of earlier rows.
        activity.getVehicleListBeans().clear();
        for (DeviceInfoBean deviceInfo : activity.getDeviceInfos()) {
            SaveOrderBean.VehicleListBean.DeviceInstallsBean deviceInstallsBean = new SaveOrderBean.VehicleListBean.DeviceInstallsBean();
            deviceInstallsBean.setDeviceModel(String.valueOf(deviceInfo.getId()));
            deviceInstallsBean.setNum(String.valueOf(deviceInfo.getNum()));
            activity.getVehicleListBeans().add(deviceInstallsBean);
        }
        // Only the first vehicle in the order gets the installs, and the order must already hold
        // at least one vehicle, or get(0) throws.
        SaveOrderBean.VehicleListBean vehicle = (SaveOrderBean.VehicleListBean) activity.getMSaveOrderBean().getVehicleList().get(0);
        vehicle.setDeviceInstalls(activity.getVehicleListBeans());
        String json = JsonUtils.toJson(activity.getMSaveOrderBean(), true);
        InstalledSaveDeviceInfoActivity activity = this.activity;
        activity.submitDeviceInfo(json);
    }
}
