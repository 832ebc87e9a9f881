/*
 * Handles a tap in the car design list. A header row does nothing, while an item row appends its
 * name to the activity's car series id, returns that combined text as the "car_brand" result and
 * closes the activity, which is reached through the callback's chain of owner fields.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.CarDesignBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CarDesignSectionBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelectedCarActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CarDesignItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   public final CarDesignCallback callback;

   public CarDesignItemClickListener(CarDesignCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // position indexes the activity's design section list, and header rows are skipped.
      if (!((CarDesignSectionBean)this.callback.owner.owner.owner.activity.getAllDesignSections().get(position)).isHeader) {
         SelectedCarActivity target = this.callback.owner.owner.owner.activity;
         StringBuilder builder = new StringBuilder();
         // Example: series id "S" and item name "N" become "S N"; the result extra is read after
         // the setter, so it carries the combined text.
         builder.append(this.callback.owner.owner.owner.activity.getCarSeriesId()).append(" ");
         Object item = ((CarDesignSectionBean)this.callback.owner.owner.owner.activity.getAllDesignSections().get(position)).t;
         // A section with no item throws here, before the series id is changed.
         Intrinsics.checkExpressionValueIsNotNull(item, "mDesignlList[position].t");
         target.setCarSeriesId(builder.append(((CarDesignBean.ResultBean.ListBean)item).getName()).toString());
         // Result code -1 is Activity.RESULT_OK.
         this.callback.owner.owner.owner.activity
            .setResult(
               -1,
               (new Intent()).putExtra("car_brand", this.callback.owner.owner.owner.activity.getCarSeriesId())
            );
         this.callback.owner.owner.owner.activity.finish();
      }
   }
}
