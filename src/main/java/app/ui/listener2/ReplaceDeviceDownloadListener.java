/*
 * Links a file download to a ReplaceDeviceFragment. Start shows loading, a failure calls
 * scheduleDelayed, and the downloaded file is handed to uploadFile.
 */
package app.ui.listener2;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReplaceDeviceFragment;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import files.FileDownloadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceDeviceDownloadListener implements FileDownloadCallback {
    public final ReplaceDeviceFragment fragment;

    public ReplaceDeviceDownloadListener(ReplaceDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.showLoading();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Kotlin null check: a null throwable throws NullPointerException before scheduleDelayed
        // runs.
        Intrinsics.checkNotNullParameter(e, "e");
        fragment.scheduleDelayed();
    }

    @Override
    public void onSuccess(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // scheduleDelayed is not called on this path; the file goes straight to uploadFile.
        fragment.uploadFile(file);
    }
}
