/*
 * Click handler that sets the current photo position of a SelfInstalledInstallDeviceActivity to 2
 * and then shows its photo dialog, matching the first and second photo handlers that use 0 and 1.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledInstallDeviceActivity;

public final class ThirdPhotoClickListener implements View.OnClickListener {
    public final SelfInstalledInstallDeviceActivity activity;

    @Override
    public final void onClick(View v) {
        SelfInstalledInstallDeviceActivity selfInstalledInstallDeviceActivity = activity;
        selfInstalledInstallDeviceActivity.setCurrentPosition(2);
        activity.getPhotoDialog().show();
    }

    public ThirdPhotoClickListener(SelfInstalledInstallDeviceActivity activity) {
        this.activity = activity;
    }
}
