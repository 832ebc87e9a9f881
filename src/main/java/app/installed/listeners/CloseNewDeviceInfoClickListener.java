/*
 * Click handler that closes the new-device-info screen it was created with by finishing that
 * activity.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledNewDeviceInfoActivity;

/**
 * 关闭流程
 */
public final class CloseNewDeviceInfoClickListener implements View.OnClickListener {
    public final InstalledNewDeviceInfoActivity activity;

    public CloseNewDeviceInfoClickListener(InstalledNewDeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view is ignored, so any view wired to this listener closes the same screen.
        activity.finish();
    }
}
