/*
 * Handles a tap on an alarm row. It takes the alarm at the tapped position from the adapter's data
 * and opens CurrAlarmCarDetailActivity with that alarm's id under "alarmId". When the fragment has
 * a location, it is added under "latLng"; otherwise the extra is left out.
 */
package listener;

import android.content.Intent;
import android.view.View;
import com.baidu.mapapi.model.LatLng;
import com.bellenia.cxmfinancialriskcontrol.base.BaseFragment;
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.CurrAlarmCarDetailActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.HomeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Opens the tapped alarm on the map, with the user's last location (if any) for the distance.
 */
public final class AlarmItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BaseFragment fragment;

    /** The home tab or the alarm tab. */
    public AlarmItemClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // The cast assumes every item in the adapter's data is an alarm row.
        AlarmBean.DataBean.ListBean alarm = (AlarmBean.DataBean.ListBean) adapter.getData().get(position);
        // Any fragment that is not a HomeFragment is cast to AlarmFragment, so only those two
        // kinds work here.
        LatLng latLng = fragment instanceof HomeFragment ? ((HomeFragment) fragment).getLocation()
                : ((AlarmFragment) fragment).getLocation();
        Intent intent = new Intent(fragment.getActivity(), CurrAlarmCarDetailActivity.class);
        intent.putExtra("alarmId", alarm.getAlarmId());
        if (latLng != null) {
            intent.putExtra("latLng", latLng);
        }
        fragment.startActivity(intent);
    }
}
