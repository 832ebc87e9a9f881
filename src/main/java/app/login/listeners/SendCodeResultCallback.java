/*
 * Handles the result of sending an SMS verification code for SendSmsCodeClickListener, reaching
 * the screen through that listener's activity field. Both paths call finishDelayed first. An error
 * shows the message; success starts the countdown on the get-code button and shows a fixed success
 * toast.
 */
package app.login.listeners;

import app.resources.ResourceIds;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.widget.MyCountDownButton;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SendCodeResultCallback implements ResultCallback<String> {
    public final SendSmsCodeClickListener host;

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.host.activity.finishDelayed();
        this.host.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull String t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.host.activity.finishDelayed();
        // The countdown starts only after a successful send, so an error leaves the button's timer
        // untouched.
        MyCountDownButton countDownButton = (MyCountDownButton) this.host.activity.findCachedView(ResourceIds.ViewIds.tvGetVerifyCode);
        countDownButton.startTimer();
        this.host.activity.showToast("验证码发送成功");
    }

    public SendCodeResultCallback(SendSmsCodeClickListener host) {
        this.host = host;
    }
}
