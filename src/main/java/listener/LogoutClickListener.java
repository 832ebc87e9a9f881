package listener;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.MeFragment;

/**
 * The "log out" row of the Me tab asks for confirmation in the logout dialog.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final MeFragment fragment;

    public LogoutClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getMLogoutDialog().show();
    }
}
