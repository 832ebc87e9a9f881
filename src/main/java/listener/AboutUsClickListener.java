/*
 * On a click, starts AboutUsActivity from the Me tab, using the fragment's host activity as the
 * intent's context and launching through the fragment itself.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.AboutUsActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.MeFragment;

/**
 * The "about us" row of the Me tab opens AboutUsActivity.
 */
public final class AboutUsClickListener implements View.OnClickListener {
    public final MeFragment fragment;

    public AboutUsClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), AboutUsActivity.class));
    }
}
