/*
 * Starts the image picker for the feedback screen based on the option chosen in the photo dialog.
 * Position 0 opens the camera, position 1 opens the gallery, and any other position does nothing.
 */
package app.me.listeners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.FeedbackActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.PhotoDialog;

public final class FeedbackPhotoDialogListener implements PhotoDialog.OnClickListener{
    public final FeedbackActivity activity;

    public FeedbackPhotoDialogListener(FeedbackActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(int position) {
        switch(position) {
            case 0:
                imagepicker.ImagePicker.builder().setOpenCamera(true).start(activity, activity.getRequestCode());
                break;

            case 1:
                // The gallery selection is capped at the activity's remaining-photo count, with
                // camera and GIF entries hidden and preview turned on.
                imagepicker.ImagePicker.builder().setShowCamera(false).setShowGif(false).setPhotoCount(activity.getRemainingPhotos()).
                        setPreviewEnabled(true).start(activity, activity.getRequestCode());
                break;
        }
    }
}
