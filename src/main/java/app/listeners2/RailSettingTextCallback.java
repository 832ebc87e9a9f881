/*
 * Handles a rail setting request result the same way as the other rail callback. Success and
 * failure both show the message and call the activity's delayed finish, so the screen closes after
 * either result.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.RailSettingActivity;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

// onSuccess：提示返回信息
public final class RailSettingTextCallback implements ResultCallback<String> {

    public final RailSettingActivity activity;

    public RailSettingTextCallback(RailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@NotNull String t) {
        activity.finishDelayed();
        activity.showToast(t);
    }

    @Override
    public void onError(@NotNull String msg) {
        activity.finishDelayed();
        activity.showToast(msg);
    }
}
