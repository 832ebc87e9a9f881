/*
 * Reports a CodeBean result on the change-password screen. Errors toast the server message;
 * success confirms the change, logs out through MyApp.Companion.logout and starts LoginActivity.
 */
package app.me.listeners;

import android.content.Intent;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.MyApp;
import com.bellenia.cxmfinancialriskcontrol.bean.CodeBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.LoginActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.UpdatePwdActivity;

import org.jetbrains.annotations.NotNull;

public final class UpdatePwdSuccessCallback implements ResultCallback<CodeBean>{
    public final UpdatePwdActivity activity;

    public UpdatePwdSuccessCallback(UpdatePwdActivity activity){
        this.activity=activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        activity.finishDelayed();
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull CodeBean t) {
        // finishDelayed runs first on both paths, before any toast, logout or navigation.
        activity.finishDelayed();
        activity.showToast("修改密码成功");
        MyApp.Companion.logout();
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
