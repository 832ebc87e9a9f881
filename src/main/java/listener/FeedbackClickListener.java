/*
 * Click handler held by a MeFragment row: each tap starts FeedbackActivity with an explicit
 * Intent.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.FeedbackActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.MeFragment;

/**
 * The "feedback" row of the Me tab opens FeedbackActivity.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final MeFragment fragment;

    public FeedbackClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment must be attached when the tap arrives, since the Intent takes its Context
        // from getActivity().
        fragment.startActivity(new Intent(fragment.getActivity(), FeedbackActivity.class));
    }
}
