/*
 * Handles photo-list actions for a ReconditionFragment. A tap sets select mode 1 and opens the
 * photo dialog. A delete removes the image at that index, gives the adapter the updated list and
 * runs lazyLoadIfNeeded.
 */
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
        fragment.setSelectMode(1);
        fragment.getPhotoDialog().show();
    }

    @Override
    public void onPhotoDelete(int i) {
        fragment.getImageList().remove(i);
        fragment.getPhotoAdapter().setNewData(fragment.getImageList());
        fragment.lazyLoadIfNeeded();
        // Each delete raises the image limit by one; for example, a limit of 3 becomes 4.
        fragment.setMaxImageCount(fragment.getMaxImageCount() + 1);
    }
}
