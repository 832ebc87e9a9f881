/*
 * Moves the photo pager to the tab the user picked and records that index on the activity as the
 * current index; unselect events are ignored.
 */
package app.installed.listeners;

import android.support.v4.view.ViewPager;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.PhotoDetailsActivity;

import app.resources.ResourceIds;
import tabs.TabSelectListener;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPageTabListener implements TabSelectListener {

    public final PhotoDetailsActivity activity;

    @Override
    public void onTabSelected(int position) {
        ViewPager vp = (ViewPager) activity.findCachedViewById(ResourceIds.ViewIds.vp);
        Intrinsics.checkExpressionValueIsNotNull(vp, "vp");
        vp.setCurrentItem(position);
        // Throws before this if the layout has no vp view, so the index is stored only after the
        // pager has moved.
        activity.setCurrentIndex(position);
    }

    @Override
    public void onTabUnselected(int position) {
    }

    public PhotoPageTabListener(PhotoDetailsActivity activity) {
        this.activity = activity;
    }

}
