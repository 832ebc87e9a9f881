/*
 * Closes the install-device activity on click; this listener sets no result itself.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledInstallDeviceActivity;

public final class FinishClickListener implements View.OnClickListener {

    public final SelfInstalledInstallDeviceActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public FinishClickListener(SelfInstalledInstallDeviceActivity selfInstalledInstallDeviceActivity) {
        activity = selfInstalledInstallDeviceActivity;
    }
}
