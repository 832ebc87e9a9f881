/*
 * Keeps the two title views of CarListActivity in step with ViewPager swipes. When page 0 or 1
 * becomes current, its title is selected and the other deselected through ViewAnimator. Scroll
 * progress and scroll state are ignored, and any other page changes nothing.
 */
package app.carlist;

import android.support.v4.view.ViewPager;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.CarListActivity;

import app.platform.ViewAnimator;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final CarListActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                ViewAnimator.INSTANCE.select(activity.getMTvAll());
                ViewAnimator.INSTANCE.deselect(activity.getMTvFollow());
                break;
            case 1:
                ViewAnimator.INSTANCE.select(activity.getMTvFollow());
                ViewAnimator.INSTANCE.deselect(activity.getMTvAll());
        }

    }

    public PageChangeListener(CarListActivity activity) {
        this.activity = activity;
    }
}
