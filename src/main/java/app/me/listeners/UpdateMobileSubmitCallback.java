/*
 * Handles the result of changing the mobile number. On error the message is toasted; on success a
 * confirmation is toasted, the app logs out through MyApp.Companion.logout, and LoginActivity is
 * started.
 */
package app.me.listeners;

import android.content.Intent;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.MyApp;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.LoginActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.UpdateMobileActivity;

import org.jetbrains.annotations.NotNull;

public final class UpdateMobileSubmitCallback implements ResultCallback<String> {

    public final UpdateMobileActivity activity;

    public UpdateMobileSubmitCallback(UpdateMobileActivity activity) {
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
        activity.showToast("修改手机号成功");
        // Logout is called before LoginActivity starts, so the login screen opens after it has
        // run.
        MyApp.Companion.logout();
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
