/*
 * Moves the order list pager to the tab the user picked and records that index on the activity;
 * unselect events are ignored.
 */
package app.installed.listeners;

import android.support.v4.view.ViewPager;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.OrderListActivity;

import app.resources.ResourceIds;
import tabs.TabSelectListener;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListTabListener implements TabSelectListener {

    public final OrderListActivity activity;

    @Override
    public void onTabSelected(int position) {
        ViewPager vp = (ViewPager) activity.findCachedViewById(ResourceIds.ViewIds.vp);
        // Throws if the layout has no vp view; the index is then stored on the activity directly.
        Intrinsics.checkExpressionValueIsNotNull(vp, "vp");
        vp.setCurrentItem(position);
        activity.setSelectedPosition(position);
    }

    @Override
    public void onTabUnselected(int position) {
    }

    public OrderListTabListener(OrderListActivity activity) {
        this.activity = activity;
    }

}
