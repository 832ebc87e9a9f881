/*
 * Hides the design panel with its out animation and removes its adapter's header views, and does
 * nothing when that panel is not visible. Unlike CarDesignCollapseListener2, it leaves the model
 * panel open and does not touch brand scrolling.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import app.resources.ResourceIds;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.NewSelectedCarActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CarDesignToggleListener2 implements View.OnClickListener {
    public final NewSelectedCarActivity activity;

    public CarDesignToggleListener2(NewSelectedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarDesign)).getVisibility() == View.VISIBLE) {
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarDesign)).setVisibility(View.GONE);
            ((LinearLayout) (this.activity).findCachedView(ResourceIds.ViewIds.llCarDesign)).startAnimation(this.activity.getDesignOutAnim());
            BaseQuickAdapter baseQuickAdapter = this.activity.getDesignAdapter();
            // Clearing the headers on close means a later addHeaderView starts from an empty
            // header list.
            baseQuickAdapter.removeAllHeaderView();
        }
    }
}
