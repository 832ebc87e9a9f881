/*
 * Handles the plain-text reply to an instruction sent from the instruction screen. Both outcomes
 * call finishDelayed and then toast the text.
 */
package app.listeners2;

import app.callbacks.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.IssuedInstructionsActivity;

import org.jetbrains.annotations.NotNull;

public final class IssuedInstructionsStringCallback implements ResultCallback<String> {
    public final IssuedInstructionsActivity issuedInstructionsActivity;
    
    @Override
    public void onError(@NotNull final String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.issuedInstructionsActivity.finishDelayed();
        this.issuedInstructionsActivity.showToast(msg);
    }
    
    @Override
    public void onSuccess(@NotNull final String result) {
        Intrinsics.checkParameterIsNotNull(result, "t");
        this.issuedInstructionsActivity.finishDelayed();
        this.issuedInstructionsActivity.showToast(result);
        final IssuedInstructionsActivity issuedInstructionsActivity = this.issuedInstructionsActivity;
        // Success also reloads the reboot record for the same device. A null device id throws
        // here, after the toast has already been shown.
        final Integer deviceId = issuedInstructionsActivity.deviceId;
        if (deviceId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        issuedInstructionsActivity.loadRebootRecord(deviceId.intValue());
    }
    
    public IssuedInstructionsStringCallback(final IssuedInstructionsActivity issuedInstructionsActivity) {
        this.issuedInstructionsActivity = issuedInstructionsActivity;
    }
}
