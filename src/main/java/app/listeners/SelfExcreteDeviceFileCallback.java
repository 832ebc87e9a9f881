/*
 * Bridges a file download callback to the device info screen: onStart shows the loading indicator,
 * a failure only calls finishDelayed, and a received file goes straight to uploadFile.
 */
package app.listeners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteDeviceInfoActivity;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

//照片处理回调，拿到文件后上传
public final class SelfExcreteDeviceFileCallback implements files.FileDownloadCallback {

    public final SelfExcreteDeviceInfoActivity activity;

    public SelfExcreteDeviceFileCallback(SelfExcreteDeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // No message is shown on failure; the throwable is checked for null and otherwise ignored.
        Intrinsics.checkParameterIsNotNull(e, "e");
        activity.finishDelayed();
    }

    @Override
    public void onSuccess(@NotNull File file) {
        Intrinsics.checkParameterIsNotNull(file, "file");
        activity.uploadFile(file);
    }

}
