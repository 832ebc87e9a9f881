/*
 * Retries loading when the instruction screen's loading tip asks for a reload. With a device id
 * present, it requests the device information and then the reboot record for that id. With no id
 * it does nothing, so the tip keeps its current state.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.IssuedInstructionsActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

import kotlin.jvm.internal.Intrinsics;

public final class IssuedInstructionsReloadListener implements LoadingTip.ReloadListener {
    public final IssuedInstructionsActivity issuedInstructionsActivity;
    
    @Override
    public void reload() {
        if (this.issuedInstructionsActivity.deviceId != null) {
            final IssuedInstructionsActivity issuedInstructionsActivity = this.issuedInstructionsActivity;
            final Integer deviceId = issuedInstructionsActivity.deviceId;
            if (deviceId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            issuedInstructionsActivity.loadDeviceInfo(deviceId.intValue());
            final IssuedInstructionsActivity recordActivity = this.issuedInstructionsActivity;
            // Each load call re-reads the id field, and the helper throws if the field became null
            // between reads.
            final Integer deviceId2 = recordActivity.deviceId;
            if (deviceId2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            recordActivity.loadRebootRecord(deviceId2.intValue());
        }
    }
    
    public IssuedInstructionsReloadListener(final IssuedInstructionsActivity issuedInstructionsActivity) {
        this.issuedInstructionsActivity = issuedInstructionsActivity;
    }
}
