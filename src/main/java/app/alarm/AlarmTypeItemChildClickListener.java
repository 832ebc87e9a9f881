/*
 * Handles taps on a row's child views in the alarm type list. A tap on the keep icon flips that
 * type's selected flag, adds the type to or removes it from the activity's selectedTypes, and then
 * redraws the whole list.
 */
package app.alarm;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmTypeBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmTypeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Toggles one alarm type and keeps selectedTypes in step with it.
 */
public final class AlarmTypeItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final AlarmTypeActivity activity;

    public AlarmTypeItemChildClickListener(AlarmTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // Taps on any other child view of the row are ignored.
        if (view.getId() == R.id.iv_keep) {
            // position indexes getAlarmTypes, so the adapter must show that list in the same
            // order.
            AlarmTypeBean bean = activity.getAlarmTypes().get(position);
            bean.setSelect(!bean.getSelect());
            if (bean.getSelect()) {
                activity.getSelectedTypes().add(bean);
            } else {
                // Deselecting removes the same bean that selecting added, so two taps on a row
                // leave selectedTypes as it was.
                activity.getSelectedTypes().remove(bean);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
