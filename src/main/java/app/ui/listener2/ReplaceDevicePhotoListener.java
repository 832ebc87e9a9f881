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
        // Mode 1 marks a list photo pick, and the load listener takes no slot action for it.
        ReplaceDeviceFragment.setPickMode(fragment, 1);
        ReplaceDeviceFragment.getPhotoDialog7(fragment).show();
    }

    @Override
    public void onPhotoDelete(int i) {
        ReplaceDeviceFragment.getImageList(fragment).remove(i);
        // The adapter is refilled from the list so the removed photo disappears.
        ReplaceDeviceFragment.getPhotoAdapter(fragment).setNewData(ReplaceDeviceFragment.getImageList(fragment));
        fragment.lazyLoadIfNeeded();
        // Deleting a photo frees one slot, so the picker may select one more.
        ReplaceDeviceFragment.setMaxPhotos(fragment, ReplaceDeviceFragment.getMaxPhotos(fragment) + 1);
    }
}
