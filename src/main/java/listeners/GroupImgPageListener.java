/*
 * Pager listener for GroupImgFragment: only onPageSelected does work, rewriting the tvCount label
 * from the selected position and the fragment's image list.
 */
package listeners;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.order.GroupImgFragment;

import app.resources.ResourceIds;

/**
 * Keeps the fragment's "i/n" counter on the page the user swiped to.
 */
public final class GroupImgPageListener implements ViewPager.OnPageChangeListener {

    public final GroupImgFragment fragment;

    public GroupImgPageListener(GroupImgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // getView() is null once the fragment's view is gone, and the counter is looked up again
        // on each page change.
        TextView tvCount = fragment.getView().findViewById(ResourceIds.ViewIds.tvCount);
        // The position is zero-based, so position 2 of a 5-image list shows "3/5".
        tvCount.setText((position + 1) + "/" + fragment.getImageList().size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
