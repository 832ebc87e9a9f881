/*
 * Opens the car page for a tapped search result, using the tapped position to look up the vehicle
 * id in the activity's car list. That list must match the adapter's rows, or the index picks the
 * wrong car or runs past the end.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class SearchResultItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SelfReconditionActivity activity;

    public SearchResultItemClickListener(SelfReconditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        this.activity.loadCarPage(this.activity.getCarList().get(i).getVehicleId());
    }
}
