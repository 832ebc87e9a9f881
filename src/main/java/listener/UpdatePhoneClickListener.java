/*
 * Click handler held by a MeFragment row: each tap starts UpdateMobileActivity with an explicit
 * Intent and no extras.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.UpdateMobileActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.MeFragment;

/**
 * The "change mobile" row of the Me tab opens UpdateMobileActivity.
 */
public final class UpdatePhoneClickListener implements View.OnClickListener {
    public final MeFragment fragment;

    public UpdatePhoneClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment must be attached when tapped, because the Intent's Context comes from
        // getActivity().
        fragment.startActivity(new Intent(fragment.getActivity(), UpdateMobileActivity.class));
    }
}
