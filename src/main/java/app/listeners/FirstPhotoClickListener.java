/*
 * Click handler that sets the activity's current photo position to 0 and then shows its photo
 * dialog; SecondPhotoClickListener and ThirdPhotoClickListener do the same with 1 and 2.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledInstallDeviceActivity;

public final class FirstPhotoClickListener implements View.OnClickListener{
    public final SelfInstalledInstallDeviceActivity activity;

    @Override
    public final void onClick(View v) {
        activity.setCurrentPosition(0);
        activity.getPhotoDialog().show();
    }

    public FirstPhotoClickListener(SelfInstalledInstallDeviceActivity activity) {
        this.activity = activity;
    }
}
