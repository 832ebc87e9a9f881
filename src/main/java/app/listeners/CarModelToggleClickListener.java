/*
 * Returns the selected car series id under "car_brand" and closes the selection activity. When the
 * design panel is visible it first collapses the design and model panels, each hidden and then
 * animated out, drops the header views from both adapters and re-enables scrolling on the list
 * from getLayoutManager. All of these are fetched from the activity behind the callback's owner
 * chain.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelectedCarActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.MyRecycleview;
import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.bellenia.cxmfinancialriskcontrol.R;

/**
 * Click handler that keeps only its CarDesignCallback and reads everything else from the activity
 * at click time.
 */
public final class CarModelToggleClickListener implements View.OnClickListener {
   public final CarDesignCallback callback;

   public CarModelToggleClickListener(CarDesignCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      // Null-checked lookup: if the layout is missing, the click throws before any view changes.
      LinearLayout designLayout = (LinearLayout)this.callback.owner.owner.owner.activity
         ._$_findCachedViewById(R.id.llCarDesign);
      Intrinsics.checkExpressionValueIsNotNull(designLayout, "llCarDesign");
      // Only the design panel is tested, and the model panel is closed in the
      // same branch whether or not it was showing.
      if (designLayout.getVisibility() == View.VISIBLE) {
         view = (View)this.callback.owner.owner.owner.activity
            ._$_findCachedViewById(R.id.llCarDesign);
         Intrinsics.checkExpressionValueIsNotNull(view, "llCarDesign");
         // Each panel is hidden before its exit animation is started.
         view.setVisibility(View.GONE);
         LinearLayout designPanel = (LinearLayout)this.callback.owner.owner.owner.activity
            ._$_findCachedViewById(R.id.llCarDesign);
         // Every getter result here is checked with throwNpe, so a missing animation, adapter or
         // list stops the click partway with a NullPointerException.
         Animation designOutAnim = this.callback.owner.owner.owner.activity.getOutDesignAnim();
         if (designOutAnim == null) {
            Intrinsics.throwNpe();
         }

         designPanel.startAnimation(designOutAnim);
         BaseQuickAdapter designAdapter = this.callback.owner.owner.owner.activity.getDesignAdapter();
         if (designAdapter == null) {
            Intrinsics.throwNpe();
         }

         designAdapter.removeAllHeaderView();
         view = (View)this.callback.owner.owner.owner.activity
            ._$_findCachedViewById(R.id.llCarModel);
         Intrinsics.checkExpressionValueIsNotNull(view, "llCarModel");
         view.setVisibility(View.GONE);
         LinearLayout modelPanel = (LinearLayout)this.callback.owner.owner.owner.activity
            ._$_findCachedViewById(R.id.llCarModel);
         Animation panelOutAnim = this.callback.owner.owner.owner.activity.getOutAnim();
         if (panelOutAnim == null) {
            Intrinsics.throwNpe();
         }

         modelPanel.startAnimation(panelOutAnim);
         BaseQuickAdapter modelAdapter = this.callback.owner.owner.owner.activity.getModelAdapter();
         if (modelAdapter == null) {
            Intrinsics.throwNpe();
         }

         modelAdapter.removeAllHeaderView();
         // Only this branch restores scrolling; if the design panel was not visible, the scroll
         // setting stays untouched.
         MyRecycleview brandRecycler = this.callback.owner.owner.owner.activity.getLayoutManager();
         if (brandRecycler == null) {
            Intrinsics.throwNpe();
         }

         brandRecycler.setScrollEnabled(true);
      }

      // Reached whether or not the panels were open: the result is -1 (RESULT_OK) carrying the
      // series id, followed by finish.
      this.callback.owner.owner.owner.activity
         .setResult(
            -1, (new Intent()).putExtra("car_brand", this.callback.owner.owner.owner.activity.getCarSeriesId())
         );
      this.callback.owner.owner.owner.activity.finish();
   }
}
