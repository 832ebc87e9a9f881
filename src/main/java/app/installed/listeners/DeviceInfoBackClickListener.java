/*
 * Back button handler for the bound device info screen. A click only finishes the activity and
 * makes no submit call, so count changes made there are not sent.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledDeviceInfoActivity;

/**
 * 绑定设备信息界面返回点击事件回调
 */
public final class DeviceInfoBackClickListener implements View.OnClickListener{

    public final InstalledDeviceInfoActivity deviceInfoActivity;

    /**
     *
     * @param deviceInfoActivity 绑定设备信息界面实例
     */
    public DeviceInfoBackClickListener(InstalledDeviceInfoActivity deviceInfoActivity) {
        super();
        this.deviceInfoActivity = deviceInfoActivity;
    }

    @Override
    public final void onClick(View it) {
        deviceInfoActivity.finish();
    }

}
