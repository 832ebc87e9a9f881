/*
 * Receives the outcome of a password login for a given account and password. On error it hides the
 * loading indicator and shows the message as a toast. On success it writes the account and
 * password given to the constructor into shared preferences, then opens the main screen.
 */
package app.login.listeners;

import app.resources.ResourceIds;

import android.content.Intent;
import android.view.View;

import app.constants.PreferenceKeys;
import app.callbacks.ResultCallback;
import app.platform.SharedPrefsHelper;

import com.bellenia.cxmfinancialriskcontrol.MainActivity;
import com.bellenia.cxmfinancialriskcontrol.bean.UserBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.LoginActivity;
import com.wang.avi.AVLoadingIndicatorView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultCallback implements ResultCallback<UserBean> {
    public final String account;
    public final String password;
    public final LoginActivity  loginActivity;

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The indicator is hidden only on this error path; onSuccess leaves it as it is. INVISIBLE
        // keeps the view's layout space, unlike GONE.
        AVLoadingIndicatorView indicatorView = (AVLoadingIndicatorView) this.loginActivity.findCachedView(ResourceIds.ViewIds.indicatorView);
        Intrinsics.checkNotNullExpressionValue(indicatorView, "indicatorView");
        indicatorView.setVisibility(View.INVISIBLE);
        this.loginActivity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull UserBean t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // The account and password are saved before opening the main screen; the returned user is not stored,
        // and the login activity is not finished here.
        SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getAccountKey(), this.account);
        SharedPrefsHelper.getInstance().putString(PreferenceKeys.SettingKeys.getPasswordKey(), this.password);
        this.loginActivity.startActivity(new Intent(this.loginActivity, MainActivity.class));
    }

    /**
     * The constructor takes the activity first, then account and password, which are stored
     * exactly as passed.
     */
    public LoginResultCallback(LoginActivity loginActivity, String account, String password) {
        this.loginActivity = loginActivity;
        this.account = account;
        this.password = password;
    }
}
