/*
 * Click handler that closes the selection screen from the model panel. If that panel is VISIBLE,
 * it is hidden with the exit animation, the model adapter loses its headers and brand list
 * scrolling is turned back on. Then, whether or not the panel was showing, the current selected
 * car info is returned as an OK result under car_brand and the activity finishes.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.NewSelectedCarActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.resources.ResourceIds;

public final class CarModelToggleClickListener3 implements View.OnClickListener {
    public final CarSeriesLoadCallback outer;

    public CarModelToggleClickListener3(CarSeriesLoadCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onClick(View it) {
        View modelPanel;
        boolean modelVisible = false;

        modelPanel = this.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.llCarModel);

        if (modelPanel.getVisibility() == View.VISIBLE) {
            modelVisible = true;
        }

        if (modelVisible) {
            modelPanel = this.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.llCarModel);
            modelPanel.setVisibility(View.GONE);
            ((LinearLayout) this.outer.owner.activity._$_findCachedViewById(ResourceIds.ViewIds.llCarModel)).startAnimation(this.outer.owner.activity.getPanelOutAnim());
            BaseQuickAdapter modelAdapter = this.outer.owner.activity.getModelAdapter();
            modelAdapter.removeAllHeaderView();

            MyRecycleview brandRecycler = this.outer.owner.activity.getBrandRecycler();
            brandRecycler.setScrollEnabled(true);
        }

        // The result is sent even when no model panel was open, so the caller gets whatever fields
        // the selected car info holds at that moment.
        this.outer.owner.activity.setResult(-1, (new Intent()).putExtra("car_brand", this.outer.owner.activity.getSelectedCarInfo()));
        this.outer.owner.activity.finish();
    }
}
