/*
 * Handles a choice from the photo dialog by launching the image picker, whose result comes back to
 * the device info activity under that activity's photo request code.
 */
package app.listeners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfExcreteDeviceInfoActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.PhotoDialog;

import imagepicker.ImagePicker;

public final class DeviceInfoPhotoDialogListener implements PhotoDialog.OnClickListener {
    public final SelfExcreteDeviceInfoActivity activity;

    @Override
    public final void onClick(int option) {
        switch(option) {
            // Option 0 opens the camera directly for a single capture.
            case 0:
                ImagePicker.builder().setOpenCamera(true).start(this.activity, this.activity.getPhotoRequestCode());
                break;
            // Option 1 opens the gallery with no camera tile and no GIFs, capped at the activity's
            // remaining photo count, with preview on; any other option does nothing.
            case 1:
                ImagePicker.builder().setShowCamera(false).setShowGif(false).setPhotoCount(this.activity.getRemainingCount()).setPreviewEnabled(true).start(this.activity, this.activity.getPhotoRequestCode());
        }

    }

    public DeviceInfoPhotoDialogListener(SelfExcreteDeviceInfoActivity activity) {
        this.activity = activity;
    }
}
