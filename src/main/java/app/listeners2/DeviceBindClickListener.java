/*
 * On click, asks the instruction screen to load the back-interval data for its device id. When the
 * activity holds no device id, it shows a toast instead.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.IssuedInstructionsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceBindClickListener implements View.OnClickListener {
    public final IssuedInstructionsActivity issuedInstructionsActivity;
    
    @Override
    public final void onClick(final View view) {
        if (this.issuedInstructionsActivity.deviceId != null) {
            final IssuedInstructionsActivity issuedInstructionsActivity = this.issuedInstructionsActivity;
            // The field is read a second time. If it has become null since the check, the Kotlin
            // helper throws instead of unboxing null.
            final Integer deviceId = issuedInstructionsActivity.deviceId;
            if (deviceId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            issuedInstructionsActivity.loadBackInterval(deviceId.intValue());
        }
        else {
            this.issuedInstructionsActivity.showToast("此车辆没有绑定设备");
        }
    }
    
    public DeviceBindClickListener(final IssuedInstructionsActivity issuedInstructionsActivity) {
        this.issuedInstructionsActivity = issuedInstructionsActivity;
    }
}
