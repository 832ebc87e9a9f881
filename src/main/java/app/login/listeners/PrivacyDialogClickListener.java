/*
 * Reacts to taps on the privacy dialog's text views by their id. Affirm stores true under the
 * privacy-agreed key in shared preferences. Cancel calls the app-wide logout. The privacy link
 * opens the policy screen from the login activity. Any other id returns without action.
 */
package app.login.listeners;

import com.bellenia.cxmfinancialriskcontrol.R;
import android.content.Intent;
import android.view.View;

import app.constants.PreferenceKeys;
import app.platform.SharedPrefsHelper;

import com.bellenia.cxmfinancialriskcontrol.MyApp;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.LoginActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.PrivacyPolicyActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.PrivacyDialog;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDialogClickListener implements PrivacyDialog.OnClickListener {
    public final LoginActivity loginActivity;

    @Override
    public void onTextViewClick(@NotNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Dialog dismissal is not handled in this switch, so each branch only does its own work.
        switch(v.getId()) {
            case R.id.tvAffirm:
                // This is the only branch that records agreement; cancelling does not write false,
                // so any earlier stored value stays as it was.
                SharedPrefsHelper.getInstance().putBoolean(PreferenceKeys.SettingKeys.getPrivacyAgreedKey(), true);
                break;
            case R.id.tvCancel:
                MyApp.Companion.logout();
                break;
            case R.id.tvPrivacy:
                Intent intent = new Intent(this.loginActivity, PrivacyPolicyActivity.class);
                this.loginActivity.startActivity(intent);
                break;
            default:
                return;
        }

    }

    public PrivacyDialogClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }
}
