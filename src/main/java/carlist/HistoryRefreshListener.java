/*
 * On pull-to-refresh it reloads the search keyword from shared preferences under the vehicle id
 * key. It then clears the selected cars and disables the monitoring button. Finally it repeats the
 * search if a keyword was found.
 */
package carlist;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.HistoryFragment;

import app.constants.PreferenceKeys;
import app.platform.SharedPrefsHelper;
import app.resources.ResourceIds;

/**
 * list refresh listener
 */
public final class HistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final HistoryFragment fragment;

  public HistoryRefreshListener(HistoryFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override public final void onRefresh() {
    fragment.setKeyword(
        SharedPrefsHelper.getInstance().getString(PreferenceKeys.SettingKeys.getVehicleIdKey()));
    fragment.getHistoryList().clear();

    TextView tvToMonitoring = (TextView) fragment.findCachedView(ResourceIds.ViewIds.tvToMonitoring);
    // The history list was just cleared, so its size is 0 here and the button ends up disabled.
    tvToMonitoring.setEnabled(fragment.getHistoryList().size() >= 1);

    // A null keyword skips the request, so the current rows stay as they are.
    if (fragment.getKeyword() != null) {
      //重新请求,按新关键词搜索
      fragment.requestList(fragment.getKeyword());
    }
  }
}
