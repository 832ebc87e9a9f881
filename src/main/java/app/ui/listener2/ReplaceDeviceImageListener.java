package app.ui.listener2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReplaceDeviceFragment;

public final class ReplaceDeviceImageListener implements View.OnClickListener {

    public final ReplaceDeviceFragment fragment;

    public ReplaceDeviceImageListener(ReplaceDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Makes the photo view visible with a fixed drawable, then asks the activity to refresh.
        fragment.getPhotoView().setVisibility(View.VISIBLE);
        fragment.getPhotoView().setImageResource(2131165342);
        fragment.getSelfReconditionActivity().startOpenAnimation();
    }
}
