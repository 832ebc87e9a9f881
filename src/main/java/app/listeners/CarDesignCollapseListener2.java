/*
 * Closes the open car panels when tapped, using the activity's cached views, animations and
 * adapters. If the design panel is visible, both panels are hidden, their header views are removed
 * and brand scrolling is re-enabled. If only the model panel is visible, just that panel is closed
 * the same way. Nothing changes when neither panel is visible.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import app.resources.ResourceIds;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.NewSelectedCarActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CarDesignCollapseListener2 implements View.OnClickListener {
    public final NewSelectedCarActivity activity;

    public CarDesignCollapseListener2(NewSelectedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarDesign)).getVisibility() == View.VISIBLE) {
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarDesign)).setVisibility(View.GONE);
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarDesign)).startAnimation(this.activity.getDesignOutAnim());
            BaseQuickAdapter baseQuickAdapter = this.activity.getDesignAdapter();
            baseQuickAdapter.removeAllHeaderView();
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarModel)).setVisibility(View.GONE);
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarModel)).startAnimation(this.activity.getPanelOutAnim());
            // The model panel is closed together with the design panel, whatever its own
            // visibility was, and its headers are cleared.
            BaseQuickAdapter baseQuickAdapter2 = this.activity.getModelAdapter();
            baseQuickAdapter2.removeAllHeaderView();
            MyRecycleview brandRecycler = this.activity.getBrandRecycler();
            brandRecycler.setScrollEnabled(true);
        }
        // This is a separate if, not an else. After the first block has hidden the model panel, it
        // reads GONE here, so the model panel is not closed twice in one tap.
        if (((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarModel)).getVisibility() == View.VISIBLE) {
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarModel)).setVisibility(View.GONE);
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarModel)).startAnimation(this.activity.getPanelOutAnim());
            BaseQuickAdapter baseQuickAdapter3 = this.activity.getModelAdapter();
            baseQuickAdapter3.removeAllHeaderView();
            MyRecycleview brandRecycler2 = this.activity.getBrandRecycler();
            brandRecycler2.setScrollEnabled(true);
        }
    }
}
