package app.ui.listener;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;

/**
 * A click on the risk-rank label opens the risk-rank popup, with that view passed as the anchor.
 */
public final class AlarmViewClickListener implements View.OnClickListener {
    public final AlarmFragment fragment;

    public AlarmViewClickListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.showTypePopup(it);
    }

}
