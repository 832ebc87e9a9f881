package app.search.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.MonitoringSearchActivity;

import config.PreferenceKeys;
import app.platform.SharedPrefsHelper;

/**
 * 清空
 */

public final class MonitoringSearchClearHistoryListener implements View.OnClickListener {

    public final MonitoringSearchActivity activity;

    /**
     * Empties the in-memory history and its stored copy under the monitoring key. The tag refresh
     * comes last, so the tags redraw from the emptied list.
     */
    @Override
    public final void onClick(View view) {
        MonitoringSearchActivity.getHistoryList(this.activity).clear();
        SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getMonitoringHistoryKey(), "");
        MonitoringSearchActivity.getTagAdapter(this.activity).notifyDataChanged();
    }

    public MonitoringSearchClearHistoryListener(MonitoringSearchActivity monitoringSearchActivity) {
        this.activity = monitoringSearchActivity;
    }
}
