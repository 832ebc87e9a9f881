package app.login.listeners;

import app.resources.ResourceIds;

import android.content.Intent;
import android.view.View;

import app.config.PrefKeys;
import app.callbacks.ResultCallback;
import app.platform.SharedPrefsHelper;

import com.bellenia.cxmfinancialriskcontrol.MainActivity;
import com.bellenia.cxmfinancialriskcontrol.bean.UserBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.LoginActivity;
import com.wang.avi.AVLoadingIndicatorView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the login result for a given typed account.
 */
public final class LoginResultCallback implements ResultCallback<UserBean> {
    public final String account;
    public final LoginActivity  loginActivity;

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        AVLoadingIndicatorView indicatorView = (AVLoadingIndicatorView) this.loginActivity.findCachedView(ResourceIds.ViewIds.indicatorView);
        Intrinsics.checkNotNullExpressionValue(indicatorView, "indicatorView");
        // The loading indicator is hidden only on error; success leaves it visible.
        indicatorView.setVisibility(View.INVISIBLE);
        this.loginActivity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull UserBean t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // The account is saved before opening the main screen; the returned user is not stored,
        // and the login activity is not finished here.
        SharedPrefsHelper.getInstance().putString(PrefKeys.Companion.getAccountKey(), this.account);
        this.loginActivity.startActivity(new Intent(this.loginActivity, MainActivity.class));
    }

    public LoginResultCallback(LoginActivity loginActivity, String account) {
        this.loginActivity = loginActivity;
        this.account = account;
    }
}
