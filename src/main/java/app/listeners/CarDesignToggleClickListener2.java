/*
 * Click handler for the header on the design list. It reaches the activity through the chain
 * outer.outer.owner.activity, starting from the model-item listener. If the design panel is
 * showing, it hides the design and model panels with their exit animations, drops the design
 * adapter's headers and lets the brand list scroll again. In every case it then returns the
 * current selected car info and closes the screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.NewSelectedCarActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.resources.ResourceIds;

public final class CarDesignToggleClickListener2 implements View.OnClickListener {
    public final CarModelItemClickListener3 outer;

    public CarDesignToggleClickListener2(CarModelItemClickListener3 outer) {
        this.outer = outer;
    }

    @Override
    public final void onClick(View it) {
        View panel;
        boolean designVisible = false;
        panel = outer.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.llCarDesign);
        // Only VISIBLE counts as showing. INVISIBLE or GONE skip the teardown and go straight to
        // returning the result.
        if (panel.getVisibility() == View.VISIBLE) {
            designVisible = true;
        }

        if (designVisible) {
            panel = outer.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.llCarDesign);
            panel.setVisibility(View.GONE);
            ((LinearLayout) outer.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.llCarDesign)).startAnimation(outer.outer.owner.activity.getDesignOutAnim());
            BaseQuickAdapter designAdapter = outer.outer.owner.activity.getDesignAdapter();
            designAdapter.removeAllHeaderView();

            panel = outer.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.llCarModel);
            panel.setVisibility(View.GONE);
            ((LinearLayout) outer.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.llCarModel)).startAnimation(outer.outer.owner.activity.getPanelOutAnim());
            designAdapter = outer.outer.owner.activity.getDesignAdapter();
            designAdapter.removeAllHeaderView();

            // Brand list scrolling is turned back on because the model-item listener turns it off
            // when it opens the design panel.
            MyRecycleview brandRecycler = outer.outer.owner.activity.getBrandRecycler();
            brandRecycler.setScrollEnabled(true);
        }

        outer.outer.owner.activity.setResult(-1, (new Intent()).putExtra("car_brand", outer.outer.owner.activity.getSelectedCarInfo()));
        outer.outer.owner.activity.finish();
    }
}
