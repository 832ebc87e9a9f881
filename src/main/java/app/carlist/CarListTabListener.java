/*
 * Keeps the car list's ViewPager and its two title views in step with the tab bar. Selecting a tab
 * moves the pager to that index and highlights the matching title through ViewAnimator, and
 * PageChangeListener does the same when the user swipes.
 */
package app.carlist;

import tabs.TabSelectListener;

import android.support.v4.view.ViewPager;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.CarListActivity;

import app.resources.ResourceIds;

import app.platform.ViewAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class CarListTabListener implements TabSelectListener {
    public final CarListActivity activity;

    @Override
    public void onTabUnselected(int index) {
    }

    @Override
    public void onTabSelected(int index) {
        ViewPager pager = (ViewPager) this.activity.findCachedView(ResourceIds.ViewIds.vp);
        Intrinsics.checkNotNullExpressionValue(pager, "vp");
        pager.setCurrentItem(index);
        // Only indexes 0 and 1 have titles. Any other index moves the pager but leaves both titles
        // as they were.
        switch (index) {
            case 0:
                ViewAnimator.INSTANCE.select(this.activity.getMTvAll());
                ViewAnimator.INSTANCE.deselect(this.activity.getMTvFollow());
                break;
            case 1:
                ViewAnimator.INSTANCE.select(this.activity.getMTvFollow());
                ViewAnimator.INSTANCE.deselect(this.activity.getMTvAll());
        }

    }

    public CarListTabListener(CarListActivity activity) {
        this.activity = activity;
    }
}
