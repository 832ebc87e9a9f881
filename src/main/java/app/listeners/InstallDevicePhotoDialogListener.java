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
      // 0 opens the camera, and 1 opens the gallery with multi-select, no crop and compression.
      // Any other position does nothing. Both use the activity's selected index at click time as
      // the request code, so results return tagged with it.
      switch (position) {
         case 0:
            ImagePicker.Builder cameraBuilder = ImagePicker.getInstance().camera(true);
            SelfInstalledInstallDeviceActivity cameraTarget = this.activity;
            cameraBuilder.start(cameraTarget, SelfInstalledInstallDeviceActivity.access$getSelectedIndex$p(cameraTarget));
            break;
         case 1:
            ImagePicker.Builder galleryBuilder = ImagePicker.getInstance().crop(false).compress(true).multiSelect(true);
            SelfInstalledInstallDeviceActivity galleryTarget = this.activity;
            galleryBuilder.start(galleryTarget, SelfInstalledInstallDeviceActivity.access$getSelectedIndex$p(galleryTarget));
      }
   }
}
