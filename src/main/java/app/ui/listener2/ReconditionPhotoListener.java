package app.ui.listener2;

import com.bellenia.cxmfinancialriskcontrol.adapter.PhotoAdapter;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReconditionFragment;

public final class ReconditionPhotoListener implements PhotoAdapter.OnPhotoActionListener {
    public final ReconditionFragment fragment;

    public ReconditionPhotoListener(ReconditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPhotoClick(int i) {
        // Mode 1 marks a list photo pick before the photo dialog opens.
        ReconditionFragment.setSelectMode(fragment, 1);
        ReconditionFragment.getPhotoDialog5(fragment).show();
    }

    @Override
    public void onPhotoDelete(int i) {
        ReconditionFragment.getImageList(fragment).remove(i);
        // The adapter is refilled from the list so the removed photo disappears.
        ReconditionFragment.getPhotoAdapter(fragment).setNewData(ReconditionFragment.getImageList(fragment));
        fragment.lazyLoadIfNeeded();
        // Deleting a photo frees one slot, so the picker may select one more.
        ReconditionFragment.setMaxImageCount(fragment, ReconditionFragment.getMaxImageCount(fragment) + 1);
    }
}
