package listener;

import android.view.View;
import com.bellenia.cxmfinancialriskcontrol.MainActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.HomeFragment;

/**
 * "More alarms" on the home tab switches to the alarm tab (index 2).
 */
public final class AlarmMoreClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public AlarmMoreClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((MainActivity) fragment.getActivity()).selectTab(2);
    }
}
