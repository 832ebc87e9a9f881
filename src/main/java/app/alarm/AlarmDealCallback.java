/*
 * Reports the result of the request that handles an alarm on the alarm detail screen. Both paths
 * hide the loading indicator and then show a toast: the error text, or the server message from the
 * CodeBean.
 */
package app.alarm;

import app.callbacks.ResultCallback;
import com.bellenia.cxmfinancialriskcontrol.bean.CodeBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.CurrAlarmCarDetailActivity;
import org.jetbrains.annotations.NotNull;

/**
 * Result of handling the alarm from its detail screen: the server's message is shown.
 */
public final class AlarmDealCallback implements ResultCallback<CodeBean> {
    public final CurrAlarmCarDetailActivity activity;

    public AlarmDealCallback(CurrAlarmCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        // Loading is hidden on both paths, so the indicator does not stay up after the reply
        // arrives.
        activity.hideLoading();
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull CodeBean t) {
        activity.hideLoading();
        activity.showToast(t.getMessage());
    }
}
