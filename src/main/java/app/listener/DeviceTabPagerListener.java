package app.listener;

import android.support.v4.view.ViewPager;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.DeviceListActivity;

import app.platform.ViewAnimator;
import kotlin.jvm.internal.Intrinsics;
import app.resources.ResourceIds;
import tab.TabSelectListener;

/**
 * Keeps the pager and the two tab headers in step when a tab is tapped.
 */
public final class DeviceTabPagerListener implements TabSelectListener {
    public final DeviceListActivity activity;

    public DeviceTabPagerListener(DeviceListActivity activity) {
        this.activity = activity;
    }

    @Override // tab.TabSelectListener
    public void onTabSelected(int position) {
        ViewPager vp = (ViewPager) this.activity.findCachedView(ResourceIds.ViewIds.vp);
        Intrinsics.checkExpressionValueIsNotNull(vp, "vp");
        vp.setCurrentItem(position);
        // Only positions 0 and 1 restyle the headers. Any other position moves the pager but
        // leaves both tab styles as they were.
        if (position == 0) {
            ViewAnimator.INSTANCE.select(DeviceListActivity.getFirstTab(this.activity));
            ViewAnimator.INSTANCE.deselect(DeviceListActivity.getSecondTab(this.activity));
        } else if (position == 1) {
            ViewAnimator.INSTANCE.select(DeviceListActivity.getSecondTab(this.activity));
            ViewAnimator.INSTANCE.deselect(DeviceListActivity.getFirstTab(this.activity));
        }
    }

    @Override // tab.TabSelectListener
    public void onTabUnselected(int position) {
    }
}
