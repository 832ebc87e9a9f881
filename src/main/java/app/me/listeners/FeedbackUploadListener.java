package app.me.listeners;

import app.api.RiskControlApi;

import com.bellenia.cxmfinancialriskcontrol.Utils.NetworkUtils;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.FeedbackActivity;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * Collects each processed file and uploads the feedback once every image file has arrived.
 */
public final class FeedbackUploadListener implements Fd.k_2{
   public final FeedbackActivity activity;
    public FeedbackUploadListener(FeedbackActivity activity){
        this.activity=activity;
    }

    @Override
    public void a() {
        activity.showLoading();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public   void a(@NotNull File file) {
        /* 是否已经处理完所有 file */
        FeedbackActivity.getSelectedFiles(activity).add(file);
        // Uploads only when the counts are exactly equal, e.g. on the third file of three images.
        if (FeedbackActivity.getSelectedFiles(activity).size() == FeedbackActivity.getImageFiles(activity).size()){
            if (NetworkUtils.isNetworkConnected(activity)){
                activity.showLoading();
                RiskControlApi instance = RiskControlApi.instance;
                String feedbackText = FeedbackActivity.getFeedbackText(activity);
                // A null feedback text throws before any upload starts.
                if (feedbackText == null) {
                    throw new NullPointerException();
                }
                instance.uploadFeedback(feedbackText, FeedbackActivity.getSelectedFiles(activity), new FeedbackSubmitCallback(this));
            }else{
                // Offline: the collected files stay in the list and nothing is uploaded.
                activity.showToast("请检查网络");
            }
        }
    }
}
