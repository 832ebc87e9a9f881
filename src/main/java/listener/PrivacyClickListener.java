/*
 * Click handler held by a MeFragment row: each tap starts PrivacyPolicyActivity with an explicit
 * Intent and no extras.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.PrivacyPolicyActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.MeFragment;

/**
 * The "privacy policy" row of the Me tab opens PrivacyPolicyActivity.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final MeFragment fragment;

    public PrivacyClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The Intent's Context comes from getActivity(), so the fragment must be attached when
        // this runs.
        fragment.startActivity(new Intent(fragment.getActivity(), PrivacyPolicyActivity.class));
    }
}
