/*
 * Click handler that closes the design panel of a SelectedCarActivity. When the panel is visible,
 * it is set to GONE, the activity's out animation plays on it and the design adapter's headers are
 * removed. When the panel is already hidden, the tap does nothing. Each view is fetched again
 * through findCachedView by its id.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelectedCarActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.resources.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class CarDesignCollapseListener implements View.OnClickListener {
    public final SelectedCarActivity activity;

    @Override
    public final void onClick(View v) {
        LinearLayout llCarDesign = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarDesign);
        Intrinsics.checkExpressionValueIsNotNull(llCarDesign, "llCarDesign");
        if (llCarDesign.getVisibility() == View.VISIBLE) {
            LinearLayout llCarDesign2 = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarDesign);
            Intrinsics.checkExpressionValueIsNotNull(llCarDesign2, "llCarDesign");
            llCarDesign2.setVisibility(View.GONE);
            LinearLayout llCarDesign3 = (LinearLayout) activity.findCachedView(ResourceIds.ViewIds.llCarDesign);
            Animation carDesignAnimation = activity.getOutDesignAnim();
            // A null animation or adapter makes Intrinsics.throwNpe throw a NullPointerException;
            // the throw null after it is never reached.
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
        }
    }

    public CarDesignCollapseListener(SelectedCarActivity activity) {
        this.activity = activity;
    }
}
