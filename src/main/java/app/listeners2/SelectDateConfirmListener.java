/*
 * Confirms the choice on the date selection screen. It fills the shared date bean, posts the
 * activity's event on the default EventBus and closes the screen.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.SelectDateActivity;

import org.greenrobot.eventbus.EventBus;

public final class SelectDateConfirmListener implements View.OnClickListener {
    public final SelectDateActivity activity;

    public SelectDateConfirmListener(SelectDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // isToday selects the custom-range path. There, both start and end times must be non-empty
        // strings. Otherwise a toast asks for the missing one, checking start first, and the
        // screen stays open.
        if (activity.isToday()) {
            boolean isStartNoEmpty = activity.getStartTime().length() > 0;
            if (isStartNoEmpty) {
                boolean isEndNoEmpty = activity.getEndTime().length() > 0;
                if (isEndNoEmpty) {
                    activity.getDateBean().setBeginTime(activity.getStartTime());
                    activity.getDateBean().setEndTime(activity.getEndTime());
                    activity.getDateBean().setDateType(activity.getDateType());
                    // Cust marks the bean as a custom range, so receivers read the begin and end
                    // times.
                    activity.getDateBean().setCust(true);
                    activity.getEvent().setData(activity.getDateBean());
                    EventBus.getDefault().post(activity.getEvent());
                    activity.finish();
                } else {
                    activity.showToast("请选择结束时间");
                }
            } else {
                activity.showToast("请选择开始时间");
            }
        } else {
            // In the preset path only cust and the date type are set. Begin and end keep whatever
            // values the bean already has.
            activity.getDateBean().setCust(false);
            activity.getDateBean().setDateType(activity.getDateType());
            activity.getEvent().setData(activity.getDateBean());
            // The same event object is posted after its data is replaced. finish() comes last, so
            // the screen closes only after posting.
            EventBus.getDefault().post(activity.getEvent());
            activity.finish();
        }
    }
}
