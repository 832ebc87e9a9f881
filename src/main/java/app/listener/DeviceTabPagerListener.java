/*
 * Handles tab taps on the device list screen by moving the pager to the tapped position and
 * highlighting the matching tab label. This is the reverse direction of DevicePageChangeListener.
 */
package app.listener;

import android.support.v4.view.ViewPager;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.DeviceListActivity;

import app.platform.ViewAnimator;
import kotlin.jvm.internal.Intrinsics;
import app.resources.ResourceIds;
import tabs.TabSelectListener;

public final class DeviceTabPagerListener implements TabSelectListener {
    public final DeviceListActivity activity;

    public DeviceTabPagerListener(DeviceListActivity activity) {
        this.activity = activity;
    }

    @Override // tabs.TabSelectListener
    public void onTabSelected(int position) {
        ViewPager vp = (ViewPager) this.activity.findCachedView(ResourceIds.ViewIds.vp);
        Intrinsics.checkExpressionValueIsNotNull(vp, "vp");
        // The pager is switched first, then the labels. Positions other than 0 and 1 still move
        // the pager but change no label, and the unselect callback does nothing.
        vp.setCurrentItem(position);
        if (position == 0) {
            ViewAnimator.INSTANCE.select(this.activity.getMTvAll());
            ViewAnimator.INSTANCE.deselect(this.activity.getMTvHistory());
        } else if (position == 1) {
            ViewAnimator.INSTANCE.select(this.activity.getMTvHistory());
            ViewAnimator.INSTANCE.deselect(this.activity.getMTvAll());
        }
    }

    @Override // tabs.TabSelectListener
    public void onTabUnselected(int position) {
    }
}
