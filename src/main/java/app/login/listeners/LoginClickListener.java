/*
 * On each click, reads the mobile number and password from two cached text fields of the login
 * screen and passes both strings to the activity's login method, without trimming or validating
 * them.
 */
package app.login.listeners;

import app.resources.ResourceIds;

import android.view.View;
import android.widget.EditText;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    @Override
    public final void onClick(View it) {
        EditText editText = (EditText) this.loginActivity.findCachedView(ResourceIds.ViewIds.edtMobile);
        // Throws if the cached lookup returns null, so a layout missing either field stops the
        // click before login is called; empty fields still pass empty strings.
        Intrinsics.checkNotNullExpressionValue(editText, "edtMobile");
        String account = editText.getText().toString();
        editText = (EditText) this.loginActivity.findCachedView(ResourceIds.ViewIds.edtPwd);
        Intrinsics.checkNotNullExpressionValue(editText, "edtPwd");
        String pwd = editText.getText().toString();
        loginActivity.login(account, pwd);
    }

    public LoginClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }
}
