/*
 * On click, shows the dialog the fragment returns from lazyWhyDialog, whatever view was clicked.
 */
package app.ui.listener2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReplaceDeviceFragment;

public final class ReplaceDeviceDialogListener implements View.OnClickListener {

    /**
     * Fragment whose dialog is shown; it is set once in the constructor.
     */
    public final ReplaceDeviceFragment fragment;

    public ReplaceDeviceDialogListener(ReplaceDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.lazyWhyDialog().show();
    }

}
