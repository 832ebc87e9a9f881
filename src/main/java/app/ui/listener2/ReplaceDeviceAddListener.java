/*
 * On click, sets the fragment's pick mode to 2 and shows its photo dialog. In mode 2,
 * ReplaceDeviceLoadListener stores a result as the second install image.
 */
package app.ui.listener2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReplaceDeviceFragment;

public final class ReplaceDeviceAddListener implements View.OnClickListener {

    public final ReplaceDeviceFragment fragment;

    public ReplaceDeviceAddListener(ReplaceDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.setPickMode(2);
        fragment.lazyPhotoDialog().show();
    }
}
