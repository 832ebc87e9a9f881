package app.listeners;

import android.support.v4.view.ViewPager;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionDeviceInfoActivity;

/**
 * Mirrors the tab listener, so that swiping to a page makes it the current tab a tap would.
 */
public final class ViewPagerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SelfReconditionDeviceInfoActivity activity;

    public ViewPagerPageChangeListener(SelfReconditionDeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.setCurrentTab(position);
        activity.onPageSelected(position);
    }
}
