/*
 * Result callback for a recondition submit from SelfReconditionSubmitActivity. Either outcome
 * calls finishDelayed on the activity; an error then shows the message as a toast, and a success
 * opens ReconditionSuccessActivity.
 */
package app.listeners;

import app.callbacks.ResultCallback;

import android.content.Intent;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.ReconditionSuccessActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionSubmitActivity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ReconditionSubmitCallback implements ResultCallback<String> {    public final SelfReconditionSubmitActivity activity;

    @Override
    public void onError(@NotNull String msg) {
        // checkParameterIsNotNull throws if msg is null, so a null message never reaches the
        // toast.
        Intrinsics.checkParameterIsNotNull(msg, "msg");

        activity.finishDelayed();
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull String t) {
        Intrinsics.checkParameterIsNotNull(t, "t");

        activity.finishDelayed();
        activity.startActivity(new Intent(activity, ReconditionSuccessActivity.class));
    }    public ReconditionSubmitCallback(SelfReconditionSubmitActivity activity) {
        this.activity = activity;
    }
}
