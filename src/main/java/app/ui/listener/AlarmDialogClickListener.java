package app.ui.listener;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;

/**
 * Creates no dialog; it shows the date range dialog the fragment already holds.
 */
public final class AlarmDialogClickListener implements View.OnClickListener {
    public final AlarmFragment fragment;

    public AlarmDialogClickListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getMSelectDateDialog().show();
    }

}
