package app.listeners;

import com.bellenia.cxmfinancialriskcontrol.adapter.PhotoAdapter;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteDeviceInfoActivity;

/**
 * Keeps the photo list and the remaining pick count in step.
 */
public final class PhotoAdapterListener implements PhotoAdapter.OnPhotoActionListener {
    public final SelfExcreteDeviceInfoActivity activity;

    @Override
    public void onAddClick(int position) {
        // The position is ignored; the same dialog opens for any add slot.
        SelfExcreteDeviceInfoActivity.getPhotoDialog2(this.activity).show();
    }

    @Override
    public void onDeleteClick(int position) {
        SelfExcreteDeviceInfoActivity.getImageList(this.activity).remove(position);
        SelfExcreteDeviceInfoActivity.getPhotoAdapter(this.activity).setNewData(SelfExcreteDeviceInfoActivity.getImageList(this.activity));
        // Each deletion frees one slot, so the gallery picker allows one more photo.
        SelfExcreteDeviceInfoActivity.setRemainingCount(this.activity, SelfExcreteDeviceInfoActivity.getRemainingCount(this.activity) + 1);
    }

    public PhotoAdapterListener(SelfExcreteDeviceInfoActivity activity) {
        this.activity = activity;
    }
}
