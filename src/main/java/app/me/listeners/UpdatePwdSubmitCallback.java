/*
 * When its request succeeds, passes the activity's verification code to submitNewPassword, which
 * starts the next request. On error only the message is toasted, after finishDelayed.
 */
package app.me.listeners;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.UpdatePwdActivity;

import org.jetbrains.annotations.NotNull;

public final class UpdatePwdSubmitCallback implements ResultCallback<String> {

    public final UpdatePwdActivity activity;

    public UpdatePwdSubmitCallback(UpdatePwdActivity activity){
        this.activity=activity;
    }
    @Override
    public void onError(@NotNull String msg) {
        activity.finishDelayed();
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull String t) {
        activity.finishDelayed();
        String verifyCode = activity.getVerifyCode();
        // A missing verification code throws here instead of being submitted.
        if (verifyCode == null) {
            throw new NullPointerException();
        }
        activity.submitNewPassword(verifyCode);
    }
}
