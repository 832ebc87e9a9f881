/*
 * Click handler that closes the device info activity by calling finish, whichever view was
 * clicked; it is bound to the one activity passed to its constructor.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteDeviceInfoActivity;

public final class DeviceInfoFinishListener implements View.OnClickListener {
    public final SelfExcreteDeviceInfoActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public DeviceInfoFinishListener(SelfExcreteDeviceInfoActivity activity) {
        this.activity = activity;
    }
}
