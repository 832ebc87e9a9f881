/*
 * Handles the submit request result for the submit screen: both outcomes call finishDelayed first,
 * then an error is shown as a toast, while success opens ExcreteSuccessActivity.
 */
package app.listeners;

import app.callbacks.ResultCallback;

import android.content.Intent;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.ExcreteSuccessActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteSubmitActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SelfExcreteSubmitCallback implements ResultCallback<String> {

    public final SelfExcreteSubmitActivity activity;

    public SelfExcreteSubmitCallback(SelfExcreteSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.activity.finishDelayed();
        this.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull String t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        this.activity.finishDelayed();
        // The submit screen is not finished here, so it remains beneath the success screen in the
        // back stack.
        this.activity.startActivity(new Intent(this.activity, ExcreteSuccessActivity.class));
    }

}
