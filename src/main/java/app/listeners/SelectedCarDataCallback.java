/*
 * Receives the full car list for the car selection screen. On success it stores the list in the
 * activity, then passes the stored list to the car adapter, the index bar and the decoration and
 * refreshes each; on error it only shows a toast.
 */
package app.listeners;

import android.support.v7.widget.RecyclerView;

import app.ui.CarAdapter;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.AllCarBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelectedCarActivity;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import app.decoration.IndexBarAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class SelectedCarDataCallback implements ResultCallback<AllCarBean> {
   public final SelectedCarActivity activity;

   public SelectedCarDataCallback(SelectedCarActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(@NotNull AllCarBean t) {
      Intrinsics.checkParameterIsNotNull(t, "t");
      SelectedCarActivity target = this.activity;
      List<AllCarBean.ResultBean> result = t.getResult();
      Intrinsics.checkExpressionValueIsNotNull(result, "t.result");
      // Later steps read the list back through getAllCars, so all three consumers get what the
      // activity stored.
      target.setAllCars(result);
      CarAdapter carAdapter = this.activity.getMAdapter();
      // A null adapter or decoration throws a NullPointerException through throwNpe and stops the
      // refresh partway.
      if (carAdapter == null) {
         Intrinsics.throwNpe();
      }

      carAdapter.setCars(this.activity.getAllCars());
      RecyclerView.Adapter adapter = this.activity.getMAdapter();
      if (adapter == null) {
         Intrinsics.throwNpe();
      }

      // The notify follows setCars, so the RecyclerView redraws with the new rows.
      adapter.notifyDataSetChanged();
      ((IndexBar)this.activity._$_findCachedViewById(R.id.indexBar)).setmSourceDatas(this.activity.getAllCars()).invalidate();
      IndexBarAdapter indexBarAdapter = this.activity.getMDecoration();
      if (indexBarAdapter == null) {
         Intrinsics.throwNpe();
      }

      // The decoration's a method receives the same list last.
      indexBarAdapter.a(this.activity.getAllCars());
   }

   @Override
   public void onError(@NotNull String msg) {
      // Errors are shown to the user after the null check; the screen keeps whatever list it already had.
      Intrinsics.checkParameterIsNotNull(msg, "msg");
      this.activity.showToast(msg);
   }
}
