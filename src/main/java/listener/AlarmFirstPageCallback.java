package listener;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;

/**
 * Page of the unfiltered list, shown like AlarmListCallback shows it.
 */
public final class AlarmFirstPageCallback extends AlarmListCallback {
    public AlarmFirstPageCallback(AlarmFragment fragment) {
        super(fragment);
    }
}
