/*
 * Keeps the two header tab labels in step with the pager: when page 0 or 1 becomes current, that
 * page's label is highlighted and the other is cleared.
 */
package app.listener;

import android.support.v4.view.ViewPager;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.DeviceListActivity;

import app.platform.ViewAnimator;

public final class DevicePageChangeListener implements ViewPager.OnPageChangeListener {
    public final DeviceListActivity activity;

    public DevicePageChangeListener(DeviceListActivity activity) {
        this.activity = activity;
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // Only positions 0 and 1 are mapped; any other page leaves both labels as they were.
        // Scroll progress and scroll state changes are ignored.
        if (position == 0) {
            ViewAnimator.INSTANCE.select(this.activity.getMTvAll());
            ViewAnimator.INSTANCE.deselect(this.activity.getMTvHistory());
        } else if (position == 1) {
            ViewAnimator.INSTANCE.select(this.activity.getMTvHistory());
            ViewAnimator.INSTANCE.deselect(this.activity.getMTvAll());
        }
    }
}
