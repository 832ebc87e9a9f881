package app.ui.listener;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;

/**
 * Any click on the attached view hides the soft keyboard, with that view passed as the anchor.
 */
public final class AlarmViewClickListener implements View.OnClickListener {
    public final AlarmFragment fragment;

    public AlarmViewClickListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.hideKeyboard(it);
    }

}
