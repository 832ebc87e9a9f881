/*
 * Maps the photo dialog's choice to an image picker launch: position 0 opens the camera, position
 * 1 opens the picker without it, and any other position does nothing.
 */
package app.listeners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledInstallDeviceActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.PhotoDialog;

import imagepicker.ImagePicker;

public final class InstallDevicePhotoDialogListener implements PhotoDialog.OnClickListener {
   public final SelfInstalledInstallDeviceActivity activity;

   public InstallDevicePhotoDialogListener(SelfInstalledInstallDeviceActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(int position) {
      // Both launches use the activity's REQUEST_CODE_SELECT, so the result comes back with the
      // same request code whichever source was chosen.
      switch (position) {
         case 0:
            ImagePicker.Builder cameraBuilder = ImagePicker.builder().setOpenCamera(true);
            SelfInstalledInstallDeviceActivity cameraTarget = this.activity;
            cameraBuilder.start(cameraTarget, cameraTarget.getREQUEST_CODE_SELECT());
            break;
         case 1:
            ImagePicker.Builder galleryBuilder = ImagePicker.builder();
            SelfInstalledInstallDeviceActivity galleryTarget = this.activity;
            galleryBuilder.start(galleryTarget, galleryTarget.getREQUEST_CODE_SELECT());
      }
   }
}
