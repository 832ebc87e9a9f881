/*
 * Receives taps from the two text buttons of MeFragment's logout dialog and tells them apart only
 * by the tapped view's id.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.MyApp;
import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.LoginActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.MeFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.LogoutDialog;

import org.jetbrains.annotations.NotNull;

/**
 * Logout dialog buttons: confirm ends the session and opens the login screen; cancel only closes
 * the dialog.
 */
public final class LogoutDialogClickListener implements LogoutDialog.OnClickListener {
    public final MeFragment fragment;

    public LogoutDialogClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextViewClick(@NotNull View v) {
        // Dismissal comes first for every button, so the cancel case needs no branch of its own;
        // only the tvAffirm id goes further.
        fragment.getMLogoutDialog().dismiss();
        if (v.getId() == R.id.tvAffirm) {
            // MyApp's logout runs before LoginActivity is started, so the session is ended by the
            // time the login screen opens.
            MyApp.Companion.logout();
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
        }
    }
}
