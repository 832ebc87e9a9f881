/*
 * Opens CurrCarActivity for a tapped monitoring search result, with jubState 1 in the intent. The
 * row's id is first saved to shared preferences under the same vehicle id key the car search uses.
 */
package app.search.listeners;

import android.content.Intent;
import android.view.View;

import app.platform.SharedPrefsHelper;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.MonitoringSearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.constants.PreferenceKeys;

public final class MonitoringSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MonitoringSearchActivity activity;

    @Override
    public final void onItemClick(final BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {//監控車輛查詢結果處理
        // Unlike the car search, which reads getVehicleId, this takes getId from the activity's
        // vehicle list. position must match that list's order.
        String vehicleId = String.valueOf(activity.getVehicleList().get(position).getId());
        SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getVehicleIdKey(), vehicleId);
        Intent intent = new Intent(activity, CurrCarActivity.class).putExtra("jubState", 1);
        activity.startActivity(intent);

    }

    public MonitoringSearchItemClickListener(MonitoringSearchActivity activity) {
        this.activity = activity;
    }
}
