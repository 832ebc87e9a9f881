/*
 * Click handler that sets the current photo position of a SelfInstalledInstallDeviceActivity to 1
 * and then shows its photo dialog, in the same order FirstPhotoClickListener uses with 0.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledInstallDeviceActivity;

public final class SecondPhotoClickListener implements View.OnClickListener {
    public final SelfInstalledInstallDeviceActivity activity;

    @Override
    public final void onClick(View v) {
        SelfInstalledInstallDeviceActivity selfInstalledInstallDeviceActivity = activity;
        selfInstalledInstallDeviceActivity.setCurrentPosition(1);
        activity.getPhotoDialog().show();
    }

    public SecondPhotoClickListener(SelfInstalledInstallDeviceActivity activity) {
        this.activity = activity;
    }
}
