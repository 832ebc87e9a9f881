/*
 * Handles the reply to a request whose result is a CodeBean, for AlarmHistoryActivity. On success
 * it hides the bottom menu, resets paging to a fresh first-page load, reloads the alarm history
 * for the activity's vehicle and toasts the server message. On failure it closes the dialog and
 * toasts the error.
 */
package app.alarm;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.base.BaseActivity;
import com.bellenia.cxmfinancialriskcontrol.bean.CodeBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;

import org.jetbrains.annotations.NotNull;

import com.bellenia.cxmfinancialriskcontrol.R;
import app.callbacks.ResultCallback;

public final class AlarmCodeCallback implements ResultCallback<CodeBean> {
    public final AlarmHistoryActivity activity;

    public AlarmCodeCallback(AlarmHistoryActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure the loading dialog closes after a delay and the message is toasted.
     */
    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        activity.finishDelayed();
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull CodeBean t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        activity.finishDelayed();
        // The view is looked up through the activity's view cache, and the Kotlin intrinsic check
        // raises an exception if the id is not found.
        LinearLayout llBottomMenu = (LinearLayout) activity.findCachedView(R.id.llBottomMenu);
        Intrinsics.checkExpressionValueIsNotNull(llBottomMenu, "llBottomMenu");
        llBottomMenu.setVisibility(View.GONE);
        // Page 1 with silent refresh off is a fresh load: AlarmHistoryCallback and
        // AlarmHistoryTypeCallback clear the shown list when silent refresh is off, so the reload
        // replaces the old rows instead of appending to them.
        activity.setPageNo(1);
        activity.setSilentRefresh(false);
        AlarmHistoryActivity historyActivity = activity;
        int pageNo = historyActivity.getPageNo();
        Long vehicleId = activity.getVehicleId();
        // A missing vehicle id raises NullPointerException before any reload or toast happens.
        if (vehicleId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        historyActivity.loadAlarmHistory(pageNo, vehicleId.longValue());
        BaseActivity alarmHistoryActivity = activity;
        String alarmHistoryActivity2 = t.getMessage();
        Intrinsics.checkExpressionValueIsNotNull((Object) alarmHistoryActivity2, "t.message");
        alarmHistoryActivity.showToast(alarmHistoryActivity2);
    }
}
