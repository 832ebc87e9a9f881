/*
 * Handles a login result for a request started by LoginClickListener2, reaching the screen through
 * that listener's activity field. Both paths call finishDelayed first. An error then shows the
 * message, while success opens the main screen and ignores the returned user.
 */
package app.login.listeners;

import android.content.Intent;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.MainActivity;
import com.bellenia.cxmfinancialriskcontrol.bean.UserBean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultCallbackWithHost implements ResultCallback<UserBean> {
    public final LoginClickListener2 host;

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.host.activity.finishDelayed();
        this.host.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull UserBean t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.host.activity.finishDelayed();
        this.host.activity.startActivity(new Intent(this.host.activity, MainActivity.class));
    }

    public LoginResultCallbackWithHost(LoginClickListener2 host) {
        this.host = host;
    }
}
