/*
 * Submits the device info screen's order. The activity's order bean is serialized to JSON by
 * JsonUtils.toJson with the flag true, then sent to dismantleDevice for jump type 1 or to
 * overhaulDevice for jump type 2.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledDeviceInfoActivity;

import app.util.JsonUtils;

/**
 * 绑定设备信息提交按钮点击事件回调
 */
public final class DeviceSubmitClickListener implements View.OnClickListener{

    public final InstalledDeviceInfoActivity deviceInfoActivity;

    /**
     *
     * @param deviceInfoActivity 绑定设备信息界面实例
     */
    public DeviceSubmitClickListener(InstalledDeviceInfoActivity deviceInfoActivity) {
        super();
        this.deviceInfoActivity = deviceInfoActivity;
    }

    @Override
    public final void onClick(View it) {
        String json;

        // Any other jump type leaves json unassigned and sends nothing.
        switch (deviceInfoActivity.getJumpType()) {
            case 1:
                json = JsonUtils.toJson(deviceInfoActivity.getMDismantleOrderBean(), true);
                deviceInfoActivity.dismantleDevice(json);
                break;

            case 2:
                json = JsonUtils.toJson(deviceInfoActivity.getMDismantleOrderBean(),true);
                deviceInfoActivity.overhaulDevice(json);
                break;
        }

    }

}
