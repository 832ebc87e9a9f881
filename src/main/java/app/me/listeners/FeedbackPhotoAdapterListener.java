package app.me.listeners;

import com.bellenia.cxmfinancialriskcontrol.adapter.FeedbackPhotoAdapter;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.FeedbackActivity;

public final class FeedbackPhotoAdapterListener implements FeedbackPhotoAdapter.PhotoActionListener{

    public final FeedbackActivity activity;

    public FeedbackPhotoAdapterListener(FeedbackActivity activity){
        this.activity=activity;
    }
    @Override
    public void onPhotoClick(int position) {
        // Opens the same photo dialog whatever position was clicked.
        FeedbackActivity.getPhotoDialogFor(activity).show();
    }

    @Override
    public void onPhotoDelete(int position) {
        // Removes by index, so position must match the current list; the adapter is then refreshed
        // from that list.
        FeedbackActivity.getImageList(activity).remove(position);
        FeedbackActivity.getPhotoAdapterFor(activity).setNewData(FeedbackActivity.getImageList(activity));
        /* 同时更新可添加的图片数 */
        FeedbackActivity.setRemainingPhotos(activity,FeedbackActivity.getRemainingPhotos(activity) + 1);
        // Runs after the count goes up, e.g. 2 left becomes 3.
        FeedbackActivity.refreshPhotoCount(activity);
    }
}
