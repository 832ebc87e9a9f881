package app.ui.listener2;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReplaceDeviceFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.PhotoDialog;

import helper.PhotoPicker;

public final class ReplaceDevicePhotoDialogListener implements PhotoDialog.OnClickListener {
    public final ReplaceDeviceFragment fragment;

    public ReplaceDevicePhotoDialogListener(ReplaceDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int i) {
        // Option 0 opens the camera only. Option 1 opens the gallery for several photos, with no
        // camera and no cropping.
        if (i == 0) {
            PhotoPicker.create()
                    .onlyCamera(true)
                    .start(fragment, ReplaceDeviceFragment.getPickRequestCode(fragment));
        } else if (i == 1) {
            // maxCount is the number of remaining slots, which a photo deletion raises by one.
            PhotoPicker.create()
                    .showCamera(false)
                    .enableCrop(false)
                    .maxCount(ReplaceDeviceFragment.getMaxPhotos(fragment))
                    .multiSelect(true)
                    .start(fragment, ReplaceDeviceFragment.getPickRequestCode(fragment));
        }
    }

}
