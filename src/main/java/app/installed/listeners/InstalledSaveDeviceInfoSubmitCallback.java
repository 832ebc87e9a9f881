/*
 * Receives the outcome of a saved device-info submission for the activity it holds. Both outcomes
 * call finishDelayed first; an error then shows the message as a toast, and success opens
 * SubmitSuccessActivity from that activity.
 */
package app.installed.listeners;

import android.content.Intent;

import com.bellenia.cxmfinancialriskcontrol.bean.CodeBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveDeviceInfoActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.SubmitSuccessActivity;

import app.callbacks.ResultCallback;

import org.jetbrains.annotations.NotNull;

public final class InstalledSaveDeviceInfoSubmitCallback implements ResultCallback<CodeBean> {
    public final InstalledSaveDeviceInfoActivity activity;

    public InstalledSaveDeviceInfoSubmitCallback(InstalledSaveDeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        // finishDelayed runs on both paths, so error and success differ only in the toast versus
        // the success screen.
        activity.finishDelayed();
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull CodeBean t) {
        activity.finishDelayed();
        // The returned CodeBean is not read; reaching onSuccess is enough to show the success
        // screen.
        activity.startActivity(new Intent(activity, SubmitSuccessActivity.class));
    }
}
