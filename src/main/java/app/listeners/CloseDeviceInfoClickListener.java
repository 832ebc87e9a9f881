/*
 * Click handler that closes the device info activity it holds by calling finish, whichever view
 * was clicked.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfReconditionDeviceInfoActivity;

public final class CloseDeviceInfoClickListener implements View.OnClickListener {
   public final SelfReconditionDeviceInfoActivity activity;

   public CloseDeviceInfoClickListener(SelfReconditionDeviceInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
