/*
 * Click handler held by a MeFragment row: each tap starts MeSettingsActivity with an explicit
 * Intent and no extras.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.MeSettingsActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.MeFragment;

/**
 * The "settings" row of the Me tab opens MeSettingsActivity.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final MeFragment fragment;

    public SettingClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment must be attached, since the Intent's Context comes from getActivity().
        fragment.startActivity(new Intent(fragment.getActivity(), MeSettingsActivity.class));
    }
}
