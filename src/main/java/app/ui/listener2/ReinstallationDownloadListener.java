/*
 * Links a file download to a ReinstallationFragment. Start shows loading, a failure calls
 * scheduleDelayed, and the downloaded file is passed to uploadImage.
 */
package app.ui.listener2;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReinstallationFragment;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import files.FileDownloadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ReinstallationDownloadListener implements FileDownloadCallback {

    public final ReinstallationFragment fragment;

    public ReinstallationDownloadListener(ReinstallationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.showLoading();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        // Kotlin null check: a null argument throws NullPointerException before the fragment is
        // touched.
        Intrinsics.checkNotNullParameter(throwable, "e");
        fragment.scheduleDelayed();
    }

    @Override
    public void onSuccess(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // scheduleDelayed is not called on this path; the file goes straight to the upload.
        fragment.uploadImage(file);
    }
}
