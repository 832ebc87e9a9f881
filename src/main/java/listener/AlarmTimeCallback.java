package listener;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;

/**
 * Page of the list filtered by time range, shown like AlarmListCallback shows it.
 */
public final class AlarmTimeCallback extends AlarmListCallback {
    public AlarmTimeCallback(AlarmFragment fragment) {
        super(fragment);
    }
}
