/*
 * Receives the result of the feedback upload and reports it on the FeedbackActivity, which it
 * reaches through the FeedbackUploadListener that created it.
 */
package app.me.listeners;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.CodeBean;

import org.jetbrains.annotations.NotNull;

public final class FeedbackSubmitCallback implements ResultCallback<CodeBean>{

    public final FeedbackUploadListener uploadListener;
    public FeedbackSubmitCallback(FeedbackUploadListener uploadListener){
        this.uploadListener=uploadListener;
    }
    @Override
    public void onError(@NotNull String msg) {
        // Both outcomes call finishDelayed first; on error only the server message is toasted and
        // the screen stays open.
        uploadListener.activity.finishDelayed();
        uploadListener.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull CodeBean t) {
        uploadListener.activity.finishDelayed();
        uploadListener.activity.showToast("提交成功");
        uploadListener.activity.finish();
    }
}
