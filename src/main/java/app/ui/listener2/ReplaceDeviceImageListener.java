/*
 * On click, makes the fragment's photo view visible, loads the bundled photo_sample drawable into
 * it, and starts the activity's open animation.
 */
package app.ui.listener2;

import com.bellenia.cxmfinancialriskcontrol.R;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReplaceDeviceFragment;

public final class ReplaceDeviceImageListener implements View.OnClickListener {

    public final ReplaceDeviceFragment fragment;

    public ReplaceDeviceImageListener(ReplaceDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getPhotoView().setVisibility(View.VISIBLE);
        fragment.getPhotoView().setImageResource(R.drawable.photo_sample);
        // Counterpart of startCloseAnimation, which ReplaceDeviceVisibleListener calls.
        fragment.getSelfReconditionActivity().startOpenAnimation();
    }
}
