/*
 * Handles photo taps and deletions from the feedback photo adapter by calling back into the
 * FeedbackActivity. The activity owns the photo list, the adapter, the picker dialog and the
 * remaining-photo counter.
 */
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
        activity.getPhotoDialog().show();
    }

    @Override
    public void onPhotoDelete(int position) {
        // Removes by index, then hands the same list back to the adapter. For example, 2 remaining
        // slots become 3 after one delete.
        activity.getMList().remove(position);
        activity.getMPhotoAdapter().setNewData(activity.getMList());
        /* 同时更新可添加的图片数 */
        activity.setRemainingPhotos(activity.getRemainingPhotos() + 1);
        activity.updatePhotoCount();
    }
}
