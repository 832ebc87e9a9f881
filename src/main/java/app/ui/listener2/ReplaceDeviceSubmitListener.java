/*
 * On click, calls the fragment's submitReplace, whatever view was clicked.
 */
package app.ui.listener2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReplaceDeviceFragment;

public final class ReplaceDeviceSubmitListener implements View.OnClickListener {
    /**
     * Fragment that receives the submit call; it is set once in the constructor.
     */
    public final ReplaceDeviceFragment fragment;

    public ReplaceDeviceSubmitListener(ReplaceDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.submitReplace();
    }

}
