/*
 * Keeps at most one alarm selected when a row's keep icon is tapped. Selecting a row makes it the
 * only entry in the activity's checked list and unselects every other row. Tapping the selected
 * row again removes it from the checked list and unselects all rows. Clicks on other child views
 * are ignored.
 */
package app.alarm;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.AlarmHistoryBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class AlarmHistoryItemSelectListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final AlarmHistoryActivity activity;

    public AlarmHistoryItemSelectListener(AlarmHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        if (view.getId() == R.id.iv_keep) {
            // The position indexes the activity's alarm list, so that list must match the
            // adapter's rows in the same order.
            AlarmHistoryBean bean = (AlarmHistoryBean) this.activity.getAlarmList().get(position);
            bean.setSelect(!bean.isSelect());
            if (bean.isSelect()) {
                //选中
                bean.setSelect(true);
                // Clearing before adding keeps the checked list at exactly one entry, which the
                // deal click listener relies on when it reads index 0.
                this.activity.getCheckedAlarms().clear();
                this.activity.getCheckedAlarms().add(bean);
                Iterator iterator = this.activity.getAlarmList().iterator();

                while (iterator.hasNext()) {
                    AlarmHistoryBean geoFenceBean = (AlarmHistoryBean) iterator.next();
                    // Intrinsics.areEqual is a null-safe equals, so every row except the tapped
                    // bean is unselected.
                    if (!Intrinsics.areEqual(geoFenceBean, bean)) {
                        geoFenceBean.setSelect(false);
                    }
                }

                // A full notify is needed because the selection state of several rows may have
                // changed, not just the tapped one.
                adapter.notifyDataSetChanged();
            } else {
                this.activity.getCheckedAlarms().remove(bean);
                Iterator iterator = this.activity.getAlarmList().iterator();

                while (iterator.hasNext()) {
                    AlarmHistoryBean geoFenceBean = (AlarmHistoryBean) iterator.next();
                    geoFenceBean.setSelect(false);
                }

                adapter.notifyDataSetChanged();
            }
        }

    }
}
