/*
 * Clears the car-number search history on click. The activity's in-memory list is emptied, the
 * stored copy is overwritten, and the tag adapter is told to redraw.
 */
package app.search.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.CarNoSearchActivity;

import app.platform.SharedPrefsHelper;

import app.constants.PreferenceKeys;

public final class CarNoClearHistoryListener implements View.OnClickListener {
    public final CarNoSearchActivity activity;

    @Override
    public final void onClick(View view) {//清除歷史搜尋紀錄
        activity.getHistoryList().clear();
        // An empty string is written under the key; the key itself is not removed.
        SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getSearchHistoryKey(), "");
        activity.getMTagAdapter().notifyDataChanged();
    }

    public CarNoClearHistoryListener(CarNoSearchActivity activity) {
        this.activity = activity;
    }
}
