/*
 * Turns a photo-dialog choice into an image-picker launch for the fragment. Choice 0 opens the
 * camera directly. Choice 1 opens the picker without a camera entry and allows up to getMaxPhotos
 * images. Any other index does nothing. Both launches pass the fragment's getPickRequestCode.
 */
package app.ui.listener2;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReplaceDeviceFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.PhotoDialog;

import imagepicker.ImagePicker;

public final class ReplaceDevicePhotoDialogListener implements PhotoDialog.OnClickListener {
    public final ReplaceDeviceFragment fragment;

    public ReplaceDevicePhotoDialogListener(ReplaceDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int i) {
        if (i == 0) {
            ImagePicker.builder()
                    .setOpenCamera(true)
                    .start(fragment, fragment.getPickRequestCode());
        } else if (i == 1) {
            ImagePicker.builder()
                    .setShowCamera(false)
                    .setPhotoCount(fragment.getMaxPhotos())
                    .start(fragment, fragment.getPickRequestCode());
        }
    }

}
