/*
 * Click handler that shows the dialog returned by the activity's getWhyDialog; the dialog is
 * fetched on each click, so the instance the activity holds at that moment is the one shown.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteDeviceInfoActivity;

public final class DeviceInfoDialogListener implements View.OnClickListener {
    public final SelfExcreteDeviceInfoActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.getWhyDialog().show();
    }

    public DeviceInfoDialogListener(SelfExcreteDeviceInfoActivity activity) {
        this.activity = activity;
    }
}
