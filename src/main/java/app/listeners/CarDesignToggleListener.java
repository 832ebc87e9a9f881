/*
 * Click handler that closes whichever car panels of a SelectedCarActivity are open. If the design
 * panel is visible, both the design and model panels are hidden, each with the activity's out
 * animation. Their adapters lose all headers, and scrolling is switched back on for the list
 * returned by getLayoutManager. Otherwise, if only the model panel is visible, just that panel is
 * closed the same way. With neither panel visible, the tap changes nothing.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelectedCarActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.resources.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class CarDesignToggleListener implements View.OnClickListener {
    public final SelectedCarActivity activity;

    @Override
    public final void onClick(View v) {
        LinearLayout llCarDesign = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarDesign);
        Intrinsics.checkExpressionValueIsNotNull(llCarDesign, "llCarDesign");
        // Example: the design and model panels are both open; this branch closes both, and the
        // later model check then sees GONE and is skipped.
        if (llCarDesign.getVisibility() == View.VISIBLE) {
            LinearLayout llCarDesign2 = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarDesign);
            Intrinsics.checkExpressionValueIsNotNull(llCarDesign2, "llCarDesign");
            llCarDesign2.setVisibility(View.GONE);
            LinearLayout llCarDesign3 = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarDesign);
            Animation carDesignAnimation = activity.getOutDesignAnim();
            // Any null animation, adapter or list makes Intrinsics.throwNpe throw a
            // NullPointerException, so the code after it runs only with non-null values.
            if (carDesignAnimation == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            llCarDesign3.startAnimation(carDesignAnimation);
            BaseQuickAdapter carDesignAdapter = activity.getDesignAdapter();
            if (carDesignAdapter == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            carDesignAdapter.removeAllHeaderView();
            // The model panel is hidden and animated here even when it was already GONE, so its
            // out animation can play on a view that was not showing.
            LinearLayout llCarModel = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarModel);
            Intrinsics.checkExpressionValueIsNotNull(llCarModel, "llCarModel");
            llCarModel.setVisibility(View.GONE);
            LinearLayout llCarModel2 = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarModel);
            Animation carModelAnimation = activity.getOutAnim();
            if (carModelAnimation == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            llCarModel2.startAnimation(carModelAnimation);
            BaseQuickAdapter carModelAdapter = activity.getModelAdapter();
            if (carModelAdapter == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            carModelAdapter.removeAllHeaderView();
            // getLayoutManager returns the MyRecycleview itself, not a layout manager; its
            // scrolling is turned back on once the panels close.
            MyRecycleview recyclerView = activity.getLayoutManager();
            if (recyclerView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            recyclerView.setScrollEnabled(true);
        }
        LinearLayout llCarModel3 = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarModel);
        Intrinsics.checkExpressionValueIsNotNull(llCarModel3, "llCarModel");
        // This branch is reached with the model panel still visible only when the design panel was
        // hidden at the start. For example, with the design panel hidden and the model panel open,
        // the tap closes just the model panel.
        if (llCarModel3.getVisibility() == View.VISIBLE) {
            LinearLayout llCarModel4 = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarModel);
            Intrinsics.checkExpressionValueIsNotNull(llCarModel4, "llCarModel");
            llCarModel4.setVisibility(View.GONE);
            LinearLayout llCarModel5 = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarModel);
            Animation carModelAnimation2 = activity.getOutAnim();
            if (carModelAnimation2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            llCarModel5.startAnimation(carModelAnimation2);
            BaseQuickAdapter carModelAdapter2 = activity.getModelAdapter();
            if (carModelAdapter2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            carModelAdapter2.removeAllHeaderView();
            MyRecycleview recyclerView2 = activity.getLayoutManager();
            if (recyclerView2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            recyclerView2.setScrollEnabled(true);
        }
    }

    public CarDesignToggleListener(SelectedCarActivity activity) {
        this.activity = activity;
    }
}
