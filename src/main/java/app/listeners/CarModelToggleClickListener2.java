/*
 * Handles a click on the model panel's header. If the panel is visible, it hides it with the exit
 * animation, removes the adapter's header views and turns scrolling of the main list back on. In
 * either case it then returns the recorded series name to the caller and finishes the activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelectedCarActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.bellenia.cxmfinancialriskcontrol.R;
import kotlin.jvm.internal.Intrinsics;

public final class CarModelToggleClickListener2 implements View.OnClickListener {

    public final CarModelCallback owner;

    @Override
    public final void onClick(View view) {
        LinearLayout llCarModel = (LinearLayout) owner.owner.activity.findCachedViewById(R.id.llCarModel);
        Intrinsics.checkExpressionValueIsNotNull(llCarModel, "llCarModel");
        // Teardown runs only for a visible panel; a hidden one goes straight to returning the
        // result.
        if (llCarModel.getVisibility() == View.VISIBLE) {
            llCarModel.setVisibility(View.GONE);
            Animation hideAnimation = owner.owner.activity.getOutAnim();
            if (hideAnimation == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            llCarModel.startAnimation(hideAnimation);
            BaseQuickAdapter modelAdapter = owner.owner.activity.getModelAdapter();
            if (modelAdapter != null) {
                // Removing the header views keeps them from piling up if this adapter is shown
                // again.
                modelAdapter.removeAllHeaderView();
                MyRecycleview mainList = owner.owner.activity.getLayoutManager();
                if (mainList == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                mainList.setScrollEnabled(true);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // -1 is Activity.RESULT_OK; the "car_brand" extra carries the full name that
        // CarModelItemClickListener stored for the tapped model.
        owner.owner.activity.setResult(-1, new Intent().putExtra("car_brand", owner.owner.activity.getCarSeriesId()));
        owner.owner.activity.finish();
    }

    public CarModelToggleClickListener2(CarModelCallback carModelCallback) {
        owner = carModelCallback;
    }
}
