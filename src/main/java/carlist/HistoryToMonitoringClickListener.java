/*
 * Tapping stores the vehicle ids of all entries in getHistoryList under the vehicle-id setting
 * key, then posts Event 520 on the default EventBus and opens CurrCarActivity with jubState 1;
 * apart from the list it reads, that extra is the only difference from
 * FollowToMonitoringClickListener.
 */
package carlist;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.Event;
import com.bellenia.cxmfinancialriskcontrol.bean.ItemFollowCarBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.carlist.HistoryFragment;

import org.greenrobot.eventbus.EventBus;

import app.constants.PreferenceKeys;
import app.platform.SharedPrefsHelper;

/**
 * The monitoring bar of the history list: saves the checked ids (historyList), posts event 520 and
 * opens CurrCarActivity on its current tab, as NewAllCarMonitorClickListener does.
 */
public final class HistoryToMonitoringClickListener implements View.OnClickListener {
  public final HistoryFragment fragment;

  public HistoryToMonitoringClickListener(HistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    StringBuilder ids = new StringBuilder();
    for (ItemFollowCarBean.DataBean car : fragment.getHistoryList()) {
      // ids.length() decides the separator: vehicles 3 and 15 give "3, 15", a single vehicle gives
      // just its id, and an empty list writes no ids.
      ids.append(ids.length() > 0 ? ", " : "").append(car.getVehicleId());
    }
    SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getVehicleIdKey(), ids.toString());
    EventBus.getDefault().post(new Event<Object>(520));
    fragment.startActivity(new Intent(fragment.getActivity(), CurrCarActivity.class).putExtra("jubState", 1));
  }
}
