/*
 * Connects photo grid actions to the device info activity: a click on any photo shows the photo
 * dialog, and a delete removes that entry and gives its slot back.
 */
package app.listeners;

import com.bellenia.cxmfinancialriskcontrol.adapter.PhotoAdapter;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteDeviceInfoActivity;

public final class PhotoAdapterListener implements PhotoAdapter.OnPhotoActionListener {
    public final SelfExcreteDeviceInfoActivity activity;

    @Override
    public void onPhotoClick(int position) {
        this.activity.getPhotoDialog().show();
    }

    @Override
    public void onPhotoDelete(int position) {
        this.activity.getImageList().remove(position);
        this.activity.getPhotoAdapter().setNewData(this.activity.getImageList());
        // Each delete raises the remaining count by one, so 2 becomes 3, and the gallery picker
        // then uses that count as its photo limit.
        this.activity.setRemainingCount(this.activity.getRemainingCount() + 1);
    }

    public PhotoAdapterListener(SelfExcreteDeviceInfoActivity activity) {
        this.activity = activity;
    }
}
