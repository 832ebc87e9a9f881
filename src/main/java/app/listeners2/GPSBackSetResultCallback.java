/*
 * Callback for the GPS back-set request. Success and error are handled the same way: the activity
 * is scheduled to finish after a delay, the returned text is toasted, and the setting is marked as
 * set.
 */
package app.listeners2;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.GPSBackSetActivity;

import org.jetbrains.annotations.NotNull;

public final class GPSBackSetResultCallback implements ResultCallback<String> {
    public final GPSBackSetActivity activity;

    public GPSBackSetResultCallback(GPSBackSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        activity.finishDelayed();
        activity.showToast(msg);
        // The flag is raised on error too, so a later save click reports isSet as true either way.
        activity.setSet(true);
    }

    @Override
    public void onSuccess(@NotNull String t) {
        activity.finishDelayed();
        activity.showToast(t);
        activity.setSet(true);
    }

}
