/*
 * Clears the vehicle search history. It empties the activity's in-memory list, stores an empty
 * string under the monitoring history preference key, and then notifies the tag adapter.
 */
package app.search.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.MonitoringSearchActivity;

import app.constants.PreferenceKeys;
import app.platform.SharedPrefsHelper;

/**
 * 清空
 */

public final class MonitoringSearchClearHistoryListener implements View.OnClickListener {

    public final MonitoringSearchActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.getHistoryList().clear();
        SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getMonitoringHistoryKey(), "");
        // Notification comes after the clear, so the adapter redraws from the already emptied
        // list.
        this.activity.getTagAdapter().notifyDataChanged();
    }

    public MonitoringSearchClearHistoryListener(MonitoringSearchActivity monitoringSearchActivity) {
        this.activity = monitoringSearchActivity;
    }
}
