/*
 * Handles the car search result for the recondition screen. Both outcomes begin with the
 * activity's finishDelayed. An error then shows its message as a toast, while success stores the
 * returned car list, passes it to the list adapter through setNewData and shows the tvTip text.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.SearchCarBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class SelfReconditionCarSearchCallback implements ResultCallback<SearchCarBean> {
   public final SelfReconditionActivity activity;

   public SelfReconditionCarSearchCallback(SelfReconditionActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onError(@NotNull String msg) {
      Intrinsics.checkParameterIsNotNull(msg, "msg");
      this.activity.finishDelayed();
      this.activity.showToast(msg);
   }

   @Override
   public void onSuccess(@NotNull SearchCarBean t) {
      Intrinsics.checkParameterIsNotNull(t, "t");
      this.activity.finishDelayed();
      SelfReconditionActivity target = this.activity;
      List<SearchCarBean.DataBean> data = t.getData();
      Intrinsics.checkExpressionValueIsNotNull(data, "t.data");
      // A null data list fails the check above before anything is stored; the adapter then reads
      // the list back through getCarList, so it shows what the activity holds.
      target.setCarList(data);
      this.activity.getMCarListAdapter().setNewData(this.activity.getCarList());
      TextView tip = (TextView)this.activity._$_findCachedViewById(R.id.tvTip);
      Intrinsics.checkExpressionValueIsNotNull(tip, "tvTip");
      // The tip is shown only after a successful search, never on error.
      tip.setVisibility(View.VISIBLE);
   }
}
