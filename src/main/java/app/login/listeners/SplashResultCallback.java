/*
 * Handles the result of the automatic login started from the splash screen. Both paths call
 * finishDelayed first. An error shows the message and then opens the login screen, while success
 * opens the main screen and ignores the returned user.
 */
package app.login.listeners;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.UserBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.SplashActivity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SplashResultCallback implements ResultCallback<UserBean> {
    public final SplashActivity splashActivity;

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.splashActivity.finishDelayed();
        this.splashActivity.showToast(msg);
        this.splashActivity.openLoginActivity();
    }

    @Override
    public void onSuccess(@NotNull UserBean t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.splashActivity.finishDelayed();
        this.splashActivity.openMainActivity();
    }

    public SplashResultCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
