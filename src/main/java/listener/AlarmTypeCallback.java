package listener;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;

/**
 * Page of the list filtered by alarm types, shown like AlarmListCallback shows it.
 */
public final class AlarmTypeCallback extends AlarmListCallback {
    public AlarmTypeCallback(AlarmFragment fragment) {
        super(fragment);
    }
}
