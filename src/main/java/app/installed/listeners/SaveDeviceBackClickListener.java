/*
 * Back button handler for the car storage device info screen. A click only finishes that activity
 * and makes no submit call, so the chosen devices are not sent from here.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveDeviceInfoActivity;

/**
 * 存车拆机绑定设备信息点击事件回调
 */
public final class SaveDeviceBackClickListener implements View.OnClickListener{

    public final InstalledSaveDeviceInfoActivity saveDeviceInfoActivity;

    /**
     *
     * @param saveDeviceInfoActivity 存车拆卸绑定设备信息界面实例
     */
    public SaveDeviceBackClickListener(InstalledSaveDeviceInfoActivity saveDeviceInfoActivity) {
        super();
        this.saveDeviceInfoActivity = saveDeviceInfoActivity;
    }

    @Override
    public final void onClick(View it) {
        saveDeviceInfoActivity.finish();
    }

}
