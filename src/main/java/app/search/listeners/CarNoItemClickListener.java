/*
 * Opens CurrCarActivity for a tapped car search result, after saving that row's vehicle id to
 * shared preferences. The intent carries only the extra jubState with value 1.
 */
package app.search.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.CarNoSearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.platform.SharedPrefsHelper;

import app.constants.PreferenceKeys;

public final class CarNoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CarNoSearchActivity activity;

    @Override
    public final void onItemClick(final BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {//點擊車輛查詢結果
       // position indexes the activity's car list, so that list must hold the same rows, in the
       // same order, as the adapter shows.
       String vehicleId = String.valueOf(activity.getCarList().get(position).getVehicleId());
        // The id is stored as a string before the new screen starts.
        SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getVehicleIdKey(), vehicleId);
        Intent intent = new Intent(activity, CurrCarActivity.class).putExtra("jubState", 1);
        activity.startActivity(intent);
    }

    public CarNoItemClickListener(CarNoSearchActivity activity) {
        this.activity = activity;
    }
}
