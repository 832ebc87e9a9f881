/*
 * Clears the device-number search history. It empties the activity's in-memory history list,
 * stores an empty string under the device-number history preference key, and then notifies the tag
 * adapter so the tags redraw.
 */
package app.search.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.DevicesNoSearchActivity;

import app.constants.PreferenceKeys;
import app.platform.SharedPrefsHelper;

/***
 * 清空
 */

public final class DevicesNoSearchClearListener implements View.OnClickListener {

    public final DevicesNoSearchActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.getHistoryList().clear();
        SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getDevicesNoHistoryKey(), "");
        // The adapter is notified last, after both the list and the stored value are empty, so it
        // redraws from the cleared list.
        this.activity.getMTagAdapter().notifyDataChanged();
    }

    public DevicesNoSearchClearListener(DevicesNoSearchActivity devicesNoSearchActivity) {
        this.activity = devicesNoSearchActivity;
    }
}
