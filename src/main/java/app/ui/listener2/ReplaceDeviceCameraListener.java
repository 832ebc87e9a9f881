/*
 * On click, sets pick mode 0 and shows the photo dialog. In mode 0, ReplaceDeviceLoadListener
 * stores a result as the first install image and shows it in ivLocation.
 */
package app.ui.listener2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReplaceDeviceFragment;

public final class ReplaceDeviceCameraListener implements View.OnClickListener {
    public final ReplaceDeviceFragment fragment;

    public ReplaceDeviceCameraListener(ReplaceDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.setPickMode(0);
        fragment.lazyPhotoDialog().show();
    }

}
