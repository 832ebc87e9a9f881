/*
 * Collects each file delivered for the feedback form and sends the text and all files in a single
 * upload once every file has arrived. The upload's result is handled by a FeedbackSubmitCallback
 * that wraps this listener.
 */
package app.me.listeners;

import app.api.RiskControlApi;

import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.FeedbackActivity;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class FeedbackUploadListener implements files.FileDownloadCallback {
   public final FeedbackActivity activity;
    public FeedbackUploadListener(FeedbackActivity activity){
        this.activity=activity;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // The count can no longer be reached, so the wait ends and the user may submit again.
        activity.finishDelayed();
    }

    @Override
    public   void onSuccess(@NotNull File file) {
        /* 是否已经处理完所有 file */
        activity.getSelectedFiles().add(file);
        // With three images, the first two calls only append to the list. The third makes the
        // sizes equal and triggers the network check and the upload.
        if (activity.getSelectedFiles().size() == activity.getImageFiles().size()){
            if (NetworkUtils.isNetworkConnected(activity)){
                activity.showLoading();
                RiskControlApi instance = RiskControlApi.instance;
                String feedbackText = activity.getFeedbackText();
                if (feedbackText == null) {
                    throw new NullPointerException();
                }
                instance.uploadFeedback(feedbackText, activity.getSelectedFiles(), new FeedbackSubmitCallback(this));
            }else{
                // Without a network only a toast is shown, and the collected files stay in the
                // list.
                activity.showToast("请检查网络");
            }
        }
    }
}
