/*
 * Handles taps inside a car row on NewAllCarActivity by toggling that car's checked flag. It also
 * keeps the activity's selected-car list, selected-id list and monitoring bar in agreement. The id
 * list is cleared and rebuilt from the selected cars after every child click, whichever child was
 * tapped, so the two lists match afterwards.
 */
package app.carlist;

import app.resources.ResourceIds;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.NewItemCarBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.NewAllCarActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final NewAllCarActivity activity;

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        View it = view;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // Only the viewCar child toggles a car. A click on any other child still rebuilds the id
        // list and the bar below.
        if (it.getId() == R.id.viewCar) {
            // position indexes mCars directly, so this relies on the adapter rows being in the
            // same order as mCars.
            NewItemCarBean car = (NewItemCarBean) this.activity.getMCars().get(position);
            car.setChecked(!car.isChecked());
            // The list change follows the new flag: a car that was just checked is added, and one
            // that was just unchecked is removed.
            if (car.isChecked()) {
                this.activity.getMSelectedCars().add(car);
            } else {
                this.activity.getMSelectedCars().remove(car);
            }

            StringBuilder message = (new StringBuilder()).append("");
            java.util.Collection selectedCars = this.activity.getMSelectedCars();
            // Logs the selection count, for example "2" after two cars are checked.
            Log.e("TAG", message.append(selectedCars.size()).toString());
            // Redraws all rows so the changed checked flag shows.
            this.activity.getMNewCarAdapter().notifyDataSetChanged();
        }

        // Rebuild the selected vehicle ids from the currently checked cars
        this.activity.getMSelectedIds().clear();
        if (this.activity.getMSelectedCars().size() > 0) {
            Iterator iterator = this.activity.getMSelectedCars().iterator();

            while (iterator.hasNext()) {
                NewItemCarBean item = (NewItemCarBean) iterator.next();
                // Ids are stored as strings by appending an empty string. Two checked cars with
                // vehicle ids 7 and 12 give ["7", "12"], in the order of mSelectedCars.
                this.activity.getMSelectedIds().add(item.getVehicleId() + "");
            }
        }

        // The count comes from the rebuilt id list, which holds one entry per selected car.
        java.util.Collection selectedTypes = this.activity.getMSelectedIds();
        int selectedCount = selectedTypes.size();
        LinearLayout monitoringLayout;
        TextView monitoringView;
        // The bar is shown and its button enabled only while at least one car is selected.
        if (selectedCount >= 1) {
            monitoringLayout = (LinearLayout) this.activity.findCachedView(ResourceIds.ViewIds.llToMonitoring);
            Intrinsics.checkNotNullExpressionValue(monitoringLayout, "llToMonitoring");
            monitoringLayout.setVisibility(View.VISIBLE);
            monitoringView = (TextView) this.activity.findCachedView(ResourceIds.ViewIds.tvToMonitoring);
            Intrinsics.checkNotNullExpressionValue(monitoringView, "tvToMonitoring");
            monitoringView.setEnabled(true);
        } else {
            monitoringLayout = (LinearLayout) this.activity.findCachedView(ResourceIds.ViewIds.llToMonitoring);
            Intrinsics.checkNotNullExpressionValue(monitoringLayout, "llToMonitoring");
            monitoringLayout.setVisibility(View.INVISIBLE);
            monitoringView = (TextView) this.activity.findCachedView(ResourceIds.ViewIds.tvToMonitoring);
            Intrinsics.checkNotNullExpressionValue(monitoringView, "tvToMonitoring");
            monitoringView.setEnabled(false);
        }

    }

    public ItemChildClickListener(NewAllCarActivity activity) {
        this.activity = activity;
    }
}
