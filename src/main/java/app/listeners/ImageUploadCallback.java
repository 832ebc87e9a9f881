/*
 * Links a file download to the device info screen: the start of the download shows loading, a
 * failure calls the activity's finishDelayed, and the finished file is passed to the activity's
 * uploadFile.
 */
package app.listeners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionDeviceInfoActivity;

import files.FileDownloadCallback;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ImageUploadCallback implements FileDownloadCallback {
   public final SelfReconditionDeviceInfoActivity activity;

   public ImageUploadCallback(SelfReconditionDeviceInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onStart() {
      this.activity.showLoading();
   }

   @Override
   public void onError(@NotNull Throwable e) {
      // The throwable must be non-null; after that check only finishDelayed runs.
      Intrinsics.checkParameterIsNotNull(e, "e");
      this.activity.finishDelayed();
   }

   @Override
   public void onSuccess(@NotNull File file) {
      Intrinsics.checkParameterIsNotNull(file, "file");
      // A non-null file is passed on unchanged.
      this.activity.uploadFile(file);
   }
}
