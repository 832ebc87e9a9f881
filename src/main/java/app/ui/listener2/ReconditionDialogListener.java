package app.ui.listener2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReconditionFragment;

/**
 * On click, shows the dialog the fragment returns from getWhyDialog; which view was clicked makes
 * no difference.
 */
public final class ReconditionDialogListener implements View.OnClickListener {

    public final ReconditionFragment fragment;

    public ReconditionDialogListener(ReconditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getWhyDialog().show();
    }
}
