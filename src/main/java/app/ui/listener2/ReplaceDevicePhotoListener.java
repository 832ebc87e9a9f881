/*
 * Handles photo-list actions for a ReplaceDeviceFragment. A tap sets pick mode 1 and opens the
 * photo dialog. A delete removes the image at that index, gives the adapter the updated list and
 * runs lazyLoadIfNeeded.
 */
package app.ui.listener2;

import com.bellenia.cxmfinancialriskcontrol.adapter.PhotoAdapter;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReplaceDeviceFragment;

public final class ReplaceDevicePhotoListener implements PhotoAdapter.OnPhotoActionListener {

    public final ReplaceDeviceFragment fragment;

    public ReplaceDevicePhotoListener(ReplaceDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPhotoClick(int i) {
        fragment.setPickMode(1);
        fragment.lazyPhotoDialog().show();
    }

    @Override
    public void onPhotoDelete(int i) {
        fragment.getImageList().remove(i);
        fragment.lazyPhotoAdapter().setNewData(fragment.getImageList());
        fragment.lazyLoadIfNeeded();
        // Each delete raises the limit by one. For example, 2 becomes 3, and
        // ReplaceDevicePhotoDialogListener then passes that as the photo count.
        fragment.setMaxPhotos(fragment.getMaxPhotos() + 1);
    }
}
