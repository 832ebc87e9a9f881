/*
 * Opens the verification-code login screen from the password login screen on each click, using an
 * explicit Intent started from the stored LoginActivity.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.LoginActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.VerificationCodeLoginActivity;

public final class GoToVerifyCodeLoginListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    @Override
    public final void onClick(View it) {
        // The login screen is not finished here, so it remains open underneath the
        // verification-code screen unless something else closes it.
        this.loginActivity.startActivity(new Intent(this.loginActivity, VerificationCodeLoginActivity.class));
    }

    public GoToVerifyCodeLoginListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }
}
