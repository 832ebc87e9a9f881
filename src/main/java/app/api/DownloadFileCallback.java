/*
 * Bridges download events to a DownloadCallback, using one DownloadBean as shared state for the
 * whole download. Each progress update is stored in the bean before the listener sees it, and on
 * success the File is stored in the same bean. A null response or null file becomes the error
 * "下载失败", while onFailure reports "更新失败，服务器异常".
 */
package app.api;

import com.bellenia.cxmfinancialriskcontrol.bean.DownloadBean;
import com.lzy.okgo.model.Progress;
import app.callbacks.DownloadCallback;
import app.network.BaseDownloadHandler;
import app.response.ResponseResult;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public final class DownloadFileCallback extends BaseDownloadHandler {
    /**
     * Updated in place by onProgress and onSuccess; the listener always receives this same
     * instance.
     */
    public final DownloadBean download;
    public final DownloadCallback listener;

    public DownloadFileCallback(DownloadBean downloadBean, DownloadCallback downloadCallback) {
        this.download = downloadBean;
        this.listener = downloadCallback;
    }

    @Override
    public void onFailure(@Nullable ResponseResult<File> response) {
        this.listener.onError("更新失败，服务器异常");
    }

    @Override
    public void onSuccess(@Nullable ResponseResult<File> response) {
        File body;
        if (response != null) {
            body = response.getBody();
        } else {
            body = null;
        }
        if (body != null) {
            this.download.setFile(body);
            this.listener.onSuccess(this.download);
        } else {
            this.listener.onError("下载失败");
        }
    }

    @Override
    public void onProgress(@Nullable Progress progress) {
        // Null progress events are dropped without notifying the listener.
        if (progress != null) {
            this.download.setProgress(progress);
            this.listener.onProgress(this.download);
        }
    }
}
