/*
 * Handles the two choices of ReconditionFragment's photo dialog by starting ImagePicker from that
 * fragment.
 */
package listener;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.recondition.ReconditionFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.PhotoDialog;

import imagepicker.ImagePicker;

/**
 * Option 0 opens the camera; option 1 opens the gallery for as many photos as slots remain.
 */
public final class ReconditionPhotoDialogListener implements PhotoDialog.OnClickListener {
    public final ReconditionFragment fragment;

    public ReconditionPhotoDialogListener(ReconditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int i) {
        // Any index other than 0 or 1 is ignored and no picker opens.
        if (i == 0) {
            // Both branches pass the fragment and its getRequestCode(), so the result returns to
            // the fragment under one code, whichever source was used.
            ImagePicker.builder()
                    .setOpenCamera(true)
                    .start(fragment, fragment.getRequestCode());
        } else if (i == 1) {
            // The gallery hides its camera tile and caps the selection at getMaxImageCount().
            ImagePicker.builder()
                    .setShowCamera(false)
                    .setPhotoCount(fragment.getMaxImageCount())
                    .start(fragment, fragment.getRequestCode());
        }
    }
}
