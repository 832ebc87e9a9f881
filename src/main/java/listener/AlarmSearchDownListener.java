package listener;

import android.view.View;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;

/**
 * Opens the dialog that chooses the field the keyword search matches.
 */
public final class AlarmSearchDownListener implements View.OnClickListener {
    public final AlarmFragment fragment;

    public AlarmSearchDownListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getMSerachDialog().show();
    }
}
