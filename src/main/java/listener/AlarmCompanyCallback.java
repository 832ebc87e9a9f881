package listener;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;

/**
 * Page of the list filtered by groups, shown like AlarmListCallback shows it.
 */
public final class AlarmCompanyCallback extends AlarmListCallback {
    public AlarmCompanyCallback(AlarmFragment fragment) {
        super(fragment);
    }
}
