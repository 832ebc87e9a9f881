/*
 * Reacts to a file download for the install device screen: loading is shown when it starts, the
 * downloaded file goes to the activity's uploadImageFile on success, and on error only
 * finishDelayed is called, with no message shown.
 */
package app.listeners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledInstallDeviceActivity;

import files.FileDownloadCallback;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class InstallDeviceCallback implements FileDownloadCallback {
    public final SelfInstalledInstallDeviceActivity activity;

    @Override
    public void onStart() {
        this.activity.showLoading();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        this.activity.finishDelayed();
    }

    @Override
    public void onSuccess(@NotNull File file) {
        this.activity.uploadImageFile(file);
    }

    public InstallDeviceCallback(SelfInstalledInstallDeviceActivity activity) {
        this.activity = activity;
    }
}
