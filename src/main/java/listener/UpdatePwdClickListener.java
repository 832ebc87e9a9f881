/*
 * Click handler held by a MeFragment row: each tap starts UpdatePwdActivity with an explicit
 * Intent and no extras.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.UpdatePwdActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.MeFragment;

/**
 * The "change password" row of the Me tab opens UpdatePwdActivity.
 */
public final class UpdatePwdClickListener implements View.OnClickListener {
    public final MeFragment fragment;

    public UpdatePwdClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment must be attached, since the Intent's Context comes from getActivity().
        fragment.startActivity(new Intent(fragment.getActivity(), UpdatePwdActivity.class));
    }
}
