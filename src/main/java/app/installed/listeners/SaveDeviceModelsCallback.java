/*
 * Receives the device model list for the car storage device info screen. Success stores the models
 * in the activity. When at least one model exists, it adds a device entry for the first model with
 * count 1, recalculates the total, redraws the list and passes the models to the device type
 * dialog. An error only shows a toast and does not call finishDelayed.
 */
package app.installed.listeners;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceInfoBean;
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceModelsBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveDeviceInfoActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

/**
 * 设备型号查询结果回调
 */
public final class SaveDeviceModelsCallback implements ResultCallback<DeviceModelsBean>{

    public final InstalledSaveDeviceInfoActivity saveDeviceInfoActivity;

    public SaveDeviceModelsCallback(InstalledSaveDeviceInfoActivity saveDeviceInfoActivity) {
        super();
        this.saveDeviceInfoActivity = saveDeviceInfoActivity;
    }

    @Override
    public void onError(@NotNull String msg) {
        saveDeviceInfoActivity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull DeviceModelsBean t) {
        InstalledSaveDeviceInfoActivity parentActivity = this.saveDeviceInfoActivity;
        List<DeviceModelsBean.DataBean> data = t.getData();
        parentActivity.setDeviceModels(data);

        // 默认添加第一种型号设备
        if (this.saveDeviceInfoActivity.getDeviceModels().size() > 0) {

            // deviceInfos is not cleared here, so each successful result appends one more entry.
            this.saveDeviceInfoActivity.getDeviceInfos().add(new DeviceInfoBean(this.saveDeviceInfoActivity.getDeviceModels().get(0).getName(), 1, this.saveDeviceInfoActivity.getDeviceModels().get(0).getId()));
            this.saveDeviceInfoActivity.calcTotal();
            this.saveDeviceInfoActivity.getMAdapter().notifyDataSetChanged();
            this.saveDeviceInfoActivity.getMDeviceTypeDialog().updateData(this.saveDeviceInfoActivity.getDeviceModels());
        }
    }
}
