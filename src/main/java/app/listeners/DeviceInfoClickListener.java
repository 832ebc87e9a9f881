/*
 * Click handler that delegates to the device info activity's uploadPhotos method; it holds the
 * activity reference it was built with and keeps no other state.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteDeviceInfoActivity;

public final class DeviceInfoClickListener implements View.OnClickListener {
    public final SelfExcreteDeviceInfoActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.uploadPhotos();
    }

    public DeviceInfoClickListener(SelfExcreteDeviceInfoActivity activity) {
        this.activity = activity;
    }
}
