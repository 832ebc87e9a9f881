/*
 * Click handler held by HomeFragment: each tap starts MessageActivity with an explicit Intent and
 * no extras.
 */
package listener;

import android.content.Intent;
import android.view.View;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.message.MessageActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.HomeFragment;

/**
 * "More messages" on the home tab opens the message list.
 */
public final class MessageMoreClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public MessageMoreClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment must be attached when the tap arrives, because the Intent takes its Context
        // from getActivity().
        fragment.startActivity(new Intent(fragment.getActivity(), MessageActivity.class));
    }
}
