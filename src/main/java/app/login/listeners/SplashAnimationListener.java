/*
 * Acts only when the splash animation ends; start and repeat events do nothing. If the activity
 * has both a saved user name and a saved password, it attempts an automatic login with them;
 * otherwise it opens the login screen.
 */
package app.login.listeners;

import android.text.TextUtils;
import android.view.animation.Animation;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.SplashActivity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAnimationListener implements Animation.AnimationListener {
    public final SplashActivity splashActivity;

    @Override
    public void onAnimationEnd(@NotNull Animation arg0) {
        Intrinsics.checkNotNullParameter(arg0, "arg0");
        // TextUtils.isEmpty treats null and "" alike, and both values must be non-empty; for
        // example, a saved name with an empty password goes to the login screen. Each getter is
        // called twice, once for the check and once for the call.
        if (!TextUtils.isEmpty(this.splashActivity.getUserName()) && !TextUtils.isEmpty(this.splashActivity.getPassword())) {
            this.splashActivity.attemptAutoLogin(this.splashActivity.getUserName(), this.splashActivity.getPassword());
        } else {
            this.splashActivity.openLoginActivity();
        }

    }

    @Override
    public void onAnimationRepeat(@NotNull Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(@NotNull Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public SplashAnimationListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
