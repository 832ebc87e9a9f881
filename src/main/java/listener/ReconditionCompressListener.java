/*
 * Connects the image compression step to ReconditionFragment. onStart shows loading, and a
 * compressed file goes straight to uploadFile.
 */
package listener;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReconditionFragment;

import java.io.File;

import files.FileDownloadCallback;

/**
 * Compression callbacks: start shows loading, and the compressed file is passed to uploadFile.
 */
public final class ReconditionCompressListener implements FileDownloadCallback {
    public final ReconditionFragment fragment;

    public ReconditionCompressListener(ReconditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.showLoading();
    }

    @Override
    public void onError(Throwable e) {
        // On failure nothing is uploaded. scheduleDelayed is the same call
        // ReconditionUploadListener makes when an upload ends.
        fragment.scheduleDelayed();
    }

    @Override
    public void onSuccess(File file) {
        fragment.uploadFile(file);
    }
}
