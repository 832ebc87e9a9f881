/*
 * Handles the reply to a verification-code request on the change-password screen. finishDelayed
 * runs on both outcomes; failures toast the server message, and success starts tvCountDown's timer
 * before confirming the send.
 */
package app.me.listeners;

import app.callbacks.ResultCallback;
import com.bellenia.cxmfinancialriskcontrol.R;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.UpdatePwdActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.MyCountDownButton;

import org.jetbrains.annotations.NotNull;

public final class UpdatePwdCodeCallback implements ResultCallback<String> {
    public final UpdatePwdActivity activity;

    public UpdatePwdCodeCallback(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        activity.finishDelayed();
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull String t) {
        activity.finishDelayed();
        // findCachedView returns a View that is cast to MyCountDownButton, so tvCountDown must be
        // that widget type.
        MyCountDownButton tvCountDown = (MyCountDownButton) activity.findCachedView(R.id.tvCountDown);
        tvCountDown.startTimer();
        activity.showToast("验证码发送成功");
    }
}
