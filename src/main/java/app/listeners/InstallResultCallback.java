/*
 * Ends the install submission flow. On both outcomes finishDelayed runs first; an error then shows
 * its message as a toast, while success opens InstalledSuccessActivity without finishing the
 * install screen.
 */
package app.listeners;

import android.content.Intent;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstalledSuccessActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledInstallDeviceActivity;

import org.jetbrains.annotations.NotNull;

public final class InstallResultCallback implements ResultCallback<String> {
    public final SelfInstalledInstallDeviceActivity activity;

    @Override
    public void onError(@NotNull String msg) {
        this.activity.finishDelayed();
        this.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull String t) {
        this.activity.finishDelayed();
        // The result string passed to onSuccess is not read; reaching this method is enough to
        // trigger navigation.
        this.activity.startActivity(new Intent(this.activity,
                InstalledSuccessActivity.class));
    }

    public InstallResultCallback(SelfInstalledInstallDeviceActivity activity) {
        this.activity = activity;
    }
}
