/*
 * Passes the result of the alarm detail request to the detail screen. On failure, the loading tip
 * switches to its empty state and the error is shown as a toast. On success, the tip is dismissed,
 * the detail is stored on the activity, and refreshDetailViews redraws the screen.
 */
package app.alarm;

import app.callbacks.ResultCallback;
import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmDetailBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.CurrAlarmCarDetailActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;
import org.jetbrains.annotations.NotNull;

/**
 * Shows the alarm detail on the detail screen: its texts, the marker and the distance.
 */
public final class AlarmDetailCallback implements ResultCallback<AlarmDetailBean> {
    public final CurrAlarmCarDetailActivity activity;

    public AlarmDetailCallback(CurrAlarmCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        ((LoadingTip) activity.findCachedView(R.id.loadingTip)).showEmpty();
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull AlarmDetailBean t) {
        ((LoadingTip) activity.findCachedView(R.id.loadingTip)).dismiss();
        // Only the bean's data part is passed on; its code and message are not read here.
        activity.setAlarmDetail(t.getData());
        activity.refreshDetailViews();
    }
}
