/*
 * Click handler that forwards every click to the given ReconditionFragment's submitData; the
 * clicked view is not inspected.
 */
package app.ui.listener2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReconditionFragment;

public final class ReconditionBackListener implements View.OnClickListener {

    public final ReconditionFragment fragment;

    public ReconditionBackListener(ReconditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.submitData();
    }
}
