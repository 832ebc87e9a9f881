/*
 * Reports the result of a request from the rail setting screen. Success and failure both show the
 * returned text as a toast and schedule the activity to close, so the screen leaves after either
 * outcome.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.RailSettingActivity;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

// onSuccess：提示返回信息
// onError：显示错误提示
public final class RailSettingCallback implements ResultCallback<String> {

    public final RailSettingActivity activity;

    public RailSettingCallback(RailSettingActivity activity) {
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
