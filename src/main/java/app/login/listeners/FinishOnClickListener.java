/*
 * Closes the verification-code login screen when the attached view is clicked, by calling finish
 * on the activity given to the constructor; the clicked view itself is never read.
 */
package app.login.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.VerificationCodeLoginActivity;

public final class FinishOnClickListener implements View.OnClickListener {
    public final VerificationCodeLoginActivity verificationCodeLoginActivity;

    @Override
    public final void onClick(View it) {
        this.verificationCodeLoginActivity.finish();
    }

    public FinishOnClickListener(VerificationCodeLoginActivity verificationCodeLoginActivity) {
        this.verificationCodeLoginActivity = verificationCodeLoginActivity;
    }
}
