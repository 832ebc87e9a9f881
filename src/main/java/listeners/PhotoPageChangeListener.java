package listeners;

import android.support.v4.view.ViewPager;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.PhotoDetailsActivity;

/**
 * Records the photo page the user swiped to as the current index; the tab strip follows the
 * pager by itself.
 */
public final class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {

    public final PhotoDetailsActivity activity;

    public PhotoPageChangeListener(PhotoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.setCurrentIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
